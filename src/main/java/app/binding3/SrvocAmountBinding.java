/*
 * Binds a LinearLayout root with two required text children, an amount and a product name, which
 * bind finds by id. If either is missing, bind ends with a NullPointerException naming its
 * resource.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

public final class SrvocAmountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView productNameView;

    public SrvocAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView amountView,
            @NonNull TextView productNameView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.productNameView = productNameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SrvocAmountBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing child. For instance,
        // if srvoc_tv_prod_name is absent, the amount was already found and the message names
        // srvoc_tv_prod_name.
        missingId: {
            id = ViewIds.srvoc_tv_amount;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tv_prod_name;
            TextView productNameView = ViewBindings.findChildViewById(rootView, id);
            if (productNameView == null) {
                break missingId;
            }

            // The root cast happens last, after both lookups succeed, so a wrong root type fails
            // here with ClassCastException.
            return new SrvocAmountBinding((LinearLayout) rootView, amountView, productNameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
