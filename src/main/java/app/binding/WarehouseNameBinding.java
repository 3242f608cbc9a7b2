/*
 * Binds a warehouse name form. bind finds the name input and then the toolbar under a LinearLayout
 * root and holds them in an immutable object. If either lookup returns null, the search stops and
 * a NullPointerException names the missing resource. getRoot returns the root that was cast.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res6.FavoriteIdRes;

public final class WarehouseNameBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ClearEditText warehouseNameInput;

    @NonNull
    public final HouseToolbar toolbar;

    public WarehouseNameBinding(@NonNull LinearLayout rootLayout,
                                @NonNull ClearEditText warehouseNameInput,
                                @NonNull HouseToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.warehouseNameInput = warehouseNameInput;
        this.toolbar = toolbar;
    }

    @NonNull
    public static WarehouseNameBinding bind(@NonNull View view) {
        // Holds the id being searched, so the error after a break names that view.
        int id;
        // Leaves the block with the id of the first missing view
        missingId:
        {
            id = FavoriteIdRes.user_input_warehouse_name;
            ClearEditText warehouseNameInput = ViewBindings.findChildViewById(view, id);
            if (warehouseNameInput == null) {
                break missingId;
            }

            id = FavoriteIdRes.user_toolbar;
            // Checked only after the input is found, so with both views missing the message names
            // the input, not the toolbar.
            HouseToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new WarehouseNameBinding((LinearLayout) view, warehouseNameInput, toolbar);
        }
        // getResourceName throws Resources.NotFoundException if the view's resources do not know
        // the id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
