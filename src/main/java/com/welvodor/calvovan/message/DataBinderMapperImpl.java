/*
 * Data binding mapper that owns no layouts and lists fifteen dependency mappers for the framework
 * to consult. Its layout and tag tables start empty, and its BR table holds only id 0. With the
 * tables as created, getDataBinder finds no layout and returns null, getLayoutId returns 0, and
 * convertBrIdToString can name only id 0.
 */
package com.welvodor.calvovan.message;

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
    /**
     * Maps a framework layout id to a local index plus one, so that the SparseIntArray default of
     * 0 means unknown; it is created empty.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Sized for exactly the fifteen mappers added below; adding an entry only grows the list
        // past this capacity.
        ArrayList<DataBinderMapper> result = new ArrayList<>(15);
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
        result.add(new com.welvodor.calvovan.post.base.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A missing layout id yields 0, so tag becomes 0 - 1 = -1, the tag check is skipped and
        // the method returns null.
        int tag = localizedLayoutId - 1;
        if (tag >= 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, which would otherwise throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        int tag = localizedLayoutId - 1;
        // Only the first view's tag is checked, and no binding is built even when that tag is
        // present.
        if (tag >= 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only for a non-null tag; a null tag or one
        // absent from the map gives 0, which is what any tag gets while the map is empty.
        if (tag == null || (tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so only id 0 yields a name, "_all".
        String tmpVal = BrIdLookup.INTERNAL_BR_ID_TO_LOG_ID.get(localId);
        return tmpVal;
    }

    public static class BrIdLookup {
        public static final SparseArray<String> INTERNAL_BR_ID_TO_LOG_ID = new SparseArray<>(1);

        static {
            INTERNAL_BR_ID_TO_LOG_ID.put(0, "_all");
        }
    }

    public static class LayoutIdLookup {
        /**
         * Tag-to-layout map created with capacity 0 and no entries, so getLayoutId falls back to
         * 0.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(0);
    }
}
