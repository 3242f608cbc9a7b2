/*
 * Binds the warehouse search screen: a LinearLayout root with a clearable name input and a
 * toolbar. bind finds the input first, then the toolbar. It returns the binding or throws with the
 * resource name of the first missing one.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.ClearEditText;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class WarehouseSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClearEditText input;

    @NonNull
    public final HouseToolbar toolbar;

    public WarehouseSearchBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText input,
                                  @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.input = input;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarehouseSearchBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path below knows which view was
        // missing.
        int id;
        missingId: {
            id = ViewIds.user_input_warehouse_name;
            ClearEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = ViewIds.user_toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both views exist; the root must be a LinearLayout for the cast to
            // succeed.
            return new WarehouseSearchBinding((LinearLayout) rootView, input, toolbar);
        }
        // If the input is found but the toolbar is not, id is user_toolbar and the message names
        // it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
