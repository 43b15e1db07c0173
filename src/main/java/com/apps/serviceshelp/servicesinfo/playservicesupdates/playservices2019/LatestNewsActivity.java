package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.AppsAdapter;
import config.RemoteConfigValues;
import app.binding.LatestNewsBinding;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

/**
 * In this Activity, we're loading News updates for Google PlayServices
 * News is loaded from the news_main collection in Firestore
 */
public class LatestNewsActivity extends BaseActivity {
   LatestNewsBinding binding;
   private String tag = "---------LatestNewsActivity";
   private boolean interstitialAllowed = true;

   ArrayList<NewsModel> newsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_latest_news);
        // Wire the binding to this activity before any step below reads binding views.
        binding.setActivity(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            if (getSupportActionBar() != null) {
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The progress HUD must exist before loadNews runs, because every later step checks
        // progressHud.isShowing().
        createProgressHud();
        newsList = new ArrayList<>();


        setupRefresh();
        // The first load runs 1000 ms after onCreate, and refreshNews adds 2200 ms more, so cached
        // news first appears about 3200 ms after onCreate.
        new Handler().postDelayed(this::loadNews, 1000);

        updateAdVisibility();

    }

    public void refreshNews(ArrayList<NewsModel> newsList) {
        // This list is replaced when showCachedNews reloads from the cache, so only the cache
        // decides what is shown.
        this.newsList = newsList;
        if (!progressHud.isShowing()){
            createProgressHud();
        }
        // The cache is read and shown after 2200 ms; a successful fetch also shows it when it ends.
        new Handler().postDelayed(this::showCachedNews,2200);

    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(
                this::onRefresh
        );
    }

    private void onRefresh() {
        // The spinner stays for 1200 ms, then it is stopped and a normal load starts.
        new Handler().postDelayed(this::finishRefresh, 1200);
    }

    private void finishRefresh() {
        binding.swipeRefresh.setRefreshing(false);
        loadNews();
    }

    private void loadNews() {
        // newsState 0 means a fetch is needed; handleNewsResult sets it back to 1 once a fetch
        // succeeds.
        if(RemoteConfigValues.forceRefresh) {
            RemoteConfigValues.newsState = 0;
        } else {
            RemoteConfigValues.newsState = 1;
        }
        if(RemoteConfigValues.forceRefresh) { // we should refresh the news
            if(isOnline(this)) { // be sure there is network connection
                // we need to show progress
                if (!progressHud.isShowing()) {
                    createProgressHud();
                }
                // we should ask for newer news
                if (RemoteConfigValues.newsState == 0) {
                    fetchNews();
                }
            }
        } else {
             newsList = appData.getCachedNews();
            if (newsList != null && newsList.size() > 0) {
                // we have news to show

                if (RemoteConfigValues.newsState == 0) {
                    // but we should show progress as we're updating the news
                    if (!progressHud.isShowing()) {
                        createProgressHud();
                    }
                    fetchNews();
                }

            } else {
                // there is no cached news to show
                if (isOnline(this)) {


                    if (RemoteConfigValues.newsState == 0) {
                        // we should ask for newer news
                        fetchNews();
                    } else if (newsList != null && newsList.size() > 0) {
                        showNews(newsList);
                    } else {
                        // there is no news locally so we need to fetch from firebase
                        fetchNews();
                    }

                }
            }
        }

        // This runs on every path, even after fetchNews, whose result is shown when it arrives.
        refreshNews(newsList);
    }

    public void fetchNews() {
        try {
            firestore.collection("news_main").orderBy("time", Query.Direction.DESCENDING)
                    .get().addOnCompleteListener(this::handleNewsResult);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    private void handleNewsResult(Task<QuerySnapshot> task) {
        // first we should figure out that get news is done correctly or not
        // if ok we should update
        if (task.isSuccessful()) {
            // A successful fetch writes to the cache, then shows it. The progress stays up until
            // showNews ends it through disableInterstitial.
            RemoteConfigValues.newsState = 1;
            QuerySnapshot result = Objects.requireNonNull(task.getResult());
            for (QueryDocumentSnapshot document : result) {
                NewsModel model = document.toObject(NewsModel.class);
                appData.saveNews(
                        model.getTime(),
                        model.getTitle(),
                        model.getDiscription(),
                        model.getUrl(),
                        model.getImageUrl(),
                        model.getNumber()
                );

            }
            showCachedNews();
        } else {
            // there was an error for fetching news from firebase.
            // so we should stop loading and show error
            binding.tvNoNews.setVisibility(View.VISIBLE);
            Log.d(tag, "Error getting documents: ", task.getException());

            dismissProgressLater();
        }
    }

    private void showCachedNews() {
        // we have to show the news
        newsList = appData.getCachedNews();
        // This is called before showNews, so the ad can appear at most once per activity instance,
        // before disableInterstitial clears the flag.
        showInterstitial();
        showNews(newsList);
    }

    private void showInterstitial() { // method to show Interstitial
        if (isOnline(context)) {
            if (RemoteConfigValues.interstitialEnabled) {
                if (App.interstitialAd != null) {
                    if (interstitialAllowed) {
                        App.interstitialAd.show(this);

                    }

                } else {
                    Log.d(tag, "The interstitial wasn't loaded yet.");
                }
            }
        }
    }

    private void updateAdVisibility() {
        // The banner loads only when adTimestamp is 0; otherwise the ad area is hidden.
        if(RemoteConfigValues.adTimestamp == 0) {
            loadBannerAd(binding.commonAd.mContainer, 0);
        } else {
            binding.commonAd.mContainer.setVisibility(View.GONE);
        }
    }

    private void showNews(ArrayList<NewsModel> newsList) {
        if (newsList != null && newsList.size() > 0) {
            // Times are parsed as full month name, day and year in English, for example
            // "March 5, 2020".
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
            // A missing or unparseable time, such as a pushed item's "16-Dec-2026", counts as the
            // newest, so every pair of entries compares the same way round.
            Collections.sort(newsList, (lhs, rhs) -> Long.compare(sortTime(dateFormat, lhs), sortTime(dateFormat, rhs)));
            // The sort is ascending by date, so reversing it puts the newest news first.
            Collections.reverse(newsList);


            // new adapter for news
            AppsAdapter appsAdapter = new AppsAdapter<>(R.layout.news_row, new ArrayList<>(), this::openNewsItem);
            binding.recyclerLayout.mRecycler.setAdapter(appsAdapter);

            binding.recyclerLayout.mRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            appsAdapter.setItems(newsList);
            appsAdapter.notifyDataSetChanged();

            binding.tvNoNews.setVisibility(View.GONE);

            // The 600 ms delay gives the interstitial time to show before it is blocked and the
            // progress is dismissed.
            new Handler().postDelayed(this::disableInterstitial, 600);
        } else {
            binding.tvNoNews.setVisibility(View.VISIBLE);
            dismissProgressLater();
        }
    }

    private static long sortTime(SimpleDateFormat dateFormat, NewsModel news) {
        if (news.getTime() != null) {
            try {
                return dateFormat.parse(news.getTime()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return Long.MAX_VALUE;
    }

    private void disableInterstitial() {
        // we showed interstitial which needs to be allowed for only once
        // while this activity isn't going to close
        interstitialAllowed = false;
        dismissProgressLater();
    }



    private void openNewsItem(View view, Object o) {
        try {
            // Clicks on items that are not NewsModel are caught below and ignored.
            NewsModel model = (NewsModel) o;
            openCustomTab(model.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
