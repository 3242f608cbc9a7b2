/*
 * Binds the merged server-info layout, which holds a HighRiskServerLayout and a
 * ServerInfoChangeAmountLayout. inflate attaches the layout's views to the caller's parent and
 * binds from that parent, so root is the parent. Lookups run high-risk first, and the first
 * missing view ends binding with a NullPointerException.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.service.base.ui.widget.HighRiskServerLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.ServerInfoChangeAmountLayout;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

/**
 * View binding for the {@code srvb_layout_server_info} layout, which is merged into its parent.
 */
public final class ServerInfoBinding implements ViewBinding {

    @NonNull public final View root;

    @NonNull public final HighRiskServerLayout highRiskLayout;
    @NonNull public final ServerInfoChangeAmountLayout amountChangeLayout;

    public ServerInfoBinding(
            @NonNull View root,
            @NonNull HighRiskServerLayout highRiskLayout,
            @NonNull ServerInfoChangeAmountLayout amountChangeLayout) {
        this.root = root;
        this.highRiskLayout = highRiskLayout;
        this.amountChangeLayout = amountChangeLayout;
    }

    @NonNull
    public static ServerInfoBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.srvb_high_risk_layout;
        HighRiskServerLayout highRiskLayout = ViewBindings.findChildViewById(rootView, id);
        if (highRiskLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // This field is filled from the srvb_service_item_layout id. A view of another type under
        // that id fails with ClassCastException on assignment.
        id = ViewIds.srvb_service_item_layout;
        ServerInfoChangeAmountLayout amountChangeLayout = ViewBindings.findChildViewById(rootView, id);
        if (amountChangeLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new ServerInfoBinding(rootView, highRiskLayout, amountChangeLayout);
    }

    @NonNull
    public static ServerInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws a NullPointerException named "parent" before anything is inflated,
        // since merged views need a parent to attach to.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(ServiceLayoutIds.srvb_layout_server_info, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view bind was given, which is the caller's parent when created through
        // inflate.
        return root;
    }
}
