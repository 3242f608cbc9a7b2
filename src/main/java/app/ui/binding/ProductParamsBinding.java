/*
 * Ties a product-parameters layout's views to typed fields. bind casts the given view to
 * ConstraintLayout, then finds the flag, product name and product parameters texts under it. It
 * throws on the first text that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class ProductParamsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the same ConstraintLayout as root. bind passes one object for both, so either field
     * reaches the same view.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    @NonNull
    public final TextView flagText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView productParamsText;

    public ProductParamsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootAlias,
                                 @NonNull TextView flagText, @NonNull TextView productNameText,
                                 @NonNull TextView productParamsText) {
        this.root = root;
        this.rootAlias = rootAlias;
        this.flagText = flagText;
        this.productNameText = productNameText;
        this.productParamsText = productParamsText;
    }

    @NonNull
    public static ProductParamsBinding bind(@NonNull View view) {
        // The cast comes before any lookup. A view of another type fails with ClassCastException
        // even when all the children are present.
        ConstraintLayout layout = (ConstraintLayout) view;

        int id =ViewIds.tv_flag_cur_product;
        TextView flagText = ViewBindings.findChildViewById(view, id);
        if (flagText != null) {
            id =ViewIds.tv_product_name;
            TextView productNameText = ViewBindings.findChildViewById(view, id);
            if (productNameText != null) {
                id =ViewIds.tv_product_params;
                TextView productParamsText = ViewBindings.findChildViewById(view, id);
                if (productParamsText != null) {
                    return new ProductParamsBinding(layout, layout, flagText,
                            productNameText, productParamsText);
                }
            }
        }
        // id is updated before each lookup, so a missing product name, for example, is reported by
        // its own resource name rather than the flag's.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
