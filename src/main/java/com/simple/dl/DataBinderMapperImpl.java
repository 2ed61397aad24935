/*
 * Resolves Android data-binding requests for this module's layouts. A layout resource id is turned
 * into a local key from 1 to 66 through a sparse table, and that key picks which binding class to
 * construct for an inflated root view once the view's tag has been checked. The reverse direction,
 * from a root tag string back to a resource id, uses a separate string map, and a third table
 * turns binding-variable ids into names. Resource ids and tags this class does not list give null
 * or 0, and collectDependencies names the mappers of the other modules. The three layout tables
 * must list the same layouts with matching keys and tag strings, or a layout resolves in one
 * direction but not the other.
 */
package com.simple.dl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.databinding.ActivityActivityWebpageBindingImpl;
import com.simple.dl.databinding.ActivityHomeBindingImpl;
import com.simple.dl.databinding.ActivitySettingBindingImpl;
import com.simple.dl.databinding.ActivityVideoAdBindingImpl;
import com.simple.dl.databinding.ActivityWebappBindingImpl;
import com.simple.dl.databinding.ActivityWebviewBindingImpl;
import com.simple.dl.databinding.ActivityWithdrawBindingImpl;
import com.simple.dl.databinding.ActivityWithdrawProgressBindingImpl;
import com.simple.dl.databinding.AdDialogSimpleBindingImpl;
import com.simple.dl.databinding.DialogGiveIntegralBindingImpl;
import com.simple.dl.databinding.DialogObtainCoinBindingImpl;
import com.simple.dl.databinding.DialogSpeedBindingImpl;
import com.simple.dl.databinding.FragmentAppDetailBindingImpl;
import com.simple.dl.databinding.FragmentApplicationBindingImpl;
import com.simple.dl.databinding.FragmentBaseListWithHeader2BindingImpl;
import com.simple.dl.databinding.FragmentBaseListWithHeaderBindingImpl;
import com.simple.dl.databinding.FragmentBlockListBindingImpl;
import com.simple.dl.databinding.FragmentChatBindingImpl;
import com.simple.dl.databinding.FragmentFileListBindingImpl;
import com.simple.dl.databinding.FragmentJobBindingImpl;
import com.simple.dl.databinding.FragmentLauncherBindingImpl;
import com.simple.dl.databinding.FragmentListBindingImpl;
import com.simple.dl.databinding.FragmentLoveTabBindingImpl;
import com.simple.dl.databinding.FragmentNewsBindingImpl;
import com.simple.dl.databinding.FragmentNewsTabBindingImpl;
import com.simple.dl.databinding.FragmentNewsTemplateBindingImpl;
import com.simple.dl.databinding.FragmentProfileBindingImpl;
import com.simple.dl.databinding.FragmentRankAppListBindingImpl;
import com.simple.dl.databinding.FragmentSearchBindingImpl;
import com.simple.dl.databinding.FragmentVideoListBindingImpl;
import com.simple.dl.databinding.ItemBlockParentAdThirdPartBindingImpl;
import com.simple.dl.databinding.ItemBlockParentCommonBindingImpl;
import com.simple.dl.databinding.ItemBlockParentImageBannerBindingImpl;
import com.simple.dl.databinding.ItemBlockParentTagBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemHorizontalBannerBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemHorizontalNormalBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemImageBannerBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemMenuBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemSearchGridBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemTagBindingImpl;
import com.simple.dl.databinding.ItemBlockSubitemVerticalNormalBindingImpl;
import com.simple.dl.databinding.ItemCategoryBindingImpl;
import com.simple.dl.databinding.ItemFeedBannerAdBindingImpl;
import com.simple.dl.databinding.ItemFeedVideoAdBindingImpl;
import com.simple.dl.databinding.ItemFileBindingImpl;
import com.simple.dl.databinding.ItemFilesBindingImpl;
import com.simple.dl.databinding.ItemFilesFileBindingImpl;
import com.simple.dl.databinding.ItemGameBindingImpl;
import com.simple.dl.databinding.ItemJobSingleBindingImpl;
import com.simple.dl.databinding.ItemLauncherAdBindingImpl;
import com.simple.dl.databinding.ItemLauncherListAppBindingImpl;
import com.simple.dl.databinding.ItemLauncherListAppItemBindingImpl;
import com.simple.dl.databinding.ItemLauncherOneAppBindingImpl;
import com.simple.dl.databinding.ItemLauncherPackAppBindingImpl;
import com.simple.dl.databinding.ItemLoveBindingImpl;
import com.simple.dl.databinding.ItemSearchAutoCompleteBindingImpl;
import com.simple.dl.databinding.ItemSearchHotTxtBindingImpl;
import com.simple.dl.databinding.ItemSearchResultAppBindingImpl;
import com.simple.dl.databinding.ItemSearchResultHotBindingImpl;
import com.simple.dl.databinding.ItemSearchResultRelativeBindingImpl;
import com.simple.dl.databinding.ItemSplashAppBindingImpl;
import com.simple.dl.databinding.ItemVideoBindingImpl;
import com.simple.dl.databinding.LayoutBaseBottomListBindingImpl;
import com.simple.dl.databinding.LayoutCommonHeaderBindingImpl;
import com.simple.dl.databinding.LayoutCommunityHeaderBindingImpl;
import com.simple.dl.databinding.LayoutSearchTabBindingImpl;
import com.teigan.brett.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer identically and creating
 * several costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a new list on each call rather than caching one, so each call also creates five new
   * mapper instances. The data-binding library's merged mapper walks these dependencies so that
   * layouts belonging to other modules can be resolved by their own mappers when this one answers
   * null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of entries added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four entries are mappers from other module packages of the app, each
    // constructed anew on every call.
    result.add(new com.peldevia.apk.DataBinderMapperImpl());
    result.add(new com.peldevia.base.DataBinderMapperImpl());
    result.add(new com.peldevia.net.DataBinderMapperImpl());
    result.add(new com.peldevia.update.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are R.layout resource ids and values are local keys 1 to 66 that select a case in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this
   * module's layouts" and no layout may be given key 0. The table is filled once when the outer
   * class initializes, and the shown code only reads it afterwards. Capacity 66 matches the entry
   * count.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each value here must equal the case label that constructs the matching binding:
    // activity_activity_webpage maps to 1, and case 1 builds ActivityActivityWebpageBindingImpl. A
    // new layout needs an unused positive key here, a case with that label in getDataBinder and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_webpage, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_ad, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webapp, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_progress, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog_simple, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_give_integral, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obtain_coin, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_application, 14);
    // fragment_base_list_with_header and fragment_base_list_with_header2 are separate resources
    // with separate keys 15 and 16, so each resolves to its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list_with_header, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list_with_header2, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_block_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launcher, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_love_tab, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_tab, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_template, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_app_list, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_parent_ad_third_part, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_parent_common, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_parent_image_banner, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_parent_tag, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_horizontal_banner, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_horizontal_normal, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_image_banner, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_menu, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_search_grid, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_tag, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_subitem_vertical_normal, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_banner_ad, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_video_ad, 44);
    // item_file, item_files and item_files_file are three distinct resources; keys 45, 46 and 47
    // keep them apart even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_file, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_single, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_ad, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_list_app, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_list_app_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_one_app, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launcher_pack_app, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_love, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_auto_complete, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot_txt, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_app, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_hot, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_relative, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_app, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_bottom_list, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_header, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_header, 65);
    // 66 is the highest key. SparseIntArray grows on its own, so adding a 67th entry needs no
    // change to the initial capacity, only a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_tab, 66);
  }

  /**
   * Maps layoutId to a local key, then checks that the root view's tag names that same layout
   * before constructing its binding from the component and the view. The result is a new binding
   * object on every call, or null when the layout is not in this module's table. An exception is
   * thrown when the view's tag is missing or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 here, which skips the tag check and goes straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view therefore throws
      // NullPointerException here for a listed layoutId, but gives a plain null result for an
      // unlisted one.
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to any layout, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next case.
      // For a key taken from the table, the switch never reaches the return null at the end.
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type is accepted without a
          // cast; a non-String tag, or a string for another layout, simply fails the test. Trace:
          // R.layout.activity_activity_webpage gives key 1, and a root tagged
          // layout/activity_activity_webpage_0 yields ActivityActivityWebpageBindingImpl.
          if ("layout/activity_activity_webpage_0".equals(tag)) {
            return new ActivityActivityWebpageBindingImpl(component, view);
          }
          // Appending the received tag shows which layout the view actually came from. For
          // example, a view tagged layout/activity_home_0 passed with the webpage resource id ends
          // here with "Received: layout/activity_home_0".
          throw new IllegalArgumentException("The tag for activity_activity_webpage is invalid. Received: " + tag);
        }
        // Cases 2 to 8 repeat the pattern of case 1 for the other activity_ layouts. Each tag
        // string must be identical to that layout's key in InnerLayoutIdLookup, so that
        // getLayoutId and this method agree about the same view.
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_video_ad_0".equals(tag)) {
            return new ActivityVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_ad is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_webapp_0".equals(tag)) {
            return new ActivityWebappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webapp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_withdraw_progress_0".equals(tag)) {
            return new ActivityWithdrawProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_progress is invalid. Received: " + tag);
        }
        // Keys 9 to 12 cover the dialog layouts. The tag is checked against the layout that was
        // requested rather than used to choose one: a view tagged layout/dialog_speed_0 passed
        // with the resource id of dialog_obtain_coin reaches case 11 and throws.
        case  9: {
          if ("layout/ad_dialog_simple_0".equals(tag)) {
            return new AdDialogSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog_simple is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_give_integral_0".equals(tag)) {
            return new DialogGiveIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_give_integral is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_obtain_coin_0".equals(tag)) {
            return new DialogObtainCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_obtain_coin is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_speed_0".equals(tag)) {
            return new DialogSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
        }
        // Cases 13 to 30 cover the fragment_ layouts. A binding is built only when both the
        // resource id and the tag name the same fragment layout.
        case  13: {
          if ("layout/fragment_app_detail_0".equals(tag)) {
            return new FragmentAppDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_application_0".equals(tag)) {
            return new FragmentApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_application is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_base_list_with_header_0".equals(tag)) {
            return new FragmentBaseListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_with_header is invalid. Received: " + tag);
        }
        // Cases 15 and 16 differ only by the trailing 2 in the layout name. Because the whole tag
        // string is compared, layout/fragment_base_list_with_header_0 does not satisfy this case
        // even though it shares a long prefix with the expected tag.
        case  16: {
          if ("layout/fragment_base_list_with_header2_0".equals(tag)) {
            return new FragmentBaseListWithHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list_with_header2 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_block_list_0".equals(tag)) {
            return new FragmentBlockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_job_0".equals(tag)) {
            return new FragmentJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_launcher_0".equals(tag)) {
            return new FragmentLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launcher is invalid. Received: " + tag);
        }
        // Key 22 is fragment_list, separate from the list-with-header layouts at 15 and 16 and
        // from fragment_block_list at 17; each checks its own tag.
        case  22: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_love_tab_0".equals(tag)) {
            return new FragmentLoveTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_love_tab is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_news_tab_0".equals(tag)) {
            return new FragmentNewsTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_tab is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_news_template_0".equals(tag)) {
            return new FragmentNewsTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_template is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_rank_app_list_0".equals(tag)) {
            return new FragmentRankAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_app_list is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        // Cases 31 to 41 cover the item_block_ layouts, split between parent and subitem names. As
        // elsewhere, a parent-layout tag passed with a subitem resource id is rejected rather than
        // given the parent binding.
        case  31: {
          if ("layout/item_block_parent_ad_third_part_0".equals(tag)) {
            return new ItemBlockParentAdThirdPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_parent_ad_third_part is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_block_parent_common_0".equals(tag)) {
            return new ItemBlockParentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_parent_common is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_block_parent_image_banner_0".equals(tag)) {
            return new ItemBlockParentImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_parent_image_banner is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_block_parent_tag_0".equals(tag)) {
            return new ItemBlockParentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_parent_tag is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_block_subitem_horizontal_banner_0".equals(tag)) {
            return new ItemBlockSubitemHorizontalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_horizontal_banner is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_block_subitem_horizontal_normal_0".equals(tag)) {
            return new ItemBlockSubitemHorizontalNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_horizontal_normal is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_block_subitem_image_banner_0".equals(tag)) {
            return new ItemBlockSubitemImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_image_banner is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_block_subitem_menu_0".equals(tag)) {
            return new ItemBlockSubitemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_menu is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_block_subitem_search_grid_0".equals(tag)) {
            return new ItemBlockSubitemSearchGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_search_grid is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_block_subitem_tag_0".equals(tag)) {
            return new ItemBlockSubitemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_tag is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_block_subitem_vertical_normal_0".equals(tag)) {
            return new ItemBlockSubitemVerticalNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_subitem_vertical_normal is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_feed_banner_ad_0".equals(tag)) {
            return new ItemFeedBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_banner_ad is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_feed_video_ad_0".equals(tag)) {
            return new ItemFeedVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_video_ad is invalid. Received: " + tag);
        }
        // equals needs an exact match, so this case rejects layout/item_files_0 and case 46
        // rejects layout/item_file_0, although each string is a prefix or extension of the other.
        case  45: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_files_0".equals(tag)) {
            return new ItemFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_files_file_0".equals(tag)) {
            return new ItemFilesFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_files_file is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_job_single_0".equals(tag)) {
            return new ItemJobSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_single is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_launcher_ad_0".equals(tag)) {
            return new ItemLauncherAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_ad is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_launcher_list_app_0".equals(tag)) {
            return new ItemLauncherListAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_list_app is invalid. Received: " + tag);
        }
        // Case 52 expects the _item variant of the launcher list layout. A view tagged
        // layout/item_launcher_list_app_0 but passed with this resource id throws here, while the
        // same view passed with key 51's resource id succeeds.
        case  52: {
          if ("layout/item_launcher_list_app_item_0".equals(tag)) {
            return new ItemLauncherListAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_list_app_item is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_launcher_one_app_0".equals(tag)) {
            return new ItemLauncherOneAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_one_app is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_launcher_pack_app_0".equals(tag)) {
            return new ItemLauncherPackAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launcher_pack_app is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_love_0".equals(tag)) {
            return new ItemLoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_love is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_search_auto_complete_0".equals(tag)) {
            return new ItemSearchAutoCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_auto_complete is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_search_hot_txt_0".equals(tag)) {
            return new ItemSearchHotTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hot_txt is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_search_result_app_0".equals(tag)) {
            return new ItemSearchResultAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_app is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_search_result_hot_0".equals(tag)) {
            return new ItemSearchResultHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_hot is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_search_result_relative_0".equals(tag)) {
            return new ItemSearchResultRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_relative is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_splash_app_0".equals(tag)) {
            return new ItemSplashAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_splash_app is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        // Keys 63 to 66 cover the layout_ prefixed layouts, which follow the same tag rule as
        // every other case.
        case  63: {
          if ("layout/layout_base_bottom_list_0".equals(tag)) {
            return new LayoutBaseBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_bottom_list is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/layout_common_header_0".equals(tag)) {
            return new LayoutCommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_header is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/layout_community_header_0".equals(tag)) {
            return new LayoutCommunityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_community_header is invalid. Received: " + tag);
        }
        // A key added to the table without a matching case would leave the switch with no match
        // and fall through to return null instead of throwing.
        case  66: {
          if ("layout/layout_search_tab_0".equals(tag)) {
            return new LayoutSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from the table, because every listed key has a case
    // that returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated as several root views. For a known layoutId it reads only the first
   * view's tag and throws when that tag is null; a non-null tag still leads to null, as does any
   * unknown layoutId. No binding is ever constructed by this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so a null or empty array returns null even for a known
    // layout, and views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 means the layout is not listed here, and that case
    // returns null without touching any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. A null element at index 0 throws NullPointerException, and
      // the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from multiple root views.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root tag string into its R.layout
   * resource id through InnerLayoutIdLookup. It returns 0 for a null tag and for any string not in
   * the map. For example, layout/item_video_0 gives R.layout.item_video, while layout/item_video_1
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that an unknown tag would give, so callers only need to handle 0 and
    // never see an exception for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and builds its map; later calls reuse
    // that same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a null Integer would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. SparseArray.get returns null for
   * an absent key, so ids 4 to 8, 10 and 15, and any id above 17 or below 0, give null. This
   * method itself does not consult the dependent mappers.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, and the value is returned as found, possibly null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so the table is built on the first read of sKeys rather than when the outer
   * class is initialized. Java class initialization runs that static block once, even under
   * concurrent first calls.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 equals the number of entries. The keys are sparse between 0 and 17, which is why
     * a SparseArray is used instead of an indexed array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is named _all, and the other ids map to single variable names; for example, 17 gives
      // viewModel and 1 gives apkState.
      sKeys.put(0, "_all");
      sKeys.put(1, "apkState");
      sKeys.put(2, "commonHeaderViewModel");
      sKeys.put(3, "component");
      // Keys jump from 3 to 9 here and later skip 10 and 15. Those ids have no entry, so
      // convertBrIdToString returns null for them.
      sKeys.put(9, "headOnClickListener");
      sKeys.put(11, "isSpeed");
      sKeys.put(12, "lSpeedRestSeconds");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "onClickListener");
      sKeys.put(16, "selectTag");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId, built the first time getLayoutId reads
   * sKeys. Each key is exactly the tag string that getDataBinder compares for the same layout, and
   * each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's local key.
   * Changing one table without the other two breaks that correspondence.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 66 matches the number of entries put below. Every key ends in _0 and begins
     * with layout/, the same form the switch cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Example chain: layout/activity_activity_webpage_0 maps to
      // R.layout.activity_activity_webpage, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1. Case 1 then
      // constructs ActivityActivityWebpageBindingImpl after re-checking this same string against
      // the view's tag.
      sKeys.put("layout/activity_activity_webpage_0", R.layout.activity_activity_webpage);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_video_ad_0", R.layout.activity_video_ad);
      sKeys.put("layout/activity_webapp_0", R.layout.activity_webapp);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_progress_0", R.layout.activity_withdraw_progress);
      sKeys.put("layout/ad_dialog_simple_0", R.layout.ad_dialog_simple);
      sKeys.put("layout/dialog_give_integral_0", R.layout.dialog_give_integral);
      sKeys.put("layout/dialog_obtain_coin_0", R.layout.dialog_obtain_coin);
      sKeys.put("layout/dialog_speed_0", R.layout.dialog_speed);
      sKeys.put("layout/fragment_app_detail_0", R.layout.fragment_app_detail);
      sKeys.put("layout/fragment_application_0", R.layout.fragment_application);
      // The two list-with-header tags are distinct keys, so each returns its own resource id,
      // matching keys 15 and 16 of the sparse table.
      sKeys.put("layout/fragment_base_list_with_header_0", R.layout.fragment_base_list_with_header);
      sKeys.put("layout/fragment_base_list_with_header2_0", R.layout.fragment_base_list_with_header2);
      sKeys.put("layout/fragment_block_list_0", R.layout.fragment_block_list);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
      sKeys.put("layout/fragment_job_0", R.layout.fragment_job);
      sKeys.put("layout/fragment_launcher_0", R.layout.fragment_launcher);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_love_tab_0", R.layout.fragment_love_tab);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/fragment_news_tab_0", R.layout.fragment_news_tab);
      sKeys.put("layout/fragment_news_template_0", R.layout.fragment_news_template);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_rank_app_list_0", R.layout.fragment_rank_app_list);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/item_block_parent_ad_third_part_0", R.layout.item_block_parent_ad_third_part);
      sKeys.put("layout/item_block_parent_common_0", R.layout.item_block_parent_common);
      sKeys.put("layout/item_block_parent_image_banner_0", R.layout.item_block_parent_image_banner);
      sKeys.put("layout/item_block_parent_tag_0", R.layout.item_block_parent_tag);
      sKeys.put("layout/item_block_subitem_horizontal_banner_0", R.layout.item_block_subitem_horizontal_banner);
      sKeys.put("layout/item_block_subitem_horizontal_normal_0", R.layout.item_block_subitem_horizontal_normal);
      sKeys.put("layout/item_block_subitem_image_banner_0", R.layout.item_block_subitem_image_banner);
      sKeys.put("layout/item_block_subitem_menu_0", R.layout.item_block_subitem_menu);
      sKeys.put("layout/item_block_subitem_search_grid_0", R.layout.item_block_subitem_search_grid);
      sKeys.put("layout/item_block_subitem_tag_0", R.layout.item_block_subitem_tag);
      sKeys.put("layout/item_block_subitem_vertical_normal_0", R.layout.item_block_subitem_vertical_normal);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_feed_banner_ad_0", R.layout.item_feed_banner_ad);
      sKeys.put("layout/item_feed_video_ad_0", R.layout.item_feed_video_ad);
      // Three near-identical tags for item_file, item_files and item_files_file. HashMap matches
      // whole strings, so none shadows another.
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_files_0", R.layout.item_files);
      sKeys.put("layout/item_files_file_0", R.layout.item_files_file);
      sKeys.put("layout/item_game_0", R.layout.item_game);
      sKeys.put("layout/item_job_single_0", R.layout.item_job_single);
      sKeys.put("layout/item_launcher_ad_0", R.layout.item_launcher_ad);
      sKeys.put("layout/item_launcher_list_app_0", R.layout.item_launcher_list_app);
      sKeys.put("layout/item_launcher_list_app_item_0", R.layout.item_launcher_list_app_item);
      sKeys.put("layout/item_launcher_one_app_0", R.layout.item_launcher_one_app);
      sKeys.put("layout/item_launcher_pack_app_0", R.layout.item_launcher_pack_app);
      sKeys.put("layout/item_love_0", R.layout.item_love);
      sKeys.put("layout/item_search_auto_complete_0", R.layout.item_search_auto_complete);
      sKeys.put("layout/item_search_hot_txt_0", R.layout.item_search_hot_txt);
      sKeys.put("layout/item_search_result_app_0", R.layout.item_search_result_app);
      sKeys.put("layout/item_search_result_hot_0", R.layout.item_search_result_hot);
      sKeys.put("layout/item_search_result_relative_0", R.layout.item_search_result_relative);
      sKeys.put("layout/item_splash_app_0", R.layout.item_splash_app);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/layout_base_bottom_list_0", R.layout.layout_base_bottom_list);
      sKeys.put("layout/layout_common_header_0", R.layout.layout_common_header);
      sKeys.put("layout/layout_community_header_0", R.layout.layout_community_header);
      // Last of the 66 entries. A layout removed from INTERNAL_LAYOUT_ID_LOOKUP but left here
      // would still get a resource id from getLayoutId, while getDataBinder would return null for
      // that id.
      sKeys.put("layout/layout_search_tab_0", R.layout.layout_search_tab);
    }
  }
}
