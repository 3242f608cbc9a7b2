/*
 * Resolves data binding objects for this module's layouts and names the other mappers the runtime
 * should also consult. A layout resource id is first turned into a local index through layoutIds.
 * The view's tag is then checked against the expected layout tag string before the matching
 * binding class is built. LayoutTagMap does the reverse lookup from tag string to resource id, and
 * BrNames turns binding variable ids into names. All lookup tables are static and are filled once
 * when their class is loaded.
 */
package com.example.module_user_score;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AllUserTaskActivityBindingImpl;
// ConvertOrderActivity and its binding are absent (README): their case stays out.
// import calvovan.level.binding.ConvertOrderActivityBinding;
import databinding.IncomeDetailActivityBindingImpl;
import calvovan.level.binding.LevelItemBindingImpl;
import calvovan.level.binding.LevelScoreBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local index from 1 to 5. SparseIntArray.get() returns 0
     * for any id not put here, and getDataBinder() treats 0 as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(LayoutRes2.all_user_task_activity, 1);
        layoutIds.put(LayoutRes2.convert_order_activity, 2);
        layoutIds.put(LayoutRes2.income_detail_activity, 3);
        layoutIds.put(LayoutRes2.level_item_layout, 4);
        layoutIds.put(LayoutRes2.user_score_home_activity, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for the 13 mappers added below. Each comes from another library or
        // module, so the data binding runtime can resolve bindings declared there as well.
        ArrayList<DataBinderMapper> result = new ArrayList<>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.download.library.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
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
        // Example: a layoutId equal to LayoutRes2.income_detail_activity gives 3, so case 3
        // compares the tag with "layout/income_detail_activity_0" and builds
        // IncomeDetailActivityBindingImpl. An id absent from layoutIds gives 0, and the method
        // returns null without reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so it fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal this exact string, including the _0 suffix. Any other tag
                    // throws an IllegalArgumentException that includes the received value.
                    if ("layout/all_user_task_activity_0".equals(tag)) {
                        return new AllUserTaskActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for all_user_task_activity is invalid. Received: " + tag);
//              case 2:
//                  if ("layout/convert_order_activity_0".equals(tag)) {
//                      return new ConvertOrderActivityBinding(component, view);
//                  }
//                  throw new IllegalArgumentException("The tag for convert_order_activity is invalid. Received: " + tag);
                case 3:
                    if ("layout/income_detail_activity_0".equals(tag)) {
                        return new IncomeDetailActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for income_detail_activity is invalid. Received: " + tag);
                case 4:
                    if ("layout/level_item_layout_0".equals(tag)) {
                        return new LevelItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for level_item_layout is invalid. Received: " + tag);
                case 5:
                    // This layout is bound with LevelScoreBindingImpl, not with a class named
                    // after the layout.
                    if ("layout/user_score_home_activity_0".equals(tag)) {
                        return new LevelScoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_score_home_activity is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag not in LayoutTagMap, yields 0, the same value an unknown layout
        // gets from layoutIds.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, with the name "_all"; SparseArray.get() returns null for every
        // other id.
        return BrNames.brNames.get(localId);
    }

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutTagMap {
        /**
         * Holds the same five layouts as layoutIds, keyed by the tag string that getDataBinder()
         * expects on each root view.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(5);

        static {
            layoutTags.put("layout/all_user_task_activity_0", LayoutRes2.all_user_task_activity);
            layoutTags.put("layout/convert_order_activity_0", LayoutRes2.convert_order_activity);
            layoutTags.put("layout/income_detail_activity_0", LayoutRes2.income_detail_activity);
            layoutTags.put("layout/level_item_layout_0", LayoutRes2.level_item_layout);
            layoutTags.put("layout/user_score_home_activity_0", LayoutRes2.user_score_home_activity);
        }
    }
}
