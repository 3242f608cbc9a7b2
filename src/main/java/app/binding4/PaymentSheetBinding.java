/*
 * Binds the payment sheet layout, whose root view must be a FrameLayout. bind looks up ten plain
 * views and then the v_loading child in a fixed sequence, throwing at the first missing id. It
 * then passes v_loading to LoadingBinding.bind, so the nested views are reached through
 * loadingBinding. There is no inflate method here, so the caller inflates the layout and hands its
 * root to bind.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

/**
 * View binding for the payment sheet layout.
 * The {@code v_loading} view inside the layout is bound through {@link LoadingBinding}.
 */
public final class PaymentSheetBinding implements ViewBinding {

    /**
     * Typed as FrameLayout by the cast in bind, and getRoot returns it with that type.
     */
    @NonNull public final FrameLayout root;

    @NonNull public final TextView payButton;
    /**
     * findChildViewById is generic and casts to the declared type on assignment, so a view of
     * another type under this id fails with ClassCastException.
     */
    @NonNull public final RadioButton b2bPayCheckBox;
    @NonNull public final ImageView closeIcon;
    @NonNull public final LinearLayout b2bPayLayout;
    @NonNull public final LinearLayout paymentAmountLayout;
    @NonNull public final TextView payTypeText;
    @NonNull public final TextView paymentText;
    @NonNull public final TextView paymentAmountText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView unitText;

    /**
     * Nested binding for v_loading. Its own lookups run inside LoadingBinding.bind, after every
     * other view here has been found.
     */
    @NonNull public final LoadingBinding loadingBinding;

    public PaymentSheetBinding(
            @NonNull FrameLayout root,
            @NonNull TextView payButton,
            @NonNull RadioButton b2bPayCheckBox,
            @NonNull ImageView closeIcon,
            @NonNull LinearLayout b2bPayLayout,
            @NonNull LinearLayout paymentAmountLayout,
            @NonNull TextView payTypeText,
            @NonNull TextView paymentText,
            @NonNull TextView paymentAmountText,
            @NonNull TextView titleText,
            @NonNull TextView unitText,
            @NonNull LoadingBinding loadingBinding) {
        this.root = root;
        this.payButton = payButton;
        this.b2bPayCheckBox = b2bPayCheckBox;
        this.closeIcon = closeIcon;
        this.b2bPayLayout = b2bPayLayout;
        this.paymentAmountLayout = paymentAmountLayout;
        this.payTypeText = payTypeText;
        this.paymentText = paymentText;
        this.paymentAmountText = paymentAmountText;
        this.titleText = titleText;
        this.unitText = unitText;
        this.loadingBinding = loadingBinding;
    }

    @NonNull
    public static PaymentSheetBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the thrown message can name it through
        // getResourceName.
        int id;

        // Each lookup searches below rootView. The first missing id stops binding with a
        // NullPointerException, so later ids are not checked.
        id = ViewIds.srvb_btn_pay;
        TextView payButton = ViewBindings.findChildViewById(rootView, id);
        if (payButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_cb_b2b_pay;
        RadioButton b2bPayCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (b2bPayCheckBox == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_iv_close;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_ll_b2b_pay;
        LinearLayout b2bPayLayout = ViewBindings.findChildViewById(rootView, id);
        if (b2bPayLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_ll_payment_amount;
        LinearLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
        if (paymentAmountLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_pay_type;
        TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
        if (payTypeText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_payment;
        TextView paymentText = ViewBindings.findChildViewById(rootView, id);
        if (paymentText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_payment_amount;
        TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
        if (paymentAmountText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.srvb_tv_unit;
        TextView unitText = ViewBindings.findChildViewById(rootView, id);
        if (unitText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = ViewIds.v_loading;
        // Fetched as a plain View because only LoadingBinding needs its concrete type. Any
        // exception thrown inside LoadingBinding.bind surfaces from this bind call.
        View vLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (vLoadingView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        LoadingBinding loadingBinding = LoadingBinding.bind(vLoadingView);

        // The cast comes after all lookups, so a root that is not a FrameLayout passes them and
        // only fails here with ClassCastException.
        return new PaymentSheetBinding(
                (FrameLayout) rootView,
                payButton,
                b2bPayCheckBox,
                closeIcon,
                b2bPayLayout,
                paymentAmountLayout,
                payTypeText,
                paymentText,
                paymentAmountText,
                titleText,
                unitText,
                loadingBinding);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
