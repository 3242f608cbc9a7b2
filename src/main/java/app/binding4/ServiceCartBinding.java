/*
 * Binds the merged service cart layout. inflate attaches its views to the caller's parent, and
 * bind then finds a clear button, a content layout, the title block and a RecyclerView below that
 * parent. The title block is passed to TitleCloseBinding.bind, so its inner views are reached
 * through titleBinding. Lookups stop at the first missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;
import app.ui.binding.TitleCloseBinding;

/**
 * View binding for the {@code srvb_layout_service_cart} layout, which is merged into its parent.
 * The {@code srvb_ll_title} view inside the layout is bound through {@link TitleCloseBinding}.
 */
public final class ServiceCartBinding implements ViewBinding {

    @NonNull public final View root;

    @NonNull public final TextView clearButton;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TitleCloseBinding titleBinding;
    @NonNull public final RecyclerView recyclerView;

    public ServiceCartBinding(
            @NonNull View root,
            @NonNull TextView clearButton,
            @NonNull LinearLayout contentLayout,
            @NonNull TitleCloseBinding titleBinding,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.clearButton = clearButton;
        this.contentLayout = contentLayout;
        this.titleBinding = titleBinding;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ServiceCartBinding bind(@NonNull View rootView) {
        // Shared across lookups so each exception names the id that failed.
        int id;

        id = ViewIds.srvb_btn_clear;
        TextView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_ll_content;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_ll_title;
        // Fetched as a plain View and handed to TitleCloseBinding.bind. Any failure there ends
        // this bind before the RecyclerView is looked up.
        View vTitleView = ViewBindings.findChildViewById(rootView, id);
        if (vTitleView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        TitleCloseBinding titleBinding = TitleCloseBinding.bind(vTitleView);

        id = ViewIds.srvb_rv_primary;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // root is the view passed in, not one created by this layout, because the layout merges
        // into it.
        return new ServiceCartBinding(rootView, clearButton, contentLayout, titleBinding, recyclerView);
    }

    @NonNull
    public static ServiceCartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(ServiceLayoutIds.srvb_layout_service_cart, parent);
        // bind(parent) works because two-argument inflate attached the merged views to parent. If
        // parent already holds views with these ids, the first match in child order is bound.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
