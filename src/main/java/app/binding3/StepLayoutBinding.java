/*
 * Binds a step layout of eight children: two LinearLayouts, a FrameLayout, an ImageView and four
 * TextViews. bind looks up their IDs in a fixed order and returns a binding holding all of them,
 * or throws naming the first one missing. inflate attaches the step_layout layout to a caller's
 * parent and binds that parent, so getRoot returns the parent rather than a new view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.LayoutIds;
import app.res5.ViewIds;

import java.util.Objects;

public final class StepLayoutBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind accepts any root and never casts it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayout stepContainer;

    @NonNull
    public final TextView stepDes;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final FrameLayout stepIconContainer;

    @NonNull
    public final TextView stepTitle;

    @NonNull
    public final LinearLayout stepTitleContainer;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Stores the eight views unchecked; bind is what guarantees each is present.
     */
    public StepLayoutBinding(@NonNull View rootView, @NonNull LinearLayout stepContainer,
            @NonNull TextView stepDes, @NonNull ImageView stepIcon,
            @NonNull FrameLayout stepIconContainer, @NonNull TextView stepTitle,
            @NonNull LinearLayout stepTitleContainer, @NonNull TextView tvCopy,
            @NonNull TextView tvViewAll) {
        this.rootView = rootView;
        this.stepContainer = stepContainer;
        this.stepDes = stepDes;
        this.stepIcon = stepIcon;
        this.stepIconContainer = stepIconContainer;
        this.stepTitle = stepTitle;
        this.stepTitleContainer = stepTitleContainer;
        this.tvCopy = tvCopy;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StepLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // A failed lookup breaks out with id left at the ID just tried, so only the first missing
        // view is ever reported.
        missingId: {
            id = ViewIds.step_container;
            LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = ViewIds.step_des;
            TextView stepDes = ViewBindings.findChildViewById(rootView, id);
            if (stepDes == null) {
                break missingId;
            }

            id = ViewIds.step_icon;
            // The result is cast to ImageView on assignment, so a view of another class with this
            // ID throws ClassCastException rather than breaking out.
            ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = ViewIds.step_icon_container;
            FrameLayout stepIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepIconContainer == null) {
                break missingId;
            }

            id = ViewIds.step_title;
            TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            id = ViewIds.step_title_container;
            LinearLayout stepTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepTitleContainer == null) {
                break missingId;
            }

            id = ViewIds.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = ViewIds.tv_view_all;
            TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; no cast of the root is needed
            // since it is stored as View.
            return new StepLayoutBinding(rootView, stepContainer, stepDes, stepIcon,
                    stepIconContainer, stepTitle, stepTitleContainer, tvCopy, tvViewAll);
        }
        // Example: with tv_copy absent, six lookups succeed, id is ViewIds.tv_copy, and the
        // message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with message "parent" before inflating.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the step_layout views to parent, so bind(parent) finds
        // them below it and parent becomes the binding's root.
        inflater.inflate(LayoutIds.step_layout, parent);
        return bind(parent);
    }
}
