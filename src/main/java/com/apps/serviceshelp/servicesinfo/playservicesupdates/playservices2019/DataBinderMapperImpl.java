/*
 * Maps layout resource ids to their data binding classes for the binding library. A layout id is
 * first turned into a small local number through a sparse array, then the root view's tag is
 * checked against the tag expected for that layout before the matching binding is built.
 * getLayoutId runs the reverse path from a tag string to a layout id, convertBrIdToString names
 * binding variable ids, and collectDependencies adds the library's base adapters mapper alongside
 * this one.
 */
package com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AboutUsBindingImpl;
import app.binding.AdContainerBindingImpl;
import app.binding.AppDetailBinding;
import app.binding.AppItemBindingImpl;
import app.binding.FixPlayServicesBindingImpl;
import app.binding.InstallAppsBindingImpl;
import app.binding.LatestNewsBindingImpl;
import app.binding.NewsDetailBinding;
import app.binding.NewsViewBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.StockLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stands
   * for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYFIXPLAYSERVICES = 2;

  private static final int LAYOUT_ACTIVITYINSTALLAPPS = 3;

  private static final int LAYOUT_ACTIVITYLATESTNEWS = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSTOCK = 6;

  private static final int LAYOUT_ADAPTERNEWS = 7;

  private static final int LAYOUT_APPSROW = 8;

  private static final int LAYOUT_COMMONGAD = 9;

  private static final int LAYOUT_LAYOUTRV = 10;

  private static final int LAYOUT_NEWSROW = 11;

  /**
   * Sized for the eleven layouts registered below; the array grows if more are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are the resource layout ids, values the local numbers that the switch in getDataBinder
    // tests.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_play_services, LAYOUT_ACTIVITYFIXPLAYSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_apps, LAYOUT_ACTIVITYINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_latest_news, LAYOUT_ACTIVITYLATESTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock, LAYOUT_ACTIVITYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_news, LAYOUT_ADAPTERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_row, LAYOUT_APPSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_g_ad, LAYOUT_COMMONGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rv, LAYOUT_LAYOUTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_row, LAYOUT_NEWSROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.news_row gives 11 here and the tag must then equal layout/news_row_0;
    // an unregistered layout gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views inflated for data binding carry a layout tag, so an untagged view is reported as an
      // error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Each case accepts only the exact tag for its layout, so a view inflated from another
          // layout fails here with the received tag in the message.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXPLAYSERVICES: {
          if ("layout/activity_fix_play_services_0".equals(tag)) {
            return new FixPlayServicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_play_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTALLAPPS: {
          if ("layout/activity_install_apps_0".equals(tag)) {
            return new InstallAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLATESTNEWS: {
          if ("layout/activity_latest_news_0".equals(tag)) {
            return new LatestNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_latest_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new AppDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCK: {
          if ("layout/activity_stock_0".equals(tag)) {
            return new StockLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNEWS: {
          if ("layout/adapter_news_0".equals(tag)) {
            return new NewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_news is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSROW: {
          if ("layout/apps_row_0".equals(tag)) {
            return new AppItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for apps_row is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGAD: {
          if ("layout/common_g_ad_0".equals(tag)) {
            return new AdContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_g_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRV: {
          if ("layout/layout_rv_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROW: {
          if ("layout/news_row_0".equals(tag)) {
            return new NewsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for news_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every registered local number has
    // a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a registered layout; a missing tag there
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // sKeys inverts the tag checks in getDataBinder: the tag layout/apps_row_0 maps back to
    // R.layout.apps_row.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR ids that the bindings' setVariable takes: 1 the activity, 2 the row's item (news or
    // app), 3 the click listener.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  /**
   * Indexed by BR id, so slot 0 holds _all and any id outside 0 to 3 makes convertBrIdToString
   * return null.
   */
  private static final String[] BR_NAMES = {"_all", "activity", "item", "listener"};

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returned mappers are consulted alongside this one, so layouts from the base adapters library
    // resolve through their own mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the string map is built only when getLayoutId first reads sKeys, not
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_fix_play_services_0", R.layout.activity_fix_play_services);
      sKeys.put("layout/activity_install_apps_0", R.layout.activity_install_apps);
      sKeys.put("layout/activity_latest_news_0", R.layout.activity_latest_news);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_stock_0", R.layout.activity_stock);
      sKeys.put("layout/adapter_news_0", R.layout.adapter_news);
      sKeys.put("layout/apps_row_0", R.layout.apps_row);
      sKeys.put("layout/common_g_ad_0", R.layout.common_g_ad);
      sKeys.put("layout/layout_rv_0", R.layout.layout_rv);
      sKeys.put("layout/news_row_0", R.layout.news_row);
    }
  }
}
