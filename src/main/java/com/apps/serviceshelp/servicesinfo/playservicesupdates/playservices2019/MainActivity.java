/*
 * Runs the app's main screen: it shows the installed Google Play services version with its first
 * install and last update dates, sends taps to other screens or web pages, saves a pushed news
 * item from the launch intent into the news cache, and drives in-app review and update checks.
 * Startup is posted 400 ms after onCreate on the shared main-thread handler, and each onResume
 * posts an update check 1200 ms later on the same handler. The update check relies on
 * appUpdateManager, which initStartup creates and which is scheduled earlier. onDestroy drops
 * whatever is still pending on that handler and unregisters the install listener.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import callbacks.RemoteConfigCallback;
import config.RemoteConfigValues;
import app.binding.MainBinding;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.db.AndroidDatabaseManager;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.TopicMarketing;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import utils.EventLogger;

/**
 * The activity is its own click listener, its own success listener for update info, its own
 * install-state listener and its own Remote Config callback, so each of those calls lands in a
 * method below.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener, RemoteConfigCallback {

    /**
     * Stays null until initStartup runs registerUpdateListener, which is why onDestroy checks it
     * before unregistering.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Passed to startUpdateFlowForResult and matched in onActivityResult to pick out the update
     * flow's result.
     */
    public int updateRequestCode = 1234;
    boolean useImmediateUpdate;
    /**
     * Once set, onSuccess starts no further update flow for this activity instance.
     */
    public boolean updateCancelled;

    MainBinding binding;
    // Runs the delayed startup and update checks; whatever is still pending is dropped at onDestroy.
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen gets the launch intent again; its pushed item was taken the first time.
        if (savedInstanceState != null) getIntent().removeExtra("body");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        createProgressHud();
        // Posted on the field handler rather than run at once, so onDestroy can cancel it if the
        // screen closes within the delay.
        handler.postDelayed(this::initStartup, 400);
    }

    private void fetchInstallationToken() {
        // Passing true forces a fresh token instead of a cached one; logToken ignores failures.
        FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener(task -> logToken(task));
    }


    private void registerUpdateListener() {
        appUpdateManager = AppUpdateManagerFactory.create(context);
        appUpdateManager.registerListener(this);
    }

    /**
     * Ends the progress shown in onCreate last. Pushed-item handling sits inside the try, so a
     * malformed item cannot skip listener registration or the Play services info.
     */
    private void initStartup() {
        setClickListeners();

        if(isOnline(this)) {
            initRemoteConfig(this); // initialize Remote Config
        }

        try {
            if (isOnline(this)) {
                fetchInstallationToken();
            } else {
                // not online so hide the ad layout
                binding.includedAd.mContainer.setVisibility(View.GONE);
            }

            handleMarketingIntent();
        } catch (Exception e){
            e.printStackTrace();
        }


        // Must come before the first checkForUpdate, which calls appUpdateManager without a null
        // check.
        registerUpdateListener();

        showPlayServicesInfo();

        dismissProgressLater();
    }

    public void clearNewsCache() {
        // Clears appData, the same store the news screen reads through getCachedNews.
        appData.clear();
    }

    public void openDatabaseManager() {
        startActivity(new Intent(this, AndroidDatabaseManager.class));
    }


    /**
     * The task's outcome is not checked, so the review is marked shown and the thanks toast
     * appears even if the flow fails.
     */
    private void showReviewThanks(com.google.android.play.core.tasks.Task<Void> task) {
        appSettings.setReviewShown(true);
        Toast.makeText(context, getString(R.string.thank_you_review), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a successful request launches the review flow. A failed one resets the shown flag.
     */
    private void onReviewRequested(ReviewManager reviewManager, com.google.android.play.core.tasks.Task<ReviewInfo> task) {
        if (task.isSuccessful()){
            ReviewInfo reviewInfo = task.getResult();
            Log.i("---------", "Review Info > "+reviewInfo);
            com.google.android.play.core.tasks.Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this, reviewInfo);
            flow.addOnCompleteListener(task1 -> showReviewThanks(task1));
        } else {
            appSettings.setReviewShown(false);
        }
    }

    /**
     * A raw Task is taken, so the result must be cast; failed tasks are returned from without
     * logging.
     */
    private static void logToken(Task task) {
        if (!task.isSuccessful()) return;
        InstallationTokenResult result = (InstallationTokenResult) task.getResult();
        Log.d("----Token >> ", result.getToken());
    }

    /**
     * Any review request comes first, guarded by appSettings and its shouldShowReview rule. The
     * update-info result then arrives in onSuccess, because this activity is the listener.
     */
    private void checkForUpdate() {
        // check if app needs to ask for review
        if (appSettings != null) {
            if (appSettings.shouldShowReview()) {
                requestInAppReview();
            }
        }
        // Returns a task that you use to check for an update.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(this);
    }

    /**
     * Snackbar action that asks Play Core to install an update that has already downloaded.
     */
    private void completeUpdateClick(View view) {
        appUpdateManager.completeUpdate();
    }

    /**
     * A SendIntentException is only printed, so the user sees no update prompt in that case.
     */
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo, int updateType, Activity activity) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, updateRequestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    private void openOverviewPage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developers.google.com/android/guides/overview")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the prompt visible until the action is tapped or it is
        // dismissed.
        Snackbar snackbar = Snackbar.make(binding.llMain, getString(R.string.update_msg), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.install_now), this::completeUpdateClick);
        snackbar.setActionTextColor(getResources().getColor(R.color.ext_used_memory));
        snackbar.show();
    }

    /**
     * Called through the listener registered in registerUpdateListener. When a download finishes
     * while the screen is open, the install prompt appears without waiting for the next resume.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED){
            showUpdateSnackbar();
        }
    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        // Checked before availability, so an update downloaded earlier is offered for install
        // rather than requested again.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar();
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // With the field's default of false, a FLEXIBLE update is requested.
            if(useImmediateUpdate) {
                if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){
                    if(!updateCancelled) {
                        startUpdateInBackground(appUpdateInfo, AppUpdateType.IMMEDIATE);
                    }
                }
            } else {
                if(appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    if (!updateCancelled) {
                        startUpdateInBackground(appUpdateInfo, AppUpdateType.FLEXIBLE);
                    }
                }
            }
        }
    }

    private void startUpdateInBackground(AppUpdateInfo appUpdateInfo, int updateType) {
        // The flow is started from a new thread instead of the main thread.
        new Thread(() -> startUpdateFlow(appUpdateInfo, updateType, this)).start();
    }

    // sending news to Main screen
    private void handleMarketingIntent() {
        // Expects the launch extra "body" to hold JSON for TopicMarketing. No extras or no "body"
        // means nothing is saved.
        Bundle extras = getIntent().getExtras();
        if(extras == null) return;

        String data = extras.getString("body");
        if (data == null) return;

        try {
            Type type = new TypeToken<TopicMarketing>(){}.getType();
            Gson gson = new Gson();
            TopicMarketing topicMarketing = gson.fromJson(data,type);

            // Sets the shared news state to 0 before the item is stored.
            RemoteConfigValues.newsState = 0;
            String msg = topicMarketing.getMsg();
            String title = topicMarketing.getTitle();
            String img = topicMarketing.getImg();
            String webUrl = topicMarketing.getWebUrl();
            String number = topicMarketing.getNumber();

            Calendar calendar = Calendar.getInstance();
            // This pattern gives day, short month name and year in the default locale, which the
            // news screen's "MMMM d, yyyy" parser cannot read, so it sorts such items as the
            // newest.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyy");
            String date = formatter.format(calendar.getTime());

            appData.saveNews(date,title,msg,webUrl,img,number);

            // The new intent carries no "body" extra, so the MainActivity it opens does not save
            // the item a second time.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs when Remote Config has been fetched. An adTimestamp of 0 allows the banner; any other
     * value hides it.
     */
    private void updateBannerVisibility() {
        if(RemoteConfigValues.adTimestamp == 0) {
            // timestamp is 0 so we're allowed to show the ad
            loadBannerAd(binding.includedAd.mContainer, 0);
        } else {
           binding.includedAd.mContainer.setVisibility(View.GONE);
        }
    }

    private void requestInAppReview() {
        ReviewManager manager = ReviewManagerFactory.create(context);
        com.google.android.play.core.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> onReviewRequested(manager, task));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume, so each return to the screen re-checks for review and updates.
        handler.postDelayed(this::checkForUpdate, 1200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so a delayed initStartup or checkForUpdate
        // cannot run on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        // unregister installStateUpdateListener, if the startup got to register it
        if (appUpdateManager != null) appUpdateManager.unregisterListener(this);
    }

    @Override
    public void onBackPressed() {
        // Closes this screen directly with finish instead of the default back handling.
        finish();
    }

    /**
     * If the Play services package is missing, getPackageInfo throws and the catch leaves the
     * three views with their layout text.
     */
    private void showPlayServicesInfo() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo("com.google.android.gms", PackageManager.GET_ACTIVITIES);
            binding.version.setText(""+info.versionName);
            binding.install.setText(""+formatDate(info.firstInstallTime));
            binding.date.setText(""+formatDate(info.lastUpdateTime));
        } catch (Exception e ) {
            e.printStackTrace();
        }
    }

    private String formatDate(long time) {
        // Turns epoch milliseconds into a localized date with no time of day.
        return DateUtils.formatDateTime(this, time, DateUtils.FORMAT_SHOW_DATE);
    }

    // below we handle the method that will be called for user interactions
    private void setClickListeners() {
        binding.ivPlay.setOnClickListener(this);
        binding.open.setOnClickListener(this);
        binding.fix.setOnClickListener(this);
        binding.overview.setOnClickListener(this);
        binding.note.setOnClickListener(this);
        binding.playTxt.setOnClickListener(this);
        binding.tvAbout.setOnClickListener(this);
        binding.tvNews.setOnClickListener(this);
    }

    /**
     * Only the cases that set intent get the forward transition. The overview, release notes and
     * store cases start their own activities without it, and unlisted ids do nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.fix:
                EventLogger.logEvent("Main_Screen_Fix");
                intent = new Intent(context, FixPlayServicesActivity.class);
                break;

            case R.id.tvNews:
                EventLogger.logEvent("Main_Screen_Latest_News");
                intent = new Intent(context, LatestNewsActivity.class);
                break;

            case R.id.overview:
                openOverviewPage();
                break;

            case R.id.note:
                openReleaseNotes();
                break;

            case R.id.tvAbout:
                intent = new Intent(context, AboutUsActivity.class);
                break;

            case R.id.ivPlay:
            case R.id.open:
            case R.id.playTxt:
                openGmsInStore();
                break;
        }
        if (intent != null) {
            startActivity(intent);
            applyForwardTransition();
        }
    }

    private void openReleaseNotes() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://developers.google.com/android/guides/releases")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == updateRequestCode) {
            // Any result other than RESULT_OK, such as the user backing out, blocks further update
            // flows in this instance.
            if(resultCode != RESULT_OK) {
                updateCancelled = true;
            }
        }
    }

    @Override
    public void onRemoteConfigFetched() {
        updateBannerVisibility();
    }
}
