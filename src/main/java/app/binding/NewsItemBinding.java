/*
 * Abstract binding base for a news layout. Its constructor takes the image, the container and four
 * text views from a subclass and stores them in final public fields. mNews and mListener hold the
 * variables that a subclass binds and uses for clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;

import listener.NewsClickListener;

public abstract class NewsItemBinding extends ViewDataBinding {
  // views
  public final ImageView mImage;
  public final LinearLayout mContainer;
  public final TextView mTime;
  public final TextView mDescription;
  public final TextView mLinks;
  public final TextView mTitle;
  // variables
  protected NewsModel mNews;
  /**
   * Subclasses read this at click time and pass it the clicked view and mNews.
   */
  protected NewsClickListener mListener;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView Image
        , LinearLayout container
        , TextView time
        , TextView txtDes
        , TextView links
        , TextView txtTitle
        ) {
    super(_bindingComponent, _root, _localFieldCount
    );
    this.mImage = Image;
    this.mContainer = container;
    this.mTime = time;
    this.mDescription = txtDes;
    this.mLinks = links;
    this.mTitle = txtTitle;
  }

}
