/*
 * Abstract binding base for an app list row. It holds the row's icon and name views, passed in by
 * a subclass constructor, and the AppsModel variable mApp that subclasses bind into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.AppsModel;

public abstract class AppItemBinding extends ViewDataBinding {
  // views
  public final AppCompatImageView mIcon;
  public final TextView mName;
  // variables
  protected AppsModel mApp;

  protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , TextView txtName
        ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.mIcon = icon;
    this.mName = txtName;
  }

}
