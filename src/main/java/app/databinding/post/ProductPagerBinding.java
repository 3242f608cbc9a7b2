package app.databinding.post;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.res3.ViewIds;

// A view binding class with an ensure button, a serial list, a product pager and a toolbar
public final class ProductPagerBinding implements ViewBinding {
    // The root view
    @NonNull
    public final LinearLayout root;
    // The ensure button text view
    @NonNull
    public final TextView ensureButton;
    // A serial recycler view
    @NonNull
    public final RecyclerView recyclerView;
    // A product view pager
    @NonNull
    public final ViewPager2 pager;
    // A tool bar
    @NonNull
    public final HouseToolbar toolbar;

    public ProductPagerBinding(@NonNull LinearLayout root, @NonNull TextView ensureButton, @NonNull RecyclerView recyclerView, @NonNull ViewPager2 pager, @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.ensureButton = ensureButton;
        this.recyclerView = recyclerView;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Binds a view.
     *
     * @param    view the view to bind, can not be null.
     * @return a new bound instance.
     * @throws NullPointerException if a required child view is missing.
     */
    @NonNull
    public static ProductPagerBinding bind(@NonNull View view) {
        // viewId is set before each lookup, so the message below names the first missing child.
        // The order is ensure button, serial list, product pager, toolbar.
        int viewId = ViewIds.posb_btn_ensure;
        TextView ensureButton = ViewBindings.findChildViewById(view, viewId);
        if (ensureButton != null) {
            viewId = ViewIds.posb_rv_serial;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                viewId = ViewIds.posb_vp_product;
                ViewPager2 pager = ViewBindings.findChildViewById(view, viewId);
                if (pager != null) {
                    viewId = ViewIds.toolbar;
                    HouseToolbar toolbar = ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        // The cast requires the root to be a LinearLayout. Any other root throws
                        // ClassCastException after the children were found.
                        return new ProductPagerBinding((LinearLayout) view, ensureButton, recyclerView, pager, toolbar);
                    }
                }
            }
        }

        // Reached only on a missing child. getResourceName turns the id into its full resource
        // name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
