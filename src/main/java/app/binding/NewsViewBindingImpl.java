/*
 * Binds a NewsModel to a news row that also shows a description. setNews registers the model and
 * flags bit 0x1, setListener stores the listener, and executeBindings copies the image URL,
 * description, time and title into the views. The root is made clickable on a full invalidate. Its
 * clicks reach onClick, which passes the view and the current news to mListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.model.NewsModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapter.AppsAdapter;
import listener.NewsClickListener;
import callback.ClickHandler;

public class NewsViewBindingImpl extends NewsViewBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id table, all five slots (root, image, time, title, description) come from layout
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // pending-change bit flags
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayoutCompat mContainer;
  private final TextView mDescription;
  private final View.OnClickListener mItemClickListener;

  public NewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NewsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mImage.setTag(null);
    // Slot 0 is the root and slot 4 the description. Both are held here because the base exposes
    // only image, time and title, and both have their binding tags cleared like the base views.
    this.mContainer = (LinearLayoutCompat) bindings[0];
    this.mContainer.setTag(null);
    this.mDescription = (TextView) bindings[4];
    this.mDescription.setTag(null);
    this.mTime.setTag(null);
    this.mTitle.setTag(null);
    setRootTag(root);
    // listeners
    mItemClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeNews(NewsModel News, int fieldId) {
    // Only fieldId 0, the whole-object notification, marks the row dirty; single-property
    // notifications return false.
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
      // Unknown ids return false. Ids 2 and 3 cast the value and throw ClassCastException on a
      // wrong type.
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
    // Registration moves to the new model before it is stored, so changes on a previously bound
    // model stop dirtying this row.
    updateRegistration(0, News);
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Sets bit 0x2, which executeBindings() never tests. onClick reads mListener at click time.
   */
  public void setListener(NewsClickListener Listener) {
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
      // Both listener and news are read at click time, so a later setNews changes what the next
      // click reports.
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
    // news.time
    String newsTime_1 = null;
    // news.title
    String newsTitle_1 = null;
    // news.imageUrl
    String newsImageUrl = null;
    // news.discription
    String newsDiscription = null;
    // news != null ? news.discription : null
    String newsDiscription_1 = null;
    // news != null ? news.time : null
    String newsTime = null;
    // news != null ? news.title : null
    String newsTitle = null;

    // Getter results go into the _1 locals first and are copied to the view values only when news
    // is non-null. A null news therefore sends null to every text view and to the image loader.
    if ((dirtyFlags & 0x5L) != 0) {
        newsJavaLangObjectNull = (news) != (null);
        if (newsJavaLangObjectNull) {
          newsTitle_1 = news.getTitle();
          newsImageUrl = news.getImageUrl();
          newsDiscription = news.getDiscription();
          newsTime_1 = news.getTime();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        if (newsJavaLangObjectNull) {
          newsDiscription_1 = newsDiscription;
          newsTime = newsTime_1;
          newsTitle = newsTitle_1;
        }
        // loadImage is called on every pass that matches the mask, with a null URL when news is
        // null.
        AppsAdapter.loadImage(this.mImage, newsImageUrl);
        TextViewBindingAdapter.setText(this.mDescription, newsDiscription_1);
        TextViewBindingAdapter.setText(this.mTime, newsTime);
        TextViewBindingAdapter.setText(this.mTitle, newsTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Bit 0x4 is set only by invalidateAll(), so the listener is attached once per invalidateAll().
        this.mContainer.setOnClickListener(mItemClickListener);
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
    // Sets only 0x4, which both the 0x5 data mask and the listener test accept. One pass therefore
    // refreshes the texts and reattaches the click listener.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNews((NewsModel) object, fieldId);
    }
    return false;
  }
}
