/*
 * Holds the nine child views of the address_item merge layout, found under whatever parent they
 * were merged into. inflate adds the layout's children to that parent and then binds against it,
 * so getRoot returns the parent, not a view of the layout itself. bind looks the ids up one after
 * another and throws NullPointerException naming the first id it cannot find. A binding comes back
 * only when all nine views are found.
 */
package app.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Views of an address (address_item), merged into AddressItemView: region, road, contact, default mark, tags, edit icon, the cover of a disabled address and the divider.
 */
public final class AddressItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvPca;

    @NonNull
    public final TextView tvRoad;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final View vCover;

    @NonNull
    public final View vDivider;

    private AddressItemBinding(@NonNull View rootView, @NonNull TextView tvPca, @NonNull TextView tvRoad, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvDefault, @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivEdit, @NonNull View vCover, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvPca = tvPca;
        this.tvRoad = tvRoad;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvDefault = tvDefault;
        this.flexboxLayout = flexboxLayout;
        this.ivEdit = ivEdit;
        this.vCover = vCover;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For a merged layout this is the parent that was passed to inflate or bind.
        return rootView;
    }

    /**
     * The layout is a merge: its views go into [parent].
     */
    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout cannot inflate without a parent, so a null parent is rejected here, with
        // the message parent, despite the annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children directly to parent.
        inflater.inflate(app.res.LayoutIds.address_item, parent);
        // The merge leaves no root view of its own, so the parent is what gets bound.
        return bind(parent);
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and reaches
        // the throw below.
        missingId: {
            id = app.res.ViewIds.tv_pca;
            TextView tvPca = ViewBindings.findChildViewById(rootView, id);
            if (tvPca == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_road;
            TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvRoad == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = app.res.ViewIds.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = app.res.ViewIds.flexbox_layout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = app.res.ViewIds.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = app.res.ViewIds.v_cover;
            View vCover = ViewBindings.findChildViewById(rootView, id);
            if (vCover == null) {
                break missingId;
            }

            id = app.res.ViewIds.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // This is reached only when all nine lookups have returned non-null views.
            return new AddressItemBinding((View) rootView, tvPca, tvRoad, tvName, tvPhone, tvDefault, flexboxLayout, ivEdit, vCover, vDivider);
        }
        // getResourceName gives the full name in package:type/entry form, which makes the message
        // point at the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
