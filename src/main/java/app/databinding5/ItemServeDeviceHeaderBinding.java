/*
 * Binds a device section header whose root RelativeLayout doubles as the header layout, holding a
 * title TextView and an inquire LinearLayout. inflate builds item_serve_device_header and hands
 * its root to bind, which resolves the two children or throws naming the missing one.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ItemServeDeviceHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout inquireLayout;
    @NonNull
    public final TextView titleView;

    public ItemServeDeviceHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLayout, @NonNull TextView titleView, @NonNull LinearLayout inquireLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.inquireLayout = inquireLayout;
    }

    @NonNull
    public static ItemServeDeviceHeaderBinding bind(@NonNull View rootView) {
        // headerLayout is the root itself, not a child, so rootView and headerLayout refer to the
        // same object. This cast runs before any lookup, so a root of another type fails here with
        // ClassCastException.
        RelativeLayout headerLayout = (RelativeLayout) rootView;
        int id = ServeIds.item_serve_section_header_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ServeIds.item_serve_serve_inquire;
            LinearLayout inquireLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inquireLayout != null) {
                return new ItemServeDeviceHeaderBinding((RelativeLayout) rootView, headerLayout, titleView, inquireLayout);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServeDeviceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false still lets parent supply layout
        // params. The view is then added by hand only when asked.
        View root = inflater.inflate(ServeLayouts.item_serve_device_header, parent, false);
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
