/*
 * Turns a layout resource id and its inflated view into this module's generated binding class.
 * getDataBinder first maps an R.layout id to a small local constant. It then accepts the view only
 * when its tag equals the expected tag string. getLayoutId goes the other way, from tag to
 * R.layout id. BR ids map back to property names, and the base adapters mapper is declared as a
 * dependency.
 */
package com.peldevia.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevia.base.databinding.BaseFragmentContainLayoutBindingImpl;
import com.peldevia.base.databinding.BaseLoadMoreLayoutBindingImpl;
import com.peldevia.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASE_FRAGMENT_CONTAIN_LAYOUT = 1;
  private static final int LAYOUT_BASE_LOAD_MORE_LAYOUT = 2;

  /**
   * Keys are R.layout ids and values are the local constants. SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout isn't one of this module's, and the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_contain_layout, LAYOUT_BASE_FRAGMENT_CONTAIN_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_load_more_layout, LAYOUT_BASE_LOAD_MORE_LAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module skips the tag checks and returns null, so the next mapper can
    // answer.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag can't be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASE_FRAGMENT_CONTAIN_LAYOUT: {
          // Only this exact tag is accepted. Any other tag on this layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/base_fragment_contain_layout_0".equals(tag)) {
            return new BaseFragmentContainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_contain_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASE_LOAD_MORE_LAYOUT: {
          if ("layout/base_load_more_layout_0".equals(tag)) {
            return new BaseLoadMoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets this far returns null, listed layout or not. This module builds no
    // binding from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Unknown tags also give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id besides 0 and 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(13, "loadMoreState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The inverse of the tag checks in getDataBinder: it maps a tag back to its R.layout id.
      sKeys.put("layout/base_fragment_contain_layout_0", R.layout.base_fragment_contain_layout);
      sKeys.put("layout/base_load_more_layout_0", R.layout.base_load_more_layout);
    }
  }
}
