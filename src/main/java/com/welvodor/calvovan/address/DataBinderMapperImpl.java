/*
 * Maps the three address-module layouts to their generated binding classes for Android data
 * binding. A layout resource id is first turned into a small binding type (1 edit, 2 list, 3 item)
 * through layoutIds. getDataBinder then checks that the root view's tag matches that layout's
 * expected tag before building the binding. getLayoutId runs the other way, from tag string to
 * layout id, and collectDependencies lists the mappers of other modules so their layouts can be
 * resolved alongside these.
 */
package com.welvodor.calvovan.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.databinding.ActivityAddressEditBindingImpl;
import app.address.databinding.ActivityAddressListBindingImpl;
import app.address.databinding.AddressItemViewBindingImpl;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to binding type; ids not present read back as 0, which getDataBinder treats as not
     * handled here.
     */
    public static final SparseIntArray layoutIds;

    public static class LayoutIdMap {
        /**
         * Keyed by the tag data binding writes on a layout's root view; the "_0" suffix is part of
         * the string that getDataBinder compares against.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(3);

        static {
            tagToLayoutId.put("layout/activity_address_edit_0", LayoutIds.activity_address_edit);
            tagToLayoutId.put("layout/activity_address_list_0", LayoutIds.activity_address_list);
            tagToLayoutId.put("layout/address_item_layout_0", LayoutIds.address_item_layout);
        }
    }

    static {
        // Types 1 to 3 must match the branches in getDataBinder: changing a number here without
        // changing its branch sends the layout to the wrong tag check.
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutIds.activity_address_edit, 1);
        sparseIntArray.put(LayoutIds.activity_address_list, 2);
        sparseIntArray.put(LayoutIds.address_item_layout, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 14 equals the number of mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(14);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.download.library.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.common.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.jpush.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.map.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.pay.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.share.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.third.login.DataBinderMapperImpl());
        arrayList.add(new com.welvodor.calvovan.external.tiktok.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Example: LayoutIds.activity_address_list gives type 2, so the tag must be
        // "layout/activity_address_list_0" and an ActivityAddressListBindingImpl is returned; an
        // unknown id gives 0 and the method returns null.
        int bindingType = layoutIds.get(layoutId);
        if (bindingType > 0) {
            Object tag = view.getTag();
            // A view of a known layout with no tag cannot be matched, so it fails with an
            // exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (bindingType != 1) {
                if (bindingType != 2) {
                    if (bindingType == 3) {
                        // A tag from any other layout is rejected, with the received value in the
                        // message.
                        if ("layout/address_item_layout_0".equals(tag)) {
                            return new AddressItemViewBindingImpl(dataBindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
                    }
                } else {
                    if ("layout/activity_address_list_0".equals(tag)) {
                        return new ActivityAddressListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
                }
            } else {
                if ("layout/activity_address_edit_0".equals(tag)) {
                    return new ActivityAddressEditBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
            }
        }
        // With the current table this is reached only for ids absent from layoutIds.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both give 0.
        if (str == null || (num = LayoutIdMap.tagToLayoutId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // Only the first view's tag is checked; after that check this overload returns null for
        // every layout id.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get gives null for any id other than 0.
        return BrIdMap.brIdToName.get(brId);
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIdToName = new SparseArray<>(1);

        static {
            // Id 0 is the "_all" entry, the only property id this mapper registers.
            brIdToName.put(0, "_all");
        }
    }
}
