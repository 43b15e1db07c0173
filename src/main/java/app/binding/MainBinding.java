/*
 * Declares the main screen's view handles: text views, a play icon image, two LinearLayouts and an
 * included ad binding. All are public final fields set once by the protected constructor. A
 * concrete subclass supplies each view from the inflated layout and must implement setActivity to
 * store the activity variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.MainActivity;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView fix;

  /**
   * Unlike the other screens, which call their ad binding commonAd, this one names it includedAd.
   * Code shared across screens cannot rely on a single field name.
   */
  @NonNull
  public final AdContainerBinding includedAd;

  @NonNull
  public final TextView install;

  @NonNull
  public final TextView install1;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayout llDBMain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView overview;

  @NonNull
  public final TextView playTxt;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView version1;

  protected MainActivity activity;

  /**
   * Seventeen handles arrive by position, and fifteen of them are TextViews. Swapping two
   * arguments would still compile and would bind the wrong view to a field.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView date1, TextView fix, AdContainerBinding includedAd,
      TextView install, TextView install1, AppCompatImageView ivPlay, LinearLayout llDBMain,
      LinearLayout llMain, TextView note, TextView open, TextView overview, TextView playTxt,
      TextView tvAbout, TextView tvNews, TextView version, TextView version1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.date1 = date1;
    this.fix = fix;
    this.includedAd = includedAd;
    this.install = install;
    this.install1 = install1;
    this.ivPlay = ivPlay;
    this.llDBMain = llDBMain;
    this.llMain = llMain;
    this.note = note;
    this.open = open;
    this.overview = overview;
    this.playTxt = playTxt;
    this.tvAbout = tvAbout;
    this.tvNews = tvNews;
    this.version = version;
    this.version1 = version1;
  }

  /**
   * Abstract; whether setting the activity triggers a rebind depends on the subclass.
   */
  public abstract void setActivity(@Nullable MainActivity activity);
}
