/*
 * Abstract binding base for a news row with an image, time and title view, set once by the
 * subclass constructor. mNews and mListener hold the row's model and click listener for the
 * subclass to bind and dispatch.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;

import listener.NewsClickListener;

public abstract class NewsViewBinding extends ViewDataBinding {
  // views
  public final AppCompatImageView mImage;
  public final TextView mTime;
  public final TextView mTitle;
  // variables
  protected NewsModel mNews;
  protected NewsClickListener mListener;

  protected NewsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView Image
        , TextView time
        , TextView txtTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.mImage = Image;
    this.mTime = time;
    this.mTitle = txtTitle;
  }

}
