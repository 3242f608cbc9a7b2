/*
 * Binds the merged footer layout that holds one LabelItem. inflate adds the layout's views
 * straight into the given parent, and bind then finds the required item below that parent and
 * keeps the parent as the root.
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
 * View binding for the {@code srvb_footer_book_add_server} layout, which is merged into its parent.
 */
public final class AddServerFooterBinding implements ViewBinding {

    @NonNull public final View root;

    @NonNull public final LabelItem highRiskItem;

    public AddServerFooterBinding(@NonNull View root, @NonNull LabelItem highRiskItem) {
        this.root = root;
        this.highRiskItem = highRiskItem;
    }

    @NonNull
    public static AddServerFooterBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.srvb_li_high_risk;
        // findChildViewById searches the children of rootView, not rootView itself. A missing item
        // stops binding with a NullPointerException that names the resource id.
        LabelItem highRiskItem = ViewBindings.findChildViewById(rootView, id);
        if (highRiskItem == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new AddServerFooterBinding(rootView, highRiskItem);
    }

    @NonNull
    public static AddServerFooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Two-argument inflate attaches the views to parent, so the merged views become parent's
        // children and bind(parent) can find them.
        inflater.inflate(ServiceLayoutIds.srvb_footer_book_add_server, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
