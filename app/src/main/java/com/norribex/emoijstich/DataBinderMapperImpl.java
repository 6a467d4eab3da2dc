/*
 * Maps the app's data-binding layouts to their binding classes in two steps. The static table
 * turns a layout resource id into a small local index, and getDataBinder switches on that index,
 * checks the root view's tag and builds the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to the resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers consulted for layouts not found here. Both lookup tables
 * must list the same thirteen layouts.
 */
package com.norribex.emoijstich;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norribex.emoijstich.databinding.FragmentCompanyInfoBindingImpl;
import com.norribex.emoijstich.databinding.FragmentGalleryBindingImpl;
import com.norribex.emoijstich.databinding.FragmentMyStickerSubBindingImpl;
import com.norribex.emoijstich.databinding.FragmentSubTabHomeBindingImpl;
import com.norribex.emoijstich.databinding.FragmentSubTabHome2BindingImpl;
import com.norribex.emoijstich.databinding.FragmentTabHomeBindingImpl;
import com.norribex.emoijstich.databinding.FragmentTabMyStickerBindingImpl;
import com.norribex.emoijstich.databinding.FragmentTabSettingBindingImpl;
import com.norribex.emoijstich.databinding.FragmentTabStoreBindingImpl;
import com.norribex.emoijstich.databinding.FragmentViewstubBindingImpl;
import com.norribex.emoijstich.databinding.ItemListCategoryBindingImpl;
import com.norribex.emoijstich.databinding.ItemStickerPackNewBindingImpl;
import com.norribex.emoijstich.databinding.ItemTabCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for the app's data-binding layouts: a layout id whose inflated root carries the tag
 * "layout/<name>_0" gets its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 1;

  private static final int LAYOUT_FRAGMENTGALLERY = 2;

  private static final int LAYOUT_FRAGMENTMYSTICKERSUB = 3;

  private static final int LAYOUT_FRAGMENTSUBTABHOME = 4;

  private static final int LAYOUT_FRAGMENTSUBTABHOME2 = 5;

  private static final int LAYOUT_FRAGMENTTABHOME = 6;

  private static final int LAYOUT_FRAGMENTTABMYSTICKER = 7;

  private static final int LAYOUT_FRAGMENTTABSETTING = 8;

  private static final int LAYOUT_FRAGMENTTABSTORE = 9;

  private static final int LAYOUT_FRAGMENTVIEWSTUB = 10;

  private static final int LAYOUT_ITEMLISTCATEGORY = 11;

  private static final int LAYOUT_ITEMSTICKERPACKNEW = 12;

  /**
   * Adding a layout needs a new index here, an entry in both lookup tables and a case in
   * getDataBinder; the sizes of 13 are only capacity hints.
   */
  private static final int LAYOUT_ITEMTABCATEGORY = 13;

  /**
   * Filled once in the static block when the class loads, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout resource ids and values are the local indices above; for example,
    // fragment_gallery maps to 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_company_info, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_my_sticker_sub, LAYOUT_FRAGMENTMYSTICKERSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_sub_tab_home, LAYOUT_FRAGMENTSUBTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_sub_tab_home_2, LAYOUT_FRAGMENTSUBTABHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_tab_my_sticker, LAYOUT_FRAGMENTTABMYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_tab_setting, LAYOUT_FRAGMENTTABSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_tab_store, LAYOUT_FRAGMENTTABSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.fragment_viewstub, LAYOUT_FRAGMENTVIEWSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.item_list_category, LAYOUT_ITEMLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.item_sticker_pack_new, LAYOUT_ITEMSTICKERPACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norribex.emoijstich.R.layout.item_tab_category, LAYOUT_ITEMTABCATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not in the table, such as one from a library module, gives 0 and falls through
    // to return null, so the merged mapper can ask the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout; a root with no tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus _0. A root tagged
      // layout/fragment_tab_home_0 but passed with fragment_gallery's id reaches case 2, fails the
      // match and throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCOMPANYINFO: {
          // equals is called on the constant, so a tag of any type can be compared, and a
          // non-String tag simply fails the match.
          if ("layout/fragment_company_info_0".equals(tag)) {
            return new FragmentCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSTICKERSUB: {
          if ("layout/fragment_my_sticker_sub_0".equals(tag)) {
            return new FragmentMyStickerSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_sticker_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTABHOME: {
          if ("layout/fragment_sub_tab_home_0".equals(tag)) {
            return new FragmentSubTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTABHOME2: {
          // The digit stays in the tag, giving fragment_sub_tab_home_2_0, while the index name
          // drops the underscore.
          if ("layout/fragment_sub_tab_home_2_0".equals(tag)) {
            return new FragmentSubTabHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_tab_home_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if ("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMYSTICKER: {
          if ("layout/fragment_tab_my_sticker_0".equals(tag)) {
            return new FragmentTabMyStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_my_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSETTING: {
          if ("layout/fragment_tab_setting_0".equals(tag)) {
            return new FragmentTabSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSTORE: {
          if ("layout/fragment_tab_store_0".equals(tag)) {
            return new FragmentTabStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWSTUB: {
          if ("layout/fragment_viewstub_0".equals(tag)) {
            return new FragmentViewstubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewstub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCATEGORY: {
          if ("layout/item_list_category_0".equals(tag)) {
            return new ItemListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKERPACKNEW: {
          if ("layout/item_sticker_pack_new_0".equals(tag)) {
            return new ItemStickerPackNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker_pack_new is invalid. Received: " + tag);
        }
        // The last case; an index with no case here would leave the switch and return null.
        case  LAYOUT_ITEMTABCATEGORY: {
          if ("layout/item_tab_category_0".equals(tag)) {
            return new ItemTabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_category is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module; returning null instead of throwing lets the other
    // mappers answer.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload serves layouts inflated with several roots; it checks only the first root's
    // tag and, having no cases, returns null for every layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag still throws, just as the single-view path
      // does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // An exact string match: layout/fragment_gallery_0 gives R.layout.fragment_gallery, and a tag
    // with any other suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; any other id returns null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data-binding library's base adapters mapper comes first, then the ad module's; a merged
    // mapper takes in each one and its own dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norribex.admodule.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names by id; only entry 0 is present.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * The private constructors leave both lookup holders with static members only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag string to resource id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP; it must list the same
     * layouts and tags that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // These tag strings and those in getDataBinder must match character for character; otherwise
      // getLayoutId would find a layout that getDataBinder then rejects.
      sKeys.put("layout/fragment_company_info_0", com.norribex.emoijstich.R.layout.fragment_company_info);
      sKeys.put("layout/fragment_gallery_0", com.norribex.emoijstich.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_my_sticker_sub_0", com.norribex.emoijstich.R.layout.fragment_my_sticker_sub);
      sKeys.put("layout/fragment_sub_tab_home_0", com.norribex.emoijstich.R.layout.fragment_sub_tab_home);
      sKeys.put("layout/fragment_sub_tab_home_2_0", com.norribex.emoijstich.R.layout.fragment_sub_tab_home_2);
      sKeys.put("layout/fragment_tab_home_0", com.norribex.emoijstich.R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_my_sticker_0", com.norribex.emoijstich.R.layout.fragment_tab_my_sticker);
      sKeys.put("layout/fragment_tab_setting_0", com.norribex.emoijstich.R.layout.fragment_tab_setting);
      sKeys.put("layout/fragment_tab_store_0", com.norribex.emoijstich.R.layout.fragment_tab_store);
      sKeys.put("layout/fragment_viewstub_0", com.norribex.emoijstich.R.layout.fragment_viewstub);
      sKeys.put("layout/item_list_category_0", com.norribex.emoijstich.R.layout.item_list_category);
      sKeys.put("layout/item_sticker_pack_new_0", com.norribex.emoijstich.R.layout.item_sticker_pack_new);
      sKeys.put("layout/item_tab_category_0", com.norribex.emoijstich.R.layout.item_tab_category);
    }

    private InnerLayoutIdLookup() {}
  }
}
