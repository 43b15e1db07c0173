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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AdContainerBinding includedAd;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  protected MainActivity activity;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, TextView tvStatus, AdContainerBinding includedAd,
      TextView tvAction, TextView tvDetail, AppCompatImageView ivIcon, LinearLayout llTop,
      LinearLayout llBottom, TextView tvItem1, TextView tvItem2, TextView tvItem3, TextView tvItem4,
      TextView tvItem5, TextView tvItem6, TextView tvItem7, TextView tvItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvStatus = tvStatus;
    this.includedAd = includedAd;
    this.tvAction = tvAction;
    this.tvDetail = tvDetail;
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.llBottom = llBottom;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
  }

  public abstract void setActivity(@Nullable MainActivity activity);
}
