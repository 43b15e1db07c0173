/*
 * Declares the view handles of the fix play services screen and the included ad binding as public
 * final fields. There are 22 handles: llA1 to llA3, tvA4 and tvA5, tvDis1 to tvDis3, four
 * llPlayService and four llPlayStore rows, and tvSol1 to tvSol5. A concrete subclass resolves
 * every view and hands them to the protected constructor in parameter order. It must also
 * implement setActivity to keep the activity variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.FixPlayServicesActivity;

public abstract class FixPlayServicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llA1;

  @NonNull
  public final LinearLayout llA2;

  @NonNull
  public final LinearLayout llA3;

  /**
   * The A series changes type here: entries 4 and 5 are TextViews while 1 to 3 are LinearLayouts.
   * Code that walks all five must treat them as plain View.
   */
  @NonNull
  public final TextView tvA4;

  @NonNull
  public final TextView tvA5;

  @NonNull
  public final TextView tvDis1;

  @NonNull
  public final TextView tvDis2;

  @NonNull
  public final TextView tvDis3;

  @NonNull
  public final AdContainerBinding commonAd;

  @NonNull
  public final LinearLayout llPlayService1;

  @NonNull
  public final LinearLayout llPlayService2;

  @NonNull
  public final LinearLayout llPlayService3;

  @NonNull
  public final LinearLayout llPlayService4;

  @NonNull
  public final LinearLayout llPlayStore1;

  @NonNull
  public final LinearLayout llPlayStore2;

  @NonNull
  public final LinearLayout llPlayStore3;

  @NonNull
  public final LinearLayout llPlayStore4;

  @NonNull
  public final TextView tvSol1;

  @NonNull
  public final TextView tvSol2;

  @NonNull
  public final TextView tvSol3;

  @NonNull
  public final TextView tvSol4;

  @NonNull
  public final TextView tvSol5;

  protected FixPlayServicesActivity activity;

  /**
   * All 22 views arrive by position. Because the list mixes types and numbering, swapping two
   * arguments of the same type would still compile and would bind the wrong view to a field.
   */
  protected FixPlayServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llA1, LinearLayout llA2, LinearLayout llA3, TextView tvA4,
      TextView tvA5, TextView tvDis1, TextView tvDis2, TextView tvDis3, AdContainerBinding commonAd,
      LinearLayout llPlayService1, LinearLayout llPlayService2, LinearLayout llPlayService3,
      LinearLayout llPlayService4, LinearLayout llPlayStore1, LinearLayout llPlayStore2,
      LinearLayout llPlayStore3, LinearLayout llPlayStore4, TextView tvSol1, TextView tvSol2,
      TextView tvSol3, TextView tvSol4, TextView tvSol5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llA1 = llA1;
    this.llA2 = llA2;
    this.llA3 = llA3;
    this.tvA4 = tvA4;
    this.tvA5 = tvA5;
    this.tvDis1 = tvDis1;
    this.tvDis2 = tvDis2;
    this.tvDis3 = tvDis3;
    this.commonAd = commonAd;
    this.llPlayService1 = llPlayService1;
    this.llPlayService2 = llPlayService2;
    this.llPlayService3 = llPlayService3;
    this.llPlayService4 = llPlayService4;
    this.llPlayStore1 = llPlayStore1;
    this.llPlayStore2 = llPlayStore2;
    this.llPlayStore3 = llPlayStore3;
    this.llPlayStore4 = llPlayStore4;
    this.tvSol1 = tvSol1;
    this.tvSol2 = tvSol2;
    this.tvSol3 = tvSol3;
    this.tvSol4 = tvSol4;
    this.tvSol5 = tvSol5;
  }

  /**
   * Abstract; how the activity is kept, and whether it triggers a rebind, is left to the subclass.
   */
  public abstract void setActivity(@Nullable FixPlayServicesActivity activity);
}
