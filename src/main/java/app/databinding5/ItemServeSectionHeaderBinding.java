/*
 * Binds a section header: a RelativeLayout root with a plain View used for the gradient and a
 * title TextView. inflate builds item_serve_section_header and bind finds the two children,
 * throwing with the missing view's name if either is absent.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ItemServeSectionHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final View gradientView;
    @NonNull
    public final TextView titleView;

    public ItemServeSectionHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View gradientView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemServeSectionHeaderBinding bind(@NonNull View rootView) {
        int id = ServeIds.item_serve_section_header_gradient;
        // gradientView is kept as a plain View with no cast, so any view type with this id
        // satisfies the lookup.
        View gradientView = ViewBindings.findChildViewById(rootView, id);
        if (gradientView != null) {
            // ItemServeDeviceHeaderBinding looks up this same title id, so both header layouts
            // must contain a TextView with it.
            id = ServeIds.item_serve_section_header_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                return new ItemServeSectionHeaderBinding((RelativeLayout) rootView, gradientView, titleView);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ServeLayouts.item_serve_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
