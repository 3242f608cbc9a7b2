/*
 * Binds a titled list section whose root LinearLayout holds a RecyclerView, a modify text and a
 * title text. bind looks up the list first, then reuses the root as the container, then finds the
 * two texts. It throws with the first required id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class ItemListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Refers to the same object as rootView, because both fields are filled from a single cast in
     * bind.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView modifyText;

    @NonNull
    public final TextView titleText;

    public ItemListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
                           @NonNull LinearLayout containerLayout, @NonNull TextView modifyText,
                           @NonNull TextView titleText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.containerLayout = containerLayout;
        this.modifyText = modifyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The RecyclerView is looked up before the root is cast, so a missing list reports its
            // id even when the root is not a LinearLayout.
            id = ViewIds.itemRecyclerView;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            // The root layout doubles as the container layout.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = ViewIds.tvw_modify;
            TextView modifyText = ViewBindings.findChildViewById(rootView, id);
            if (modifyText == null) {
                break missingId;
            }

            id = ViewIds.tvw_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // containerLayout is passed twice, once as the root and once as the container, which
            // is how the two fields end up holding the same object.
            return new ItemListBinding(containerLayout, itemList, containerLayout, modifyText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
