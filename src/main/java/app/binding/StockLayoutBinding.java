/*
 * Binding for a stock layout whose only mapped view is its root LinearLayoutCompat. setActivity
 * stores the activity without marking anything dirty or notifying, and no view reads it. A pass
 * therefore does nothing but clear the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.StockActivity;

public class StockLayoutBinding extends StockBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayoutCompat mContainer;

  public StockLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // A one-slot array holding the root, with no id table or includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private StockLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero observed fields, nothing registers for change notifications, and onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mContainer = (LinearLayoutCompat) bindings[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 1 is accepted; other ids return false, and a value that is not a StockActivity
      // throws ClassCastException.
      if (1 == variableId) {
        setActivity((StockActivity) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(StockActivity Activity) {
    // There is no dirty bit or requestRebind here, so setting the activity schedules no pass.
    this.mActivity = Activity;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit ever set here, and executeBindings() just clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
