/*
 * Binds the install apps layout, which has no views looked up by id. Instead, two included layouts
 * give one nested binding each: the recycler list inside a BounceScrollView, and the ad layout
 * under the root. The constructor pulls both bindings and two plain views out of the mapBindings
 * slots. It then makes itself parent of each nested binding. Rebind state is a bit mask in
 * mDirtyFlags with one bit per child plus an invalidate-all bit. Every invalidate, pending check
 * and execute step runs on the recycler first, then the ad.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.BounceScrollView;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;

public class InstallAppsBindingImpl extends InstallAppsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the scroll view, 2 the recycler binding and 3 the ad binding. The
    // root holds common_g_ad in slot 3, and the scroll view holds layout_rv in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_g_ad"}, new int[] {3}, new int[] {R.layout.common_g_ad});
    sIncludes.setIncludes(1, new String[] {"layout_rv"}, new int[] {2}, new int[] {R.layout.layout_rv});
    // No id table: all four slots are filled from tags and include entries alone.
    sViewsWithIds = null;
  }

  // views
  @Nullable
  private final BounceScrollView scrollView;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  public InstallAppsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InstallAppsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AdContainerBinding) bindings[3]
        , (RecyclerBinding) bindings[2]
        );
    setContainedBinding(this.commonAd);
    setContainedBinding(this.recyclerLayout);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 must hold the scroll view; if it were absent, the setTag call here would throw
    // NullPointerException.
    this.scrollView = (com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.BounceScrollView) bindings[1];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 over any earlier bits, then invalidates the recycler before the ad and
        // requests a rebind.
        mDirtyFlags = 0x8L;
    }
    recyclerLayout.invalidateAll();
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
    // Each child is checked in turn only if this binding's own mask is zero. The first dirty
    // source ends the check with true.
    if (recyclerLayout.hasPendingBindings()) {
        return true;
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
      setActivity((com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.InstallAppsActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.InstallAppsActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 maps to the recycler and 1 to the ad. These ids select the bit each handler
      // ORs in, 0x1 or 0x2.
      case 0 :
        return onChangeRecycler((RecyclerBinding) object, fieldId);
      case 1 :
        return onChangeCommonAd((AdContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecycler(RecyclerBinding Recycler, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCommonAd(AdContainerBinding CommonAd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // For example, after invalidateAll the mask is 0x8. A recycler change makes it 0x9, and an
        // ad change then makes it 0xB.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the whole mask before running the children; the recycler runs first, then the ad.
      mDirtyFlags = 0;
    }
    executeBindingsOn(recyclerLayout);
    executeBindingsOn(commonAd);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
