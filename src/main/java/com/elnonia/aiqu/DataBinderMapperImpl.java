/*
 * Connects the data binding library to the layouts of this module. It maps each layout resource ID
 * and root-view tag to the binding class for that layout, and maps binding-variable IDs and tags
 * back to names and resource IDs. getDataBinder turns the resource ID into a local index from 1 to
 * 32 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag to choose the binding
 * class. getLayoutId does the reverse lookup, from tag to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is static, filled
 * once when its class loads, and only read after that, so instances of the mapper hold no state.
 */
package com.elnonia.aiqu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnonia.aiqu.databinding.ActivityLoginBindingImpl;
import com.elnonia.aiqu.databinding.ActivityMyDeviceBindingImpl;
import com.elnonia.aiqu.databinding.ActivityOrderListBindingImpl;
import com.elnonia.aiqu.databinding.ActivitySettingBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityBuyBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityDeviceExtraBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityDeviceManagerBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityFileHistoryBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityListBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityPhoneBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityPhoneBindingLandImpl;
import com.elnonia.aiqu.databinding.CloudActivityRenewalBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityUploadBindingImpl;
import com.elnonia.aiqu.databinding.CloudActivityWebPayBindingImpl;
import com.elnonia.aiqu.databinding.CloudBuyRecordItemBindingImpl;
import com.elnonia.aiqu.databinding.CloudFragmentGameBindingImpl;
import com.elnonia.aiqu.databinding.CloudFragmentListBindingImpl;
import com.elnonia.aiqu.databinding.CloudFragmentLocalAppBindingImpl;
import com.elnonia.aiqu.databinding.CloudFragmentUserBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemAppsBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemBuyTabBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemConfigBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemDeviceBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemDeviceChooseBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemFileHistoryBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemFileUploadBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemGameBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemMyDeviceBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemPicsBindingImpl;
import com.elnonia.aiqu.databinding.CloudItemPriceBindingImpl;
import com.elnonia.aiqu.databinding.DialogGiftBindingImpl;
import com.elnonia.aiqu.databinding.FragmentWelfareBindingImpl;
import com.elnonia.aiqu.databinding.ItemBaseDatabindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup method below works only on the static tables. Adding a layout takes four coordinated
 * edits: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder,
 * and an entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run densely from 1 to 32 and never use 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 can safely mean "layout not in this module". A new constant must not be 0 or
   * reuse an existing number.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMYDEVICE = 2;

  private static final int LAYOUT_ACTIVITYORDERLIST = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_CLOUDACTIVITYBUY = 5;

  private static final int LAYOUT_CLOUDACTIVITYDEVICEEXTRA = 6;

  private static final int LAYOUT_CLOUDACTIVITYDEVICEMANAGER = 7;

  private static final int LAYOUT_CLOUDACTIVITYFILEHISTORY = 8;

  private static final int LAYOUT_CLOUDACTIVITYLIST = 9;

  private static final int LAYOUT_CLOUDACTIVITYPHONE = 10;

  private static final int LAYOUT_CLOUDACTIVITYRENEWAL = 11;

  private static final int LAYOUT_CLOUDACTIVITYUPLOAD = 12;

  private static final int LAYOUT_CLOUDACTIVITYWEBPAY = 13;

  private static final int LAYOUT_CLOUDBUYRECORDITEM = 14;

  private static final int LAYOUT_CLOUDFRAGMENTGAME = 15;

  private static final int LAYOUT_CLOUDFRAGMENTLIST = 16;

  private static final int LAYOUT_CLOUDFRAGMENTLOCALAPP = 17;

  private static final int LAYOUT_CLOUDFRAGMENTUSER = 18;

  private static final int LAYOUT_CLOUDITEMAPPS = 19;

  private static final int LAYOUT_CLOUDITEMBUYTAB = 20;

  private static final int LAYOUT_CLOUDITEMCONFIG = 21;

  private static final int LAYOUT_CLOUDITEMDEVICE = 22;

  private static final int LAYOUT_CLOUDITEMDEVICECHOOSE = 23;

  private static final int LAYOUT_CLOUDITEMFILEHISTORY = 24;

  private static final int LAYOUT_CLOUDITEMFILEUPLOAD = 25;

  private static final int LAYOUT_CLOUDITEMGAME = 26;

  private static final int LAYOUT_CLOUDITEMMYDEVICE = 27;

  private static final int LAYOUT_CLOUDITEMPICS = 28;

  private static final int LAYOUT_CLOUDITEMPRICE = 29;

  private static final int LAYOUT_DIALOGGIFT = 30;

  private static final int LAYOUT_FRAGMENTWELFARE = 31;

  private static final int LAYOUT_ITEMBASEDATABINDING = 32;

  /**
   * Keyed by R.layout resource ID, with a LAYOUT_ index as the value. The initial capacity of 32
   * matches the 32 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialized, before any lookup. cloud_activity_phone gets a
    // single entry even though it has two layout variants, because both variants share one
    // resource ID and only the view tag tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_device, LAYOUT_ACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_buy, LAYOUT_CLOUDACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_device_extra, LAYOUT_CLOUDACTIVITYDEVICEEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_device_manager, LAYOUT_CLOUDACTIVITYDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_file_history, LAYOUT_CLOUDACTIVITYFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_list, LAYOUT_CLOUDACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_phone, LAYOUT_CLOUDACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_renewal, LAYOUT_CLOUDACTIVITYRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_upload, LAYOUT_CLOUDACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_activity_web_pay, LAYOUT_CLOUDACTIVITYWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_buy_record_item, LAYOUT_CLOUDBUYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_game, LAYOUT_CLOUDFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_list, LAYOUT_CLOUDFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_local_app, LAYOUT_CLOUDFRAGMENTLOCALAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_fragment_user, LAYOUT_CLOUDFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_apps, LAYOUT_CLOUDITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_buy_tab, LAYOUT_CLOUDITEMBUYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_config, LAYOUT_CLOUDITEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_device, LAYOUT_CLOUDITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_device_choose, LAYOUT_CLOUDITEMDEVICECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_file_history, LAYOUT_CLOUDITEMFILEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_file_upload, LAYOUT_CLOUDITEMFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_game, LAYOUT_CLOUDITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_my_device, LAYOUT_CLOUDITEMMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_pics, LAYOUT_CLOUDITEMPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_item_price, LAYOUT_CLOUDITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, LAYOUT_DIALOGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_databinding, LAYOUT_ITEMBASEDATABINDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource IDs come back as 0, the SparseIntArray default, rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the indices start at 1, a value above 0 is exactly the set of known layouts.
    // Anything else skips straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file that the root view came from, which is how the
      // code picks a variant. It is read only after the layout is known to belong here.
      final Object tag = view.getTag();
      // The null check comes before the switch, so an untagged root view fails with this message
      // even for a known layout, instead of with the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so control never falls through. There is no default
      // branch because the table above holds only values 1 to 32, all of which have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Calling equals on the string literal keeps a null check from being needed here. A
          // non-String tag simply fails the comparison and reaches the IllegalArgumentException
          // rather than a ClassCastException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // A tag that belongs to a different layout also lands here, for example
          // "layout/cloud_item_game_0" passed with R.layout.activity_login.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDEVICE: {
          if ("layout/activity_my_device_0".equals(tag)) {
            return new ActivityMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYBUY: {
          if ("layout/cloud_activity_buy_0".equals(tag)) {
            return new CloudActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYDEVICEEXTRA: {
          if ("layout/cloud_activity_device_extra_0".equals(tag)) {
            return new CloudActivityDeviceExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_device_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYDEVICEMANAGER: {
          if ("layout/cloud_activity_device_manager_0".equals(tag)) {
            return new CloudActivityDeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYFILEHISTORY: {
          if ("layout/cloud_activity_file_history_0".equals(tag)) {
            return new CloudActivityFileHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_file_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYLIST: {
          if ("layout/cloud_activity_list_0".equals(tag)) {
            return new CloudActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_list is invalid. Received: " + tag);
        }
        // This is the only layout with two variants, so it is the only case with two tag checks.
        case  LAYOUT_CLOUDACTIVITYPHONE: {
          // The default-folder tag gives the portrait binding. The tags are distinct strings, so
          // the order of the two checks does not change the result.
          if ("layout/cloud_activity_phone_0".equals(tag)) {
            return new CloudActivityPhoneBindingImpl(component, view);
          }
          // The landscape-folder tag gives a separate binding class built on the same resource ID.
          if ("layout-land/cloud_activity_phone_0".equals(tag)) {
            return new CloudActivityPhoneBindingLandImpl(component, view);
          }
          // Reached for any tag other than the two accepted variants.
          throw new IllegalArgumentException("The tag for cloud_activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYRENEWAL: {
          if ("layout/cloud_activity_renewal_0".equals(tag)) {
            return new CloudActivityRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYUPLOAD: {
          if ("layout/cloud_activity_upload_0".equals(tag)) {
            return new CloudActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYWEBPAY: {
          if ("layout/cloud_activity_web_pay_0".equals(tag)) {
            return new CloudActivityWebPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_web_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBUYRECORDITEM: {
          if ("layout/cloud_buy_record_item_0".equals(tag)) {
            return new CloudBuyRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_buy_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGMENTGAME: {
          if ("layout/cloud_fragment_game_0".equals(tag)) {
            return new CloudFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGMENTLIST: {
          if ("layout/cloud_fragment_list_0".equals(tag)) {
            return new CloudFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGMENTLOCALAPP: {
          if ("layout/cloud_fragment_local_app_0".equals(tag)) {
            return new CloudFragmentLocalAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_local_app is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDFRAGMENTUSER: {
          if ("layout/cloud_fragment_user_0".equals(tag)) {
            return new CloudFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMAPPS: {
          if ("layout/cloud_item_apps_0".equals(tag)) {
            return new CloudItemAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMBUYTAB: {
          if ("layout/cloud_item_buy_tab_0".equals(tag)) {
            return new CloudItemBuyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_buy_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMCONFIG: {
          if ("layout/cloud_item_config_0".equals(tag)) {
            return new CloudItemConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_config is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMDEVICE: {
          if ("layout/cloud_item_device_0".equals(tag)) {
            return new CloudItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMDEVICECHOOSE: {
          if ("layout/cloud_item_device_choose_0".equals(tag)) {
            return new CloudItemDeviceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_device_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMFILEHISTORY: {
          if ("layout/cloud_item_file_history_0".equals(tag)) {
            return new CloudItemFileHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_file_history is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMFILEUPLOAD: {
          if ("layout/cloud_item_file_upload_0".equals(tag)) {
            return new CloudItemFileUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_file_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMGAME: {
          if ("layout/cloud_item_game_0".equals(tag)) {
            return new CloudItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMMYDEVICE: {
          if ("layout/cloud_item_my_device_0".equals(tag)) {
            return new CloudItemMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_my_device is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMPICS: {
          if ("layout/cloud_item_pics_0".equals(tag)) {
            return new CloudItemPicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_pics is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDITEMPRICE: {
          if ("layout/cloud_item_price_0".equals(tag)) {
            return new CloudItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFT: {
          if ("layout/dialog_gift_0".equals(tag)) {
            return new DialogGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASEDATABINDING: {
          if ("layout/item_base_databinding_0".equals(tag)) {
            return new ItemBaseDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_databinding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case inside the
    // switch returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected, and this happens only after the length check above
      // has ruled out an empty array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see one "not found" value
    // either way.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout/cloud_activity_phone_0" and "layout-land/cloud_activity_phone_0"
    // resolve to R.layout.cloud_activity_phone.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which keeps an unknown tag from throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it is initialized only when first used, so the 42 names below are loaded on
   * the first convertBrIdToString call rather than when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 42 matches the keys 0 to 41 put below. Each key is a variable ID and each
     * value is that variable's name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Index 0 is the "_all" entry. Every other name is listed in alphabetical order, with keys
      // assigned in that same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "collect");
      sKeys.put(3, "data");
      sKeys.put(4, "data1");
      sKeys.put(5, "device");
      sKeys.put(6, "exp");
      sKeys.put(7, "extraText");
      sKeys.put(8, "fans");
      sKeys.put(9, "getgood");
      sKeys.put(10, "gold");
      sKeys.put(11, "good");
      sKeys.put(12, "height");
      sKeys.put(13, "isEmpty");
      sKeys.put(14, "iscollect");
      sKeys.put(15, "isgood");
      sKeys.put(16, "level");
      sKeys.put(17, "login");
      sKeys.put(18, "login2");
      sKeys.put(19, "money");
      sKeys.put(20, "nicename");
      sKeys.put(21, "num");
      sKeys.put(22, "onClick");
      sKeys.put(23, "pic");
      sKeys.put(24, "ping");
      sKeys.put(25, "position");
      sKeys.put(26, "price");
      sKeys.put(27, "pwd");
      sKeys.put(28, "read");
      sKeys.put(29, "select");
      sKeys.put(30, "selected");
      sKeys.put(31, "status");
      sKeys.put(32, "supermemberlevel");
      sKeys.put(33, "tab");
      sKeys.put(34, "title");
      sKeys.put(35, "type");
      sKeys.put(36, "uinfo");
      sKeys.put(37, "upload");
      sKeys.put(38, "url");
      sKeys.put(39, "user");
      sKeys.put(40, "username");
      sKeys.put(41, "width");
    }
  }

  /**
   * Like InnerBrLookup, it is initialized only on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 33 entries, one more than the 32 layouts, because cloud_activity_phone has two tags. A
     * HashMap built with capacity 33 rounds up to 64 buckets with a resize threshold of 48 at the
     * default load factor, so the 33 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_login_0", com.elnonia.aiqu.R.layout.activity_login);
      sKeys.put("layout/activity_my_device_0", com.elnonia.aiqu.R.layout.activity_my_device);
      sKeys.put("layout/activity_order_list_0", com.elnonia.aiqu.R.layout.activity_order_list);
      sKeys.put("layout/activity_setting_0", com.elnonia.aiqu.R.layout.activity_setting);
      sKeys.put("layout/cloud_activity_buy_0", com.elnonia.aiqu.R.layout.cloud_activity_buy);
      sKeys.put("layout/cloud_activity_device_extra_0", com.elnonia.aiqu.R.layout.cloud_activity_device_extra);
      sKeys.put("layout/cloud_activity_device_manager_0", com.elnonia.aiqu.R.layout.cloud_activity_device_manager);
      sKeys.put("layout/cloud_activity_file_history_0", com.elnonia.aiqu.R.layout.cloud_activity_file_history);
      sKeys.put("layout/cloud_activity_list_0", com.elnonia.aiqu.R.layout.cloud_activity_list);
      sKeys.put("layout/cloud_activity_phone_0", com.elnonia.aiqu.R.layout.cloud_activity_phone);
      // The landscape tag maps to the same resource ID as the default tag on the line above. Both
      // tags therefore lead back to the single LAYOUT_CLOUDACTIVITYPHONE case, where the tag picks
      // the binding class.
      sKeys.put("layout-land/cloud_activity_phone_0", com.elnonia.aiqu.R.layout.cloud_activity_phone);
      sKeys.put("layout/cloud_activity_renewal_0", com.elnonia.aiqu.R.layout.cloud_activity_renewal);
      sKeys.put("layout/cloud_activity_upload_0", com.elnonia.aiqu.R.layout.cloud_activity_upload);
      sKeys.put("layout/cloud_activity_web_pay_0", com.elnonia.aiqu.R.layout.cloud_activity_web_pay);
      sKeys.put("layout/cloud_buy_record_item_0", com.elnonia.aiqu.R.layout.cloud_buy_record_item);
      sKeys.put("layout/cloud_fragment_game_0", com.elnonia.aiqu.R.layout.cloud_fragment_game);
      sKeys.put("layout/cloud_fragment_list_0", com.elnonia.aiqu.R.layout.cloud_fragment_list);
      sKeys.put("layout/cloud_fragment_local_app_0", com.elnonia.aiqu.R.layout.cloud_fragment_local_app);
      sKeys.put("layout/cloud_fragment_user_0", com.elnonia.aiqu.R.layout.cloud_fragment_user);
      sKeys.put("layout/cloud_item_apps_0", com.elnonia.aiqu.R.layout.cloud_item_apps);
      sKeys.put("layout/cloud_item_buy_tab_0", com.elnonia.aiqu.R.layout.cloud_item_buy_tab);
      sKeys.put("layout/cloud_item_config_0", com.elnonia.aiqu.R.layout.cloud_item_config);
      sKeys.put("layout/cloud_item_device_0", com.elnonia.aiqu.R.layout.cloud_item_device);
      sKeys.put("layout/cloud_item_device_choose_0", com.elnonia.aiqu.R.layout.cloud_item_device_choose);
      sKeys.put("layout/cloud_item_file_history_0", com.elnonia.aiqu.R.layout.cloud_item_file_history);
      sKeys.put("layout/cloud_item_file_upload_0", com.elnonia.aiqu.R.layout.cloud_item_file_upload);
      sKeys.put("layout/cloud_item_game_0", com.elnonia.aiqu.R.layout.cloud_item_game);
      sKeys.put("layout/cloud_item_my_device_0", com.elnonia.aiqu.R.layout.cloud_item_my_device);
      sKeys.put("layout/cloud_item_pics_0", com.elnonia.aiqu.R.layout.cloud_item_pics);
      sKeys.put("layout/cloud_item_price_0", com.elnonia.aiqu.R.layout.cloud_item_price);
      sKeys.put("layout/dialog_gift_0", com.elnonia.aiqu.R.layout.dialog_gift);
      sKeys.put("layout/fragment_welfare_0", com.elnonia.aiqu.R.layout.fragment_welfare);
      sKeys.put("layout/item_base_databinding_0", com.elnonia.aiqu.R.layout.item_base_databinding);
    }
  }
}
