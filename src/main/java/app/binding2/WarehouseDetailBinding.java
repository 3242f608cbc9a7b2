/*
 * Binds a LinearLayout screen root to a content FrameLayout, a HouseToolbar and three TextView
 * buttons. bind resolves five required ids in a fixed order: content, toolbar, add, download and
 * save. Each lookup is nested under the success of the previous one. When all five are found it
 * returns a binding holding them with the root; otherwise it throws naming the first id that was
 * not found.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class WarehouseDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final FrameLayout layoutContent;
    @NonNull public final HouseToolbar toolbar;
    @NonNull public final TextView addWarehouseButton;
    @NonNull public final TextView downloadButton;
    @NonNull public final TextView saveButton;

    public WarehouseDetailBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout layoutContent,
            @NonNull HouseToolbar toolbar,
            @NonNull TextView addWarehouseButton,
            @NonNull TextView downloadButton,
            @NonNull TextView saveButton
    ) {
        this.rootLayout = rootLayout;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
        this.addWarehouseButton = addWarehouseButton;
        this.downloadButton = downloadButton;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WarehouseDetailBinding bind(@NonNull View rootView) {
        // AddCartBinding uses the same fl_content id for its content FrameLayout. Each bind
        // searches only under the root it is given, so the two do not clash.
        int id = ViewIds.fl_content;
        FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutContent != null) {
            id = ViewIds.toolbar;
            // The cast to HouseToolbar is unchecked. A view of another type under toolbar fails
            // with a ClassCastException rather than the missing-view message.
            HouseToolbar toolbar = (HouseToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = ViewIds.user_btn_add_warehouse;
                TextView addWarehouseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (addWarehouseButton != null) {
                    id = ViewIds.user_btn_download;
                    TextView downloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (downloadButton != null) {
                        id = ViewIds.user_btn_save;
                        TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            return new WarehouseDetailBinding(
                                    (LinearLayout) rootView,
                                    layoutContent,
                                    toolbar,
                                    addWarehouseButton,
                                    downloadButton,
                                    saveButton
                            );
                        }
                    }
                }
            }
        }

        // After five nested checks, id here is the first absent one. For instance, a layout
        // lacking only user_btn_save reports user_btn_save after four successful lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
