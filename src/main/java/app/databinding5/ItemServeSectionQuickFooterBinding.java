/*
 * Binds a quick footer: a LinearLayout root holding two LinearLayout rows, quick order and signing
 * area, each with its own TextView. inflate builds item_serve_section_quick_footer and calls bind.
 * bind resolves the four children by id and, if the layout lacks any, throws naming the first one
 * not found.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ItemServeSectionQuickFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout quickOrderLayout;
    @NonNull
    public final LinearLayout signingAreaLayout;
    @NonNull
    public final TextView quickOrderText;
    @NonNull
    public final TextView signingAreaText;

    /**
     * Both containers come before both texts here, unlike the field order. bind passes its
     * arguments in this same order.
     */
    public ItemServeSectionQuickFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout quickOrderLayout, @NonNull LinearLayout signingAreaLayout, @NonNull TextView quickOrderText, @NonNull TextView signingAreaText) {
        this.rootView = rootView;
        this.quickOrderLayout = quickOrderLayout;
        this.signingAreaLayout = signingAreaLayout;
        this.quickOrderText = quickOrderText;
        this.signingAreaText = signingAreaText;
    }

    @NonNull
    public static ItemServeSectionQuickFooterBinding bind(@NonNull View rootView) {
        // The two containers are sought before the two texts, and id always holds the id currently
        // being sought. For example, if ll_quick_order and ll_signing_area are found but
        // tv_quick_order is not, the checks stop there and the error names tv_quick_order.
        int id = ServeIds.ll_quick_order;
        LinearLayout quickOrderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (quickOrderLayout != null) {
            id = ServeIds.ll_signing_area;
            LinearLayout signingAreaLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (signingAreaLayout != null) {
                id = ServeIds.tv_quick_order;
                TextView quickOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (quickOrderText != null) {
                    id = ServeIds.tv_signing_area;
                    TextView signingAreaText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (signingAreaText != null) {
                        // All four children have been found at this point. The root cast requires
                        // the layout's top view to be a LinearLayout.
                        return new ItemServeSectionQuickFooterBinding((LinearLayout) rootView, quickOrderLayout, signingAreaLayout, quickOrderText, signingAreaText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServeSectionQuickFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ServeLayouts.item_serve_section_quick_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
