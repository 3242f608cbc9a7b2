/*
 * Binds a ConstraintLayout card root to a menu ImageView, a ShapeableImageView, a
 * DisableConsumeEventRecyclerView and a name TextView. bind resolves the four ids in sequence,
 * each guarded by the previous success. On success it returns a binding that keeps the references
 * alongside the root, and getRoot gives back that same root. Any miss stops construction and
 * raises an exception naming that id.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.recyclerview.DisableConsumeEventRecyclerView;

public final class WarehouseCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull public final ImageView menuButton;
    @NonNull public final ShapeableImageView warehouseImage;
    @NonNull public final DisableConsumeEventRecyclerView warehouseDescList;
    @NonNull public final TextView warehouseNameText;

    public WarehouseCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView menuButton,
            @NonNull ShapeableImageView warehouseImage,
            @NonNull DisableConsumeEventRecyclerView warehouseDescList,
            @NonNull TextView warehouseNameText
    ) {
        this.rootLayout = rootLayout;
        this.menuButton = menuButton;
        this.warehouseImage = warehouseImage;
        this.warehouseDescList = warehouseDescList;
        this.warehouseNameText = warehouseNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WarehouseCardBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_btn_menu;
        ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (menuButton != null) {
            id = ViewIds.user_iv_warehouse;
            ShapeableImageView warehouseImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (warehouseImage != null) {
                id = ViewIds.user_rv_warehouse_desc;
                // The cast is to the concrete list subclass, so a plain RecyclerView under this id
                // fails with a ClassCastException rather than the missing-view message.
                DisableConsumeEventRecyclerView warehouseDescList = (DisableConsumeEventRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (warehouseDescList != null) {
                    id = ViewIds.user_tv_warehouse_name;
                    TextView warehouseNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (warehouseNameText != null) {
                        return new WarehouseCardBinding((ConstraintLayout) rootView, menuButton, warehouseImage, warehouseDescList, warehouseNameText);
                    }
                }
            }
        }

        // Example: if user_btn_menu, user_iv_warehouse and user_rv_warehouse_desc resolve but
        // user_tv_warehouse_name does not, id last held user_tv_warehouse_name and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
