/*
 * Wraps a section footer whose layout is a bare FrameLayout with no children to look up. inflate
 * builds item_serve_section_footer and bind keeps its root.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.serve.ServeLayouts;

public final class ItemServeSectionFooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemServeSectionFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemServeSectionFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The only field is the root. bind throws only on null or on a root that is not a
            // FrameLayout.
            return new ItemServeSectionFooterBinding((FrameLayout) rootView);
        }
    }

    @NonNull
    public static ItemServeSectionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params. The manual add
        // below then honours attachToParent.
        View root = inflater.inflate(ServeLayouts.item_serve_section_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
