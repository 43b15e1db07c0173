/*
 * Binds the fix play services layout. The static tables give mapBindings a slot for the root, for
 * the included ad binding, and for each view found by id. The constructor casts those slots into
 * the base class fields. Rebind state lives in the mDirtyFlags bit mask, guarded by the object
 * lock. invalidateAll, onFieldChange and executeBindings set, add to and clear that mask, and each
 * is forwarded to commonAd. The layout itself binds no expressions, so executeBindings only resets
 * the mask and runs the child binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FixPlayServicesBindingImpl extends FixPlayServicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 23 slots: slot 0 is the root LinearLayout, slot 1 the ad binding, and slots 2 to 22 the
    // views listed below. The include entry places common_g_ad directly under the root, with its
    // binding stored in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(0, new String[] {"common_g_ad"}, new int[] {1}, new int[] {com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.layout.common_g_ad});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot. Slots follow this table, not the field numbering; for
    // example, sol4 sits in slot 12 while sol3 sits in slot 16.
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.sol1, 2);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.a1, 3);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.dis1, 4);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayStore1, 5);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayService1, 6);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.sol2, 7);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.a2, 8);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.dis2, 9);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayStore2, 10);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayService2, 11);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.sol4, 12);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.a4, 13);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayStore4, 14);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayService4, 15);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.sol3, 16);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.a3, 17);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.dis3, 18);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayStore3, 19);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.llPlayService3, 20);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.sol5, 21);
    sViewsWithIds.put(com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R.id.a5, 22);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FixPlayServicesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FixPlayServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot picked for each field comes from the id table. For example, llA1 takes slot 3 (id
    // a1), tvA4 takes slot 13 (id a4) and tvSol1 takes slot 2 (id sol1). Each cast must match the
    // view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (AdContainerBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[21]
        );
    // Makes this binding the parent of commonAd, so the child's rebinds are scheduled through this
    // one.
    setContainedBinding(this.commonAd);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root layout. setRootTag then stores this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the mask's all-ones starting value with 0x4 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any bits set earlier are discarded before the child is
        // invalidated and a rebind is requested.
        mDirtyFlags = 0x4L;
    }
    commonAd.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own mask under the lock first, then asks the child outside the lock.
    // Either one being dirty makes the answer true.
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
    // Id 1 is the only variable this layout accepts. Any other id returns false so the caller
    // knows the variable was not applied.
    if (1 == variableId) {
      setActivity((com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.FixPlayServicesActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.FixPlayServicesActivity activity) {
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the only observed field, and it is routed to the ad handler. Any other id
    // returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonAd((AdContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonAd(AdContainerBinding CommonAd, int fieldId) {
    // Field id 0 ORs in 0x1; for example, a mask of 0x4 becomes 0x5. Returning true makes
    // ViewDataBinding request a rebind.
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
      // The mask is reset before the child runs, so changes reported while the child executes set
      // fresh bits rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(commonAd);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
