/*
 * Binds the views of a layout rooted in a FrameLayout: a close icon, a title row, a RecyclerView,
 * an avatar, several texts and a nested loading section. bind looks up fourteen children by id in
 * a fixed order and turns the loading child into its own LoadingBinding. It then hands everything,
 * with the cast root, to the constructor. The first missing child stops the lookup and is reported
 * by resource name in a NullPointerException, so construction through bind never leaves a field
 * null.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res5.ViewIds;
import app.ui.binding.LoadingBinding;

public final class ServiceSetupBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind. All lookups search below this root.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout ensureLayout;

    /**
     * This is not a view but a nested binding, built from the ll_loading child during bind.
     */
    @NonNull
    public final LoadingBinding loadingBinding;

    @NonNull
    public final LinearLayout orderSetupLayout;

    @NonNull
    public final LinearLayout setupPriceLayout;

    /**
     * Declared as a plain View, so a view of any class under product_divider is accepted without a
     * cast failure.
     */
    @NonNull
    public final View productDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ShapeableImageView setupAvatar;

    @NonNull
    public final TextView setupCount;

    @NonNull
    public final TextView setupName;

    @NonNull
    public final TextView setupPrice;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvServiceName;

    public ServiceSetupBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
            @NonNull LinearLayout ensureLayout, @NonNull LoadingBinding loadingBinding,
            @NonNull LinearLayout orderSetupLayout, @NonNull LinearLayout setupPriceLayout,
            @NonNull View productDivider, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout titleLayout, @NonNull ShapeableImageView setupAvatar,
            @NonNull TextView setupCount, @NonNull TextView setupName, @NonNull TextView setupPrice,
            @NonNull TextView tvEnsure, @NonNull TextView tvServiceName) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.ensureLayout = ensureLayout;
        this.loadingBinding = loadingBinding;
        this.orderSetupLayout = orderSetupLayout;
        this.setupPriceLayout = setupPriceLayout;
        this.productDivider = productDivider;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.setupAvatar = setupAvatar;
        this.setupCount = setupCount;
        this.setupName = setupName;
        this.setupPrice = setupPrice;
        this.tvEnsure = tvEnsure;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceSetupBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before looking it up. A break out of this block leaves id on the
        // missing view, and the code after the block turns it into the error message.
        missingId: {
            id = ViewIds.iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.ll_ensure;
            LinearLayout ensureLayout = ViewBindings.findChildViewById(rootView, id);
            if (ensureLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_loading;
            // Fetched as a plain View because it is only passed on to LoadingBinding.bind, never
            // stored itself.
            View ll_loading = ViewBindings.findChildViewById(rootView, id);
            if (ll_loading == null) {
                break missingId;
            }
            // Called only after the null check above, so it always receives a found view. The
            // loading binding is built before the later lookups run, and any exception it raises
            // propagates out of bind.
            LoadingBinding loadingBinding = LoadingBinding.bind(ll_loading);

            id = ViewIds.ll_order_setup;
            LinearLayout orderSetupLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderSetupLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_setup_price;
            LinearLayout setupPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (setupPriceLayout == null) {
                break missingId;
            }

            id = ViewIds.product_divider;
            View productDivider = ViewBindings.findChildViewById(rootView, id);
            if (productDivider == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.rlv_title;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = ViewIds.setup_avatar;
            // The generic lookup is cast to ShapeableImageView at this assignment. An element of
            // another class under setup_avatar throws ClassCastException instead of breaking to
            // the missing-id path.
            ShapeableImageView setupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (setupAvatar == null) {
                break missingId;
            }

            id = ViewIds.setup_count;
            TextView setupCount = ViewBindings.findChildViewById(rootView, id);
            if (setupCount == null) {
                break missingId;
            }

            id = ViewIds.setup_name;
            TextView setupName = ViewBindings.findChildViewById(rootView, id);
            if (setupName == null) {
                break missingId;
            }

            id = ViewIds.setup_price;
            TextView setupPrice = ViewBindings.findChildViewById(rootView, id);
            if (setupPrice == null) {
                break missingId;
            }

            id = ViewIds.tv_ensure;
            TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
            if (tvEnsure == null) {
                break missingId;
            }

            id = ViewIds.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. The five TextViews
            // and the three LinearLayouts share types, so swapping any of them would still compile
            // and would bind the wrong view.
            return new ServiceSetupBinding((FrameLayout) rootView, closeIcon, ensureLayout,
                    loadingBinding, orderSetupLayout, setupPriceLayout, productDivider, recyclerView,
                    titleLayout, setupAvatar, setupCount, setupName, setupPrice, tvEnsure,
                    tvServiceName);
        }
        // Example: if every child is present except tv_ensure, id holds ViewIds.tv_ensure here,
        // and getResourceName yields its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
