/*
 * Maps layout ids and view tags to data-binding classes for this module, which registers a single
 * bound layout. getDataBinder turns the global layout id into a local index through layoutIds,
 * checks the root view's tag, and builds EngineerSearchOrderBindingImpl only for the expected tag.
 * getLayoutId performs the reverse lookup from tag to layout id. collectDependencies lists the
 * binder mappers of the modules and libraries this one builds on, and convertBrIdToString resolves
 * variable ids through InnerBrLookup.
 */
package com.welvodor.calvovan.service.order.engineer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.order.res.LayoutIds;
import serviceorder.EngineerSearchOrderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local index used in the switch below; it must be positive, since 0 means not found.
     */
    private static final int LAYOUT_SRVOEACTIVITYENGINEERSEARCHORDER = 1;
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutIds.srvoe_activity_engineer_search_order, LAYOUT_SRVOEACTIVITYENGINEERSEARCHORDER);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for ids it does not hold, so a layout outside this module
        // falls through to null. The search order layout maps to 1 and reaches case 1.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Bound layouts carry a tag on their root, so a missing tag means the view was not
            // inflated from the expected layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1:
                        // The tag must match exactly, including the _0 suffix. A wrong tag on a
                        // known layout throws instead of returning null.
                        if ("layout/srvoe_activity_engineer_search_order_0".equals(tag)) {
                            return new EngineerSearchOrderBindingImpl(bindingComponent, view);
                        }

                        throw new IllegalArgumentException("The tag for srvoe_activity_engineer_search_order is invalid. Received: " + tag);
                    default:
                        return null;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // Unknown tags give 0, the same value returned for a null tag.
            Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    // No multi-view layout is registered, so even a tagged known layout yields
                    // null here.
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 15 equals the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList(15);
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
        result.add(new com.welvodor.calvovan.service.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapped to "_all"; any other id gives null.
        return (String) InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap(1);

        static {
            // This key must equal the tag that getDataBinder compares against, so the tag and id
            // lookups agree.
            sKeys.put("layout/srvoe_activity_engineer_search_order_0", LayoutIds.srvoe_activity_engineer_search_order);
        }
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray(1);

        static {
            // Index 0 is the all-properties id.
            sKeys.put(0, "_all");
        }
    }
}
