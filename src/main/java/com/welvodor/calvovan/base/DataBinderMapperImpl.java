/*
 * A data-binding mapper for the base module that registers no layouts and no binding classes, and
 * only forwards to three dependency mappers through collectDependencies.
 */
package com.welvodor.calvovan.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    public static class LayoutIdMap {
        /**
         * Empty, so getLayoutId returns 0 for every tag.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(0);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        layoutIds = sparseIntArray;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.download.library.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int bindingType = layoutIds.get(layoutId);
        // layoutIds is empty, so bindingType is always 0, the tag check never throws and every
        // call returns null.
        if (bindingType > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        if (str == null || (num = LayoutIdMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // As above, layoutIds.get returns 0 for every id, so this overload always returns null.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return BrIdMap.brIdToName.get(brId);
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            // Id 0 maps to "_all"; any other id converts to null.
            brIdToName.put(0, "_all");
        }
    }
}
