/*
 * Binds the merged end-use layout, whose only required child is a LabelItem. inflate places the
 * layout's views into the caller's parent and then binds that parent, so root is the parent rather
 * than a view of this layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

/**
 * View binding for the {@code srvb_layout_end_use} layout, which is merged into its parent.
 */
public final class EndUseBinding implements ViewBinding {

    @NonNull public final View root;

    @NonNull public final LabelItem endUseItem;

    public EndUseBinding(@NonNull View root, @NonNull LabelItem endUseItem) {
        this.root = root;
        this.endUseItem = endUseItem;
    }

    @NonNull
    public static EndUseBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.srvb_li_end_use;
        // If the parent already holds another view with this id, the first one found in child
        // order is the one bound.
        LabelItem endUseItem = ViewBindings.findChildViewById(rootView, id);
        if (endUseItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new EndUseBinding(rootView, endUseItem);
    }

    @NonNull
    public static EndUseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails with a NullPointerException named "parent" before inflating, because a merged
        // layout has no view of its own to serve as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(ServiceLayoutIds.srvb_layout_end_use, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
