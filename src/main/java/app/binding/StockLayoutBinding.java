package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.StockActivity;

/**
 * Binding with only a root view. It passes a local field count of 0 because nothing is observed.
 */
public class StockLayoutBinding extends StockBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayoutCompat mContainer;

  public StockLayoutBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // 1 slot: the root at index 0.
    this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private StockLayoutBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mContainer = (LinearLayoutCompat) bindings[0];
    this.mContainer.setTag(null);
    B(root);
    r();
  }

  @Override
  public boolean C(int variableId, Object variable)  {
    boolean variableSet = true;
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
    // Only stores the activity. No flag is set and no rebind is requested, so no view reacts to
    // it.
    this.mActivity = Activity;
  }

  @Override
  protected void i() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean q() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void r() {
    synchronized(this) {
      // 0x2 is the only bit ever set here, and i() just clears it.
      mDirtyFlags = 0x2L;
    }
    z();
  }

  @Override
  protected boolean v(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
