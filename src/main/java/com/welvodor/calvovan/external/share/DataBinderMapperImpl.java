/*
 * Maps data-binding layout ids and view tags to binding classes for the single layout this module
 * owns, share_dialog_share. getDataBinder turns a layout resource id into a module-local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and creates
 * ShareDialogShareBindingImpl. getLayoutId does the reverse lookup from tag to resource id.
 * collectDependencies lists the mappers of the libraries and modules this one builds on.
 */
package com.welvodor.calvovan.external.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.external.share.databinding.ShareDialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Module-local id; it has to be above zero because the lookup uses zero to mean "not in this
   * module".
   */
  private static final int LAYOUT_SHAREDIALOGSHARE = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why callers test for a result greater
   * than zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog_share, LAYOUT_SHAREDIALOGSHARE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, so the method skips to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHAREDIALOGSHARE: {
          // Only this exact tag is accepted for the layout; any other non-null tag throws instead
          // of returning null.
          if ("layout/share_dialog_share_0".equals(tag)) {
            return new ShareDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Gives 0 for any tag not in the table, which is the same value used for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // With a known layout, a null tag on the first view still throws, but no multi-view binding is
    // mapped, so a tagged view also ends in null.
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
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/share_dialog_share_0", R.layout.share_dialog_share);
    }

    private InnerLayoutIdLookup() {}
  }
}
