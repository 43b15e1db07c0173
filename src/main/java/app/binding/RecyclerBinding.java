/*
 * Abstract binding base for a layout that exposes a single RecyclerView, which the subclass
 * constructor passes in and mRecycler keeps.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  // views
  public final RecyclerView mRecycler;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.mRecycler = recycler;
  }
}
