/*
 * Binds a NewsModel to the news detail layout on the NewsItemBinding base. mapBindings fills seven
 * slots, setNews registers the model and setListener stores the click listener. executeBindings
 * writes the image URL, time and title into their views. A click on the root goes through
 * ClickHandler to onClick, which passes the view and the current news to mListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.R;
import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;

import adapter.AppsAdapter;
import listener.NewsClickListener;
import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsDetailBinding extends NewsItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 4 to 6 (llNews, txt_des, txt_links) are found by id. Slots 1 to 3 come from binding
    // tags, and only those, with the root, have their tags cleared below.
    sViewsWithIds.put(R.id.llNews, 4);
    sViewsWithIds.put(R.id.txt_des, 5);
    sViewsWithIds.put(R.id.txt_links, 6);
  }
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout mRoot;
  private final View.OnClickListener mItemClickListener;

  public NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NewsDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order: image 1, container 4, time
    // 2, description 5, links 6, title 3.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mImage.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mTime.setTag(null);
    this.mTitle.setTag(null);
    setRootTag(root);
    // listeners
    mItemClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeNews(NewsModel News, int fieldId) {
    // Only the whole-object notification, fieldId 0, sets bit 0x1; other ids return false.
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
      // Id 2 takes the news model and id 3 the listener. A value of the wrong type for either id
      // throws ClassCastException at the cast.
      if (2 == variableId) {
        setNews((NewsModel) variable);
      }
    else if (3 == variableId) {
        setListener((NewsClickListener) variable);
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setNews(NewsModel News) {
    // Moves the change observer to the new model, or drops it for null, before storing it.
    updateRegistration(0, News);
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setListener(NewsClickListener Listener) {
    // Sets bit 0x2, which executeBindings() never tests. onClick reads mListener at click time, so no view
    // update is needed.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
      // localize variables for thread safety
      NewsClickListener listener = mListener;
      // listener != null
      boolean listenerJavaLangObjectNull = false;
      // Reads mNews at click time, so the listener gets the item bound now, which may be null.
      NewsModel news = mNews;
      listenerJavaLangObjectNull = (listener) != (null);
      if (listenerJavaLangObjectNull) {
        listener.onClick(callbackArg, news);
      }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    NewsModel news = mNews;
    // news != null
    boolean newsJavaLangObjectNull = false;
    // news.imageUrl
    String newsImageUrl = null;
    // news != null ? news.time : null
    String newsTime = null;
    // news != null ? news.title : null
    String newsTitle = null;

    // Mask 0x5 is a news change (0x1) or a full invalidate (0x4). With a null model, null goes to
    // the image loader and both text views.
    if ((dirtyFlags & 0x5L) != 0) {
        newsJavaLangObjectNull = (news) != (null);
        if (newsJavaLangObjectNull) {
          newsImageUrl = news.getImageUrl();
          newsTime = news.getTime();
          newsTitle = news.getTitle();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        AppsAdapter.loadImage(this.mImage, newsImageUrl);
        TextViewBindingAdapter.setText(this.mTime, newsTime);
        TextViewBindingAdapter.setText(this.mTitle, newsTitle);
    }
    // Bit 0x4 is set only by invalidateAll(), so the listener is attached once per invalidateAll().
    if ((dirtyFlags & 0x4L) != 0) {
        this.mRoot.setOnClickListener(mItemClickListener);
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
      // Replaces any pending bits with 0x4 alone. The 0x5 mask in executeBindings still refreshes
      // from mNews, and the 0x4 test reattaches the listener.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, holding the model registered by setNews.
    switch (localFieldId) {
      case 0 :
        return onChangeNews((NewsModel) object, fieldId);
    }
    return false;
  }
}
