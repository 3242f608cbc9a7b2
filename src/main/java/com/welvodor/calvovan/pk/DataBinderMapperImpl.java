/*
 * Data binding mapper that resolves the three pk layouts to their binding classes. The static
 * table turns a layout resource id into a local index, the root view's tag string confirms the
 * match, and the binding is then constructed. getLayoutId works in the reverse direction, from tag
 * string to layout id. collectDependencies supplies thirteen other mappers for layouts this class
 * does not know.
 */
package com.welvodor.calvovan.pk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.res.LayoutIds;

import app.databinding.ParamsTableFullscreenBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.ToolbarImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values are stored as index plus one so that the SparseIntArray default of 0 marks a layout
     * id that is not listed.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pk_add_product_activity, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pk_add_product_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pk_params_fragment, 3);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the thirteen mappers added below.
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

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Worked example: pk_params_fragment maps to 3, so tag is 2; an unlisted layoutId maps to
        // 0, giving -1 and a null result.
        int tag = localizedLayoutId - 1;
        if (tag >= 0) {
            Object tag2 = view.getTag();
            // A listed layout whose root view has no tag is rejected rather than bound.
            if (tag2 == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (tag == 0) {
                // The tag must equal the exact string for this layout; any other string, such as
                // another layout's tag, is reported together with the received value.
                if ("layout/pk_add_product_activity_0".equals(tag2)) {
                    return new ToolbarImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_add_product_activity is invalid. Received: " + tag2);
            } else if (tag == 1) {
                if ("layout/pk_add_product_fragment_0".equals(tag2)) {
                    return new ProductFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_add_product_fragment is invalid. Received: " + tag2);
            } else if (tag != 2) {
                return null;
            } else {
                if ("layout/pk_params_fragment_0".equals(tag2)) {
                    return new ParamsTableFullscreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pk_params_fragment is invalid. Received: " + tag2);
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        int tag = localizedLayoutId - 1;
        // Layouts passed as a views array are never bound here: after the tag check on the first
        // view, the method returns null for the three listed layouts too.
        if (tag >= 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // Null or unregistered tags give 0; for example "layout/pk_params_fragment_0" gives
        // LayoutIds.pk_params_fragment.
        if (tag == null || (tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all"; any other id returns SparseArray's null.
        String tmpVal = BrIdLookup.INTERNAL_BR_ID_TO_LOG_ID.get(localId);
        return tmpVal;
    }

    public static class LayoutIdLookup {
        /**
         * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
         * compares against, so a change to one must be mirrored in the other.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(3);

        static {
            TAG_TO_LAYOUT_ID.put("layout/pk_add_product_activity_0", LayoutIds.pk_add_product_activity);
            TAG_TO_LAYOUT_ID.put("layout/pk_add_product_fragment_0", LayoutIds.pk_add_product_fragment);
            TAG_TO_LAYOUT_ID.put("layout/pk_params_fragment_0", LayoutIds.pk_params_fragment);
        }
    }

    public static class BrIdLookup {
        public static final SparseArray<String> INTERNAL_BR_ID_TO_LOG_ID = new SparseArray<>(1);

        static {
            INTERNAL_BR_ID_TO_LOG_ID.put(0, "_all");
        }
    }
}
