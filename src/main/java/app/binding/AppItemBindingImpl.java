/*
 * Binds one AppsModel to an app row. setApp registers the model for change notifications and marks
 * bit 0x1, and executeBindings copies the model's name and icon into mName and mIcon. Bit 0x2
 * stands for a full invalidate. Either bit triggers the same refresh, so a null model clears both
 * views.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.AppsModel;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AppItemBindingImpl extends AppItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mRoot;

  public AppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There is no id table: slot 0 is the root, and slots 1 and 2 come from the layout's binding
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot, slot 0, which setApp fills with the model.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mIcon.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeApp(AppsModel App, int fieldId) {
    // Only the whole-object notification (fieldId 0) marks the row dirty; other property ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }


  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
        setApp((AppsModel) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setApp(AppsModel App) {
    // Registering before storing moves the observer from any previous model to this one, so a
    // stale model's changes no longer rebind the row. A null model just drops the registration.
    updateRegistration(0, App);
    this.mApp = App;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    AppsModel app = mApp;
    // app != null
    boolean appJavaLangObjectNull = false;
    // app != null ? app.name : null
    String appName = null;
    // app.icon
    Drawable appIcon = null;

    // Mask 0x3 covers a model change (0x1) and a full invalidate (0x2). With a null model both
    // locals stay null, and the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        appJavaLangObjectNull = (app) != (null);
        if (appJavaLangObjectNull) {
          appName = app.getName();
          appIcon = app.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.mIcon, appIcon);
        TextViewBindingAdapter.setText(this.mName, appName);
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
      // Bit 0x2 passes the 0x3 mask in executeBindings, so a full invalidate redraws the row from
      // mApp.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeApp((AppsModel) object, fieldId);
    }
    return false;
  }
}
