/*
 * Binds the app detail screen. mapBindings fills a 19-slot array from the root, the included
 * common_g_ad layout and the id table, and the constructor passes the slots to MainBinding. Two
 * text views get click handlers that reach the activity through onClick. mDirtyFlags collects
 * changes until executeBindings takes them: 0x1 for an include change, 0x2 for the activity and
 * 0x4 for a full invalidate. Every pass also runs the included ad binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.MainActivity;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;

import callback.ClickHandler;

public class AppDetailBinding extends MainBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside view 0, and its binding goes into slot 3, which the constructor
    // casts to AdContainerBinding.
    sIncludes.setIncludes(0, new String[] {"common_g_ad"}, new int[] {3}, new int[] {R.layout.common_g_ad});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPlay, 4);
    sViewsWithIds.put(R.id.playTxt, 5);
    sViewsWithIds.put(R.id.open, 6);
    sViewsWithIds.put(R.id.version1, 7);
    sViewsWithIds.put(R.id.install1, 8);
    sViewsWithIds.put(R.id.date1, 9);
    sViewsWithIds.put(R.id.version, 10);
    sViewsWithIds.put(R.id.install, 11);
    sViewsWithIds.put(R.id.date, 12);
    sViewsWithIds.put(R.id.fix, 13);
    sViewsWithIds.put(R.id.tvNews, 14);
    sViewsWithIds.put(R.id.llDBMain, 15);
    sViewsWithIds.put(R.id.tvAbout, 16);
    sViewsWithIds.put(R.id.overview, 17);
    sViewsWithIds.put(R.id.note, 18);
  }
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback1;

  public AppDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AppDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[12]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (AdContainerBinding) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        );
    // Marks includedAd as contained in this binding, so its rebind requests are routed through
    // this one rather than scheduled on their own.
    this.setContainedBinding(includedAd);
    this.llMain.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 1);
    // In executeBindings, mCallback2 (id 1) goes on mboundView1 and mCallback1 (id 2) goes on
    // mboundView2. onClick maps id 1 to openDatabaseManager and id 2 to clearNewsCache.
    mCallback1 = new ClickHandler(this, 2);
    // Must come after the field assignments, because it invalidates includedAd and requests the
    // first pass that attaches the listeners.
    invalidateAll();
  }

  private boolean onChangeIncludeLayout(AdContainerBinding IncludeLayout, int fieldId) {
    // Only fieldId 0, a change of the whole included binding, sets bit 0x1. Other ids return false
    // and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    } else {
      return false;
    }
  }


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 1 is accepted; other ids return false.
      if (1 == variableId) {
        setActivity((MainActivity) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(MainActivity Activity) {
    // No view shows the activity, since onClick reads it at click time. Bit 0x2 therefore only
    // schedules a pass that rebinds the include.
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    switch(sourceId) {
      // Case 1 comes from mboundView1. A click before setActivity, or after the activity is set to
      // null, does nothing.
      case 1: {
        // localize variables for thread safety
        MainActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.openDatabaseManager();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        MainActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.clearNewsCache();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, then applied outside it. A change that
      // arrives mid-pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full invalidate (0x4). An activity change (0x2) or include
    // change (0x1) leaves them as they are.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback2);
        this.mboundView2.setOnClickListener(mCallback1);
    }
    ViewDataBinding.executeBindingsOn(includedAd);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedAd.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the include too makes executeBindingsOn refresh its views in the same pass.
    includedAd.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLayout((AdContainerBinding) object, fieldId);
    }
    return false;
  }
}
