/*
 * Ties a wheel-picker dialog's views to typed fields: a close icon, an ensure row and its text, a
 * title row, a divider and a linked address wheel. bind looks them up under the given view in a
 * fixed order and throws at the first one not found. It builds the binding, with the view cast to
 * FrameLayout as root, only when all six are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public final class WheelPickerDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout ensureLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView ensureText;

    @NonNull
    public final View divider;

    /**
     * A LinkageWheelLayout from the wheelpicker library. It is found last, so a missing wheel is
     * reported only when every other view exists.
     */
    @NonNull
    public final LinkageWheelLayout addressWheel;

    public WheelPickerDialogBinding(@NonNull FrameLayout root, @NonNull ImageView closeIcon,
                                     @NonNull LinearLayout ensureLayout, @NonNull RelativeLayout titleLayout,
                                     @NonNull TextView ensureText, @NonNull View divider,
                                     @NonNull LinkageWheelLayout addressWheel) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.ensureLayout = ensureLayout;
        this.titleLayout = titleLayout;
        this.ensureText = ensureText;
        this.divider = divider;
        this.addressWheel = addressWheel;
    }

    @NonNull
    public static WheelPickerDialogBinding bind(@NonNull View view) {
        int id =ViewIds.iv_close;
        ImageView closeIcon = ViewBindings.findChildViewById(view, id);
        if (closeIcon != null) {
            id =ViewIds.ll_ensure;
            LinearLayout ensureLayout = ViewBindings.findChildViewById(view, id);
            if (ensureLayout != null) {
                id =ViewIds.rlv_title;
                RelativeLayout titleLayout = ViewBindings.findChildViewById(view, id);
                if (titleLayout != null) {
                    id =ViewIds.tv_ensure;
                    TextView ensureText = ViewBindings.findChildViewById(view, id);
                    if (ensureText != null) {
                        id =ViewIds.v_divider;
                        // Looked up as a plain View, so any widget with this id passes.
                        View divider = ViewBindings.findChildViewById(view, id);
                        if (divider != null) {
                            id =ViewIds.wheel_picker_address_wheel;
                            LinkageWheelLayout addressWheel = ViewBindings.findChildViewById(view, id);
                            if (addressWheel != null) {
                                // The FrameLayout cast happens after every lookup. A root of
                                // another type fails with ClassCastException, not with the
                                // missing-view message.
                                return new WheelPickerDialogBinding((FrameLayout) view, closeIcon,
                                        ensureLayout, titleLayout, ensureText, divider, addressWheel);
                            }
                        }
                    }
                }
            }
        }
        // Because id tracks the last attempt, a dialog lacking tv_ensure, say, fails here with
        // that id's resource name, even though the three earlier views matched.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
