/*
 * Binds one step item: a root view with two line views, an indicator view, an ImageView and a name
 * TextView. bind finds the five children by ID in a fixed order and throws naming the first one
 * missing. inflate adds the step_item_view layout into a given parent and then binds that parent,
 * so the parent becomes the binding's root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

import java.util.Objects;

public final class StepItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Plain View fields like this one accept any widget type under their ID.
     */
    @NonNull
    public final View lineLeft;

    @NonNull
    public final View lineRight;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final View stepIndicator;

    @NonNull
    public final TextView stepName;

    public StepItemBinding(@NonNull View rootView, @NonNull View lineLeft, @NonNull View lineRight,
            @NonNull ImageView stepIcon, @NonNull View stepIndicator, @NonNull TextView stepName) {
        this.rootView = rootView;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.stepIcon = stepIcon;
        this.stepIndicator = stepIndicator;
        this.stepName = stepName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // Each break leaves id at the ID that failed, for the error message after the block.
        missingId: {
            id = ViewIds.line_left;
            View lineLeft = ViewBindings.findChildViewById(rootView, id);
            if (lineLeft == null) {
                break missingId;
            }

            id = ViewIds.line_right;
            View lineRight = ViewBindings.findChildViewById(rootView, id);
            if (lineRight == null) {
                break missingId;
            }

            id = ViewIds.step_icon;
            ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = ViewIds.step_indicator;
            View stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = ViewIds.step_name;
            TextView stepName = ViewBindings.findChildViewById(rootView, id);
            if (stepName == null) {
                break missingId;
            }

            // The root is kept as a plain View, so it is never cast and any root type is accepted.
            return new StepItemBinding(rootView, lineLeft, lineRight, stepIcon, stepIndicator, stepName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StepItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws NullPointerException with message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // bind searches every child of parent, so views parent held before this call are searched
        // along with the newly attached ones.
        inflater.inflate(LayoutIds.step_item_view, parent);
        return bind(parent);
    }
}
