package app.databinding.post;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.numberbutton.NumberButton;

import app.res3.ViewIds;
import app.ui.binding.LoadingBinding;

// A view binding class with left and right buttons, a number button, an exception text and a loading view
public final class GoodsActionBinding implements ViewBinding {
    // The root view
    @NonNull
    public final FrameLayout root;
    // The divider view
    @NonNull
    public final View divider;
    // A left text view
    @NonNull
    public final TextView leftText;
    // A right text view
    @NonNull
    public final TextView rightText;
    // The number button
    @NonNull
    public final NumberButton numberButton;
    // The exception text view
    @NonNull
    public final TextView exceptionText;
    // Binding of the included loading view
    @NonNull
    public final LoadingBinding loadingBinding;

    public GoodsActionBinding(@NonNull FrameLayout root, @NonNull View divider, @NonNull TextView leftText, @NonNull TextView rightText, @NonNull NumberButton numberButton, @NonNull TextView exceptionText, @NonNull LoadingBinding loadingBinding) {
        this.root = root;
        this.divider = divider;
        this.leftText = leftText;
        this.rightText = rightText;
        this.numberButton = numberButton;
        this.exceptionText = exceptionText;
        this.loadingBinding = loadingBinding;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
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
    public static GoodsActionBinding bind(@NonNull View view) {
        // viewId is updated before every lookup, so a null result leaves the first missing child's
        // id for the message. The order is divider, left, right, number button, exception text,
        // loading view.
        int viewId = ViewIds.posb_btn_divider;
        View divider = ViewBindings.findChildViewById(view, viewId);
        if (divider != null) {
            viewId = ViewIds.posb_btn_left;
            TextView leftText = ViewBindings.findChildViewById(view, viewId);
            if (leftText != null) {
                viewId = ViewIds.posb_btn_right;
                TextView rightText = ViewBindings.findChildViewById(view, viewId);
                if (rightText != null) {
                    viewId = ViewIds.posb_number_button;
                    NumberButton numberButton = ViewBindings.findChildViewById(view, viewId);
                    if (numberButton != null) {
                        viewId = ViewIds.posb_tv_exception;
                        TextView exceptionText = ViewBindings.findChildViewById(view, viewId);
                        if (exceptionText != null) {
                            viewId = ViewIds.v_loading;
                            // The loading child is looked up as a plain View first. Only when it
                            // is present is it handed to LoadingBinding.bind.
                            View loadingView = ViewBindings.findChildViewById(view, viewId);
                            if (loadingView != null) {
                                // The included layout gets its own binding object. The
                                // missing-view message below covers only ids looked up in this
                                // method.
                                LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
                                // The root must be a FrameLayout. Any other type throws
                                // ClassCastException after all children were found.
                                return new GoodsActionBinding((FrameLayout) view, divider, leftText, rightText, numberButton, exceptionText, loadingBinding);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. The message carries that child's resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
