/*
 * Resolves the detail module's data-binding layouts in two steps. A layout resource id is first
 * translated to a small local index (1 to 17) through INTERNAL_LAYOUT_ID_LOOKUP. Then the inflated
 * view's tag, which must be that layout's "layout/<name>_0" string, is checked before the matching
 * binding class is constructed. getLayoutId works the other way, from such a tag string back to
 * the resource id through InnerLayoutIdLookup. collectDependencies returns the mappers of other
 * modules and libraries, which resolve layouts that this mapper answers with null. Adding a layout
 * takes four matching edits: a constant, an entry in each of the two static tables, and a case in
 * the switch.
 */
package com.welvodor.calvovan.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.detail.ids.DetailLayout;

import app.databinding6.ContrastActivityBinding;
import app.databinding6.DetailBannerSeriesBinding;
import app.databinding6.DetailContentBindingImpl;
import app.databinding6.DetailMeansBindingImpl;
import app.databinding6.DetailMeansFullBindingImpl;
import app.databinding6.DetailProductBinding;
import app.databinding6.DetailTitleStatusBinding;
import app.databinding6.DualListBindingImpl;
import app.databinding6.EquipmentListBinding;
import app.databinding6.CartBarBindingImpl;
import app.databinding6.IntroduceBindingImpl;
import app.databinding6.PagerContentBindingImpl;
import app.databinding6.ParamsFullscreenBindingImpl;
import app.databinding6.RecommendLookBinding;
import app.databinding6.RecommendOnlyBinding;
import app.databinding6.SerialBindingImpl;
import app.databinding6.SupportProductBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_DETAILACTDETAIL = 1;

  private static final int LAYOUT_DETAILACTINSPARDAT = 2;

  private static final int LAYOUT_DETAILFRADATATAB = 3;

  private static final int LAYOUT_DETAILFRADETAILPRODUCT = 4;

  private static final int LAYOUT_DETAILFRAINSTRUCTIONS = 5;

  private static final int LAYOUT_DETAILFRAINSTRUCTIONSCONTENT = 6;

  private static final int LAYOUT_DETAILFRAPARAMS = 7;

  private static final int LAYOUT_DETAILVIEWBOTTOM = 8;

  private static final int LAYOUT_DETAILVIEWINTRODUCE = 9;

  private static final int LAYOUT_DETAILVIEWMEANS = 10;

  private static final int LAYOUT_DETAILVIEWMEANSPRODUCT = 11;

  private static final int LAYOUT_DETAILVIEWMEANSSERIES = 12;

  private static final int LAYOUT_DETAILVIEWPRODUCTCONTENT = 13;

  private static final int LAYOUT_DETAILVIEWRECOMMEND = 14;

  private static final int LAYOUT_DETAILVIEWRECOMMENDSERIES = 15;

  private static final int LAYOUT_DETAILVIEWSERIESCONTENT = 16;

  private static final int LAYOUT_DETAILVIEWSUPPORTPRODUCT = 17;

  /**
   * The capacity of 17 matches the number of put calls in the static block; SparseIntArray grows
   * if more layouts are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource ids from DetailLayout and values are the local indexes. For example,
    // detail_view_bottom maps to 8, which the switch in getDataBinder turns into a
    // CartBarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_act_detail, LAYOUT_DETAILACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_act_ins_par_dat, LAYOUT_DETAILACTINSPARDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_data_tab, LAYOUT_DETAILFRADATATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_detail_product, LAYOUT_DETAILFRADETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_instructions, LAYOUT_DETAILFRAINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_instructions_content, LAYOUT_DETAILFRAINSTRUCTIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_fra_params, LAYOUT_DETAILFRAPARAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_bottom, LAYOUT_DETAILVIEWBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_introduce, LAYOUT_DETAILVIEWINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means, LAYOUT_DETAILVIEWMEANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means_product, LAYOUT_DETAILVIEWMEANSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_means_series, LAYOUT_DETAILVIEWMEANSSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_product_content, LAYOUT_DETAILVIEWPRODUCTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_recommend, LAYOUT_DETAILVIEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_recommend_series, LAYOUT_DETAILVIEWRECOMMENDSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_series_content, LAYOUT_DETAILVIEWSERIESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(DetailLayout.detail_view_support_product, LAYOUT_DETAILVIEWSUPPORTPRODUCT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of another module or library; the capacity of 14 equals the number
    // of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.download.library.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.common.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.jpush.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.map.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.pay.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.share.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.third.login.DataBinderMapperImpl());
    result.add(new com.welvodor.calvovan.external.tiktok.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that belongs to another module is absent here and yields 0, so the method skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated. Without it the variant can't be
      // checked, so a null tag throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout with the suffix _0. Any other tag for a
      // known layout throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DETAILACTDETAIL: {
          if ("layout/detail_act_detail_0".equals(tag)) {
            // Binding class names here don't follow the layout names (detail_act_detail builds a
            // DetailTitleStatusBinding), so check this switch before assuming which binding a
            // layout produces.
            return new DetailTitleStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_act_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTINSPARDAT: {
          if ("layout/detail_act_ins_par_dat_0".equals(tag)) {
            return new ContrastActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_act_ins_par_dat is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRADATATAB: {
          if ("layout/detail_fra_data_tab_0".equals(tag)) {
            return new EquipmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_data_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRADETAILPRODUCT: {
          if ("layout/detail_fra_detail_product_0".equals(tag)) {
            return new DetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAINSTRUCTIONS: {
          if ("layout/detail_fra_instructions_0".equals(tag)) {
            return new PagerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAINSTRUCTIONSCONTENT: {
          if ("layout/detail_fra_instructions_content_0".equals(tag)) {
            return new DualListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_instructions_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAPARAMS: {
          if ("layout/detail_fra_params_0".equals(tag)) {
            return new ParamsFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fra_params is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWBOTTOM: {
          if ("layout/detail_view_bottom_0".equals(tag)) {
            return new CartBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWINTRODUCE: {
          if ("layout/detail_view_introduce_0".equals(tag)) {
            return new IntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANS: {
          if ("layout/detail_view_means_0".equals(tag)) {
            return new SerialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANSPRODUCT: {
          if ("layout/detail_view_means_product_0".equals(tag)) {
            return new DetailMeansFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means_product is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWMEANSSERIES: {
          if ("layout/detail_view_means_series_0".equals(tag)) {
            return new DetailMeansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_means_series is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWPRODUCTCONTENT: {
          if ("layout/detail_view_product_content_0".equals(tag)) {
            return new DetailProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_product_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWRECOMMEND: {
          if ("layout/detail_view_recommend_0".equals(tag)) {
            return new RecommendLookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWRECOMMENDSERIES: {
          if ("layout/detail_view_recommend_series_0".equals(tag)) {
            return new RecommendOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_recommend_series is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWSERIESCONTENT: {
          if ("layout/detail_view_series_content_0".equals(tag)) {
            return new DetailBannerSeriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_series_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILVIEWSUPPORTPRODUCT: {
          if ("layout/detail_view_support_product_0".equals(tag)) {
            return new SupportProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_view_support_product is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP; for all 17 known indexes the
    // switch either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same not-found value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/detail_view_means_0" gives DetailLayout.detail_view_means, while a tag
    // with another suffix such as _1 is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id only the first view's tag is checked, and a missing tag throws. No binding is
    // built from a views array here, so every other path ends in null.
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
    // Index 0 is the only entry and maps to "_all"; any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding-variable names by id that convertBrIdToString reads. As a nested class, its
   * table is filled on first access rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. Each key must equal the string that
   * the getDataBinder switch compares for the same layout, or a tag that resolves here would be
   * rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/detail_act_detail_0", DetailLayout.detail_act_detail);
      sKeys.put("layout/detail_act_ins_par_dat_0", DetailLayout.detail_act_ins_par_dat);
      sKeys.put("layout/detail_fra_data_tab_0", DetailLayout.detail_fra_data_tab);
      sKeys.put("layout/detail_fra_detail_product_0", DetailLayout.detail_fra_detail_product);
      sKeys.put("layout/detail_fra_instructions_0", DetailLayout.detail_fra_instructions);
      sKeys.put("layout/detail_fra_instructions_content_0", DetailLayout.detail_fra_instructions_content);
      sKeys.put("layout/detail_fra_params_0", DetailLayout.detail_fra_params);
      sKeys.put("layout/detail_view_bottom_0", DetailLayout.detail_view_bottom);
      sKeys.put("layout/detail_view_introduce_0", DetailLayout.detail_view_introduce);
      sKeys.put("layout/detail_view_means_0", DetailLayout.detail_view_means);
      sKeys.put("layout/detail_view_means_product_0", DetailLayout.detail_view_means_product);
      sKeys.put("layout/detail_view_means_series_0", DetailLayout.detail_view_means_series);
      sKeys.put("layout/detail_view_product_content_0", DetailLayout.detail_view_product_content);
      sKeys.put("layout/detail_view_recommend_0", DetailLayout.detail_view_recommend);
      sKeys.put("layout/detail_view_recommend_series_0", DetailLayout.detail_view_recommend_series);
      sKeys.put("layout/detail_view_series_content_0", DetailLayout.detail_view_series_content);
      sKeys.put("layout/detail_view_support_product_0", DetailLayout.detail_view_support_product);
    }
  }
}
