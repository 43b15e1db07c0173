/*
 * Declares the install apps screen binding, which has two nested bindings, one for the ad layout
 * and one for the recycler layout. A subclass must implement setActivity to store the activity
 * variable.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.InstallAppsActivity;

public abstract class InstallAppsBinding extends ViewDataBinding {
  @NonNull
  public final AdContainerBinding commonAd;

  @NonNull
  public final RecyclerBinding recyclerLayout;

  protected InstallAppsActivity activity;

  /**
   * Protected; the subclass passes both nested bindings already resolved from the inflated layout.
   */
  protected InstallAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerBinding commonAd, RecyclerBinding recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAd = commonAd;
    this.recyclerLayout = recyclerLayout;
  }

  public abstract void setActivity(@Nullable InstallAppsActivity activity);
}
