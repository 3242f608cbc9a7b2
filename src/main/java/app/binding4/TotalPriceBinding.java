/*
 * Holds two ViewStub children of a root so a caller can later inflate one of them. bind finds both
 * stubs by ID and throws a NullPointerException naming whichever one is missing. inflate attaches
 * the layout into a given parent and binds that parent as the root. Lookups only work while the
 * stubs are still in the hierarchy, because an inflated ViewStub replaces itself with its layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

/**
 * View Binding for total price.
 */
public final class TotalPriceBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ViewStub normalUserStub;

    @NonNull
    public final ViewStub sighUserStub;

    public TotalPriceBinding(@NonNull View rootView,
            @NonNull ViewStub normalUserStub, @NonNull ViewStub sighUserStub) {
        this.rootView = rootView;
        this.normalUserStub = normalUserStub;
        this.sighUserStub = sighUserStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TotalPriceBinding bind(@NonNull View rootView) {
        // stubId always holds the ID of the last lookup tried. A failure in either lookup
        // therefore needs no separate branch: the exception names whichever stub was not found.
        int stubId = ViewIds.srvb_stub_normal_user;
        ViewStub normalUserStub = (ViewStub) ViewBindings.findChildViewById(rootView, stubId);
        if (normalUserStub != null) {
            stubId = ViewIds.srvb_stub_sigh_user;
            ViewStub sighUserStub = (ViewStub) ViewBindings.findChildViewById(rootView, stubId);
            if (sighUserStub != null) {
                // Reached only when both stubs exist.
                return new TotalPriceBinding(rootView, normalUserStub, sighUserStub);
            }
        }
        String missingId = rootView.getResources().getResourceName(stubId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TotalPriceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        // The layout is attached into parent, and parent is then bound, so getRoot returns parent.
        inflater.inflate(ServiceLayoutIds.srvb_layout_total_price, parent);
        return bind(parent);
    }
}
