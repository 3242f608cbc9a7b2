/*
 * Binds a paged grid item: a LinearLayout root with a DrawableIndicator and a ViewPager2. inflate
 * builds item_serve_grid_page and passes the root to bind. bind needs both children present;
 * otherwise it throws with the missing one's resource name.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.calvovan.base.widget.indicator.DrawableIndicator;

import app.resources.serve.ServeIds;
import app.resources.serve.ServeLayouts;

public final class ItemServeGridPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DrawableIndicator indicator;
    @NonNull
    public final ViewPager2 viewPager;

    public ItemServeGridPageBinding(@NonNull LinearLayout rootView, @NonNull DrawableIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ItemServeGridPageBinding bind(@NonNull View rootView) {
        // The indicator is sought first, so when both views are missing the error names the
        // indicator id. The pager is searched only once the indicator has been found.
        int id = ServeIds.indicator;
        DrawableIndicator indicator = (DrawableIndicator) ViewBindings.findChildViewById(rootView, id);
        if (indicator != null) {
            id = ServeIds.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new ItemServeGridPageBinding((LinearLayout) rootView, indicator, viewPager);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemServeGridPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the add step below calls
        // parent.addView.
        View root = inflater.inflate(ServeLayouts.item_serve_grid_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
