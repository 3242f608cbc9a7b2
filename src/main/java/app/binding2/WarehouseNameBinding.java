/*
 * Binds a LinearLayout-rooted screen holding a warehouse-name LabelItem and a HouseToolbar. bind
 * finds both by id under the root, checking the name item first, and returns a binding holding
 * them. If either is missing, it throws a NullPointerException whose message names the resource of
 * the id that failed.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.LabelItem;

public final class WarehouseNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelItem warehouseNameItem;

    @NonNull
    public final HouseToolbar toolbar;

    public WarehouseNameBinding(@NonNull LinearLayout rootView,
            @NonNull LabelItem warehouseNameItem,
            @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.warehouseNameItem = warehouseNameItem;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseNameBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so it names the failing id when the block is left by
        // break.
        int id;
        missingId: {
            id = ViewIds.user_li_warehouse_name;
            LabelItem warehouseNameItem = ViewBindings.findChildViewById(rootView, id);
            if (warehouseNameItem == null) {
                break missingId;
            }

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new WarehouseNameBinding((LinearLayout) rootView, warehouseNameItem, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
