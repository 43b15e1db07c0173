/*
 * Abstract binding base with no views of its own. It holds a StockActivity in mActivity and
 * requires subclasses to implement setActivity to set it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.activity.StockActivity;

public abstract class StockBinding extends ViewDataBinding {
  protected StockActivity mActivity;

  protected StockBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
    );
  }
  public abstract void setActivity(StockActivity Activity);

}
