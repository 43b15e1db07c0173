/*
 * Declares the view handles of the about screen as public final fields. Callers can reach them
 * directly without searching the view tree. The included ad layout is exposed as its own
 * AdContainerBinding rather than as a plain view. A concrete subclass must implement setActivity
 * to store the activity variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.AboutUsActivity;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AdContainerBinding commonAd;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvVersion;

  protected AboutUsActivity activity;

  /**
   * Protected, so only a subclass builds it. The subclass resolves every view from the inflated
   * layout and passes the local field count straight on to ViewDataBinding.
   */
  protected AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdContainerBinding commonAd, LinearLayout container, TextView tvAboutUs, TextView tvMore,
      TextView tvPrivacy, TextView tvRate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAd = commonAd;
    this.container = container;
    this.tvAboutUs = tvAboutUs;
    this.tvMore = tvMore;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvVersion = tvVersion;
  }

  public abstract void setActivity(@Nullable AboutUsActivity activity);
}
