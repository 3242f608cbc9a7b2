/*
 * View binding for a FrameStateLayout root that holds a tab layout and a view pager. bind casts
 * the given view to FrameStateLayout, looks up the two children by id and builds the binding, or
 * throws naming the first id that was not found. The root is stored twice, as rootLayout and
 * stateLayout, and getRoot returns it.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import detail.R;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;

public final class FrameTabPagerBinding implements ViewBinding {

    @NonNull
    public final FrameStateLayout rootLayout;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FrameTabPagerBinding(@NonNull FrameStateLayout rootLayout, @NonNull FrameStateLayout stateLayout,
                                @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameStateLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FrameTabPagerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // The root itself is the state layout; a root of any other type throws
            // ClassCastException here.
            FrameStateLayout stateLayout = (FrameStateLayout) rootView;

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FrameTabPagerBinding((FrameStateLayout) rootView, stateLayout, tabLayout,
                    viewPager);
        }
        // Example: if tabLayout is absent, id is still R.id.tabLayout and the message ends with
        // that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
