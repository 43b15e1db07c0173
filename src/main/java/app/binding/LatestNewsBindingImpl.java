/*
 * Binds the latest news layout. Its two included layouts, the recycler and the ad, each sit inside
 * their own LinearLayout. Two more views are found by id. The constructor casts the mapBindings
 * slots into the base class fields and two private layouts. It then parents both nested bindings
 * to itself. Rebind state is the mDirtyFlags bit mask, under the object lock. invalidateAll,
 * onFieldChange and executeBindings set or clear it and forward to the recycler before the ad.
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

public class LatestNewsBindingImpl extends LatestNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 the root, 1 the content layout, 2 the ad container, 3 the recycler binding, 4
    // the ad binding, and 5 and 6 the views found by id. Slot 1 includes layout_rv into slot 3,
    // and slot 2 includes common_g_ad into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"layout_rv"}, new int[] {3}, new int[] {R.layout.layout_rv});
    sIncludes.setIncludes(2, new String[] {"common_g_ad"}, new int[] {4}, new int[] {R.layout.common_g_ad});
    sViewsWithIds = new SparseIntArray();
    // The id swipeRl fills slot 5, which the constructor passes as the swipeRefresh field.
    sViewsWithIds.put(R.id.swipeRl, 5);
    sViewsWithIds.put(R.id.tvNoNews, 6);
  }

  // views
  @NonNull
  private final LinearLayout llContent;

  @NonNull
  private final LinearLayout rootLayout;

  public LatestNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LatestNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Two observed local fields, recycler and ad, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (AdContainerBinding) bindings[4]
        , (RecyclerBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.commonAd);
    setContainedBinding(this.recyclerLayout);
    this.llContainer.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1, the layout holding the recycler include, is kept privately; no public field exposes
    // it.
    this.llContent = (android.widget.LinearLayout) bindings[1];
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x8, dropping any pending 0x1 or 0x2 bits, before both children
        // are invalidated.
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
      setActivity((com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.LatestNewsActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(
      @Nullable com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.LatestNewsActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the recycler and sets bit 0x1; local field 1 is the ad and sets bit 0x2.
    // Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeRecycler((RecyclerBinding) object, fieldId);
      case 1 :
        return onChangeCommonAd((AdContainerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonAd(AdContainerBinding CommonAd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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

  @Override
  protected void executeBindings() {
    // Clears the mask first, then runs the recycler binding before the ad binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(recyclerLayout);
    executeBindingsOn(commonAd);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
