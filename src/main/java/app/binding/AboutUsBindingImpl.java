/*
 * Binds the about screen layout. The static tables tell mapBindings which views to collect by id
 * and where the included ad layout's binding goes, and the constructor casts each collected slot
 * into the base class fields. Rebinding is driven by a bit mask in mDirtyFlags, which
 * invalidateAll, the field change callbacks and executeBindings set, test and clear under the
 * object lock. Every step is also forwarded to the nested commonAd binding. The layout has no
 * expressions of its own, so a rebind only clears the mask and runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;

public class AboutUsBindingImpl extends AboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all: 0 is the root, 1 the container, 2 the ad binding, and 3 to 7 the text
    // views found by id. The include entry says the view in slot 1 holds common_g_ad, whose
    // binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"common_g_ad"}, new int[] {2}, new int[] {R.layout.common_g_ad});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvVersion, 3);
    sViewsWithIds.put(R.id.tvAboutUs, 4);
    sViewsWithIds.put(R.id.tvPrivacy, 5);
    sViewsWithIds.put(R.id.tvMore, 6);
    sViewsWithIds.put(R.id.tvRate, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public AboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AdContainerBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    // Makes this binding the parent of commonAd, so the child's rebinds are scheduled through this
    // one.
    setContainedBinding(this.commonAd);
    // Clears the tag that mapBindings used to locate this view; the root gets the same treatment
    // below.
    this.container.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are dropped and only 0x4 remains. Any
        // non-zero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    commonAd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (commonAd.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.AboutUsActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.AboutUsActivity activity) {
    // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
    // never reads it.
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommonAd((AdContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonAd(AdContainerBinding CommonAd, int fieldId) {
    // Only field id 0 marks the mask and returns true, which makes ViewDataBinding request a
    // rebind. Other ids leave the mask untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonAd);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
