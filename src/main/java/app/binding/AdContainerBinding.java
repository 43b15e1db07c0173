/*
 * Abstract data-binding base for a layout that exposes one LinearLayout. A subclass passes that
 * view to the constructor, which stores it in mContainer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
  // views
  public final LinearLayout mContainer;

  protected AdContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.mContainer = container;
  }
}
