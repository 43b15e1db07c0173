/*
 * Declares the latest news screen binding. It exposes nested bindings for the ad and the recycler
 * list, the container that holds the ad, a SwipeRefreshLayout and a no news text view. A subclass
 * must implement setActivity to store the activity variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.LatestNewsActivity;

public abstract class LatestNewsBinding extends ViewDataBinding {
  @NonNull
  public final AdContainerBinding commonAd;

  @NonNull
  public final RecyclerBinding recyclerLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoNews;

  protected LatestNewsActivity activity;

  /**
   * Protected; the subclass resolves the five handles from the inflated layout and passes the
   * local field count on to ViewDataBinding.
   */
  protected LatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerBinding commonAd, RecyclerBinding recyclerLayout, LinearLayout llContainer,
      SwipeRefreshLayout swipeRefresh, TextView tvNoNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAd = commonAd;
    this.recyclerLayout = recyclerLayout;
    this.llContainer = llContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvNoNews = tvNoNews;
  }

  public abstract void setActivity(@Nullable LatestNewsActivity activity);
}
