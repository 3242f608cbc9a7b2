/*
 * Binds a checkbox list row whose root is a ConstraintLayout, looking up the check box, quantity
 * text and warehouse-name text by id once so callers can reach them as final fields. bind fills
 * the fields in a fixed order and stops at the first view it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.check.ShieldAutoCheckBox;

import app.res4.ViewIds;

public final class CheckBoxItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShieldAutoCheckBox checkBox;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView warehouseNameText;

    public CheckBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShieldAutoCheckBox checkBox,
                               @NonNull TextView quantityText, @NonNull TextView warehouseNameText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.quantityText = quantityText;
        this.warehouseNameText = warehouseNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its id in id before searching, so when any view is absent the break
        // leaves id holding the one that failed, and the code after the block can name it in the
        // error.
        missingId:
        {
            id = ViewIds.base_cb_item;
            ShieldAutoCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ViewIds.base_tv_quantity;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = ViewIds.base_tv_warehouse_name;
            TextView warehouseNameText = ViewBindings.findChildViewById(rootView, id);
            if (warehouseNameText == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new CheckBoxItemBinding((ConstraintLayout) rootView, checkBox, quantityText,
                    warehouseNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
