/*
 * Holds typed references to the root view and to two text buttons and an icon found under it.
 * inflate adds the layout's content to a given parent and then passes that parent to bind, so the
 * parent becomes the binding's root. bind alone can be called on a view that already contains the
 * three children. bind checks the children in a fixed order and throws on the first one absent, so
 * a binding it returns has every field set.
 */
package app.product.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.torvofen.res.RptpLayoutRes;
import app.torvofen.res.RptpIdRes;

import java.util.Objects;

public final class BottomActionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView addProductButton;

    @NonNull
    public final TextView pickImageButton;

    @NonNull
    public final ImageView additionIcon;

    public BottomActionBinding(@NonNull View rootView, @NonNull TextView addProductButton,
        @NonNull TextView pickImageButton, @NonNull ImageView additionIcon) {
        this.rootView = rootView;
        this.addProductButton = addProductButton;
        this.pickImageButton = pickImageButton;
        this.additionIcon = additionIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a non-null parent attaches the new views to that parent, so the children are
     * looked up under the parent rather than under the inflated layout. The null check makes a
     * missing parent fail with the message "parent" before anything is inflated.
     */
    @NonNull
    public static BottomActionBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(RptpLayoutRes.rptp_layout_bottom_action, parent);
        return bind(parent);
    }

    @NonNull
    public static BottomActionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a break jumps out it still holds the ID
        // that failed. For example, if the add button is found but the pick image button is not,
        // the message names rptp_btn_pick_image.
        missingId: {
            id = RptpIdRes.rptp_btn_add_product;
            TextView addProductButton = ViewBindings.findChildViewById(rootView, id);
            if (addProductButton == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_btn_pick_image;
            TextView pickImageButton = ViewBindings.findChildViewById(rootView, id);
            if (pickImageButton == null) {
                break missingId;
            }

            id = RptpIdRes.rptp_ic_addition;
            ImageView additionIcon = ViewBindings.findChildViewById(rootView, id);
            if (additionIcon == null) {
                break missingId;
            }

            return new BottomActionBinding(rootView, addProductButton, pickImageButton, additionIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
