/*
 * Holds typed references to a tabbed screen rooted in a LinearLayout: a state layout, a TabLayout,
 * a toolbar and a ViewPager2. bind finds each child by id and builds the binding only when all
 * four exist, so callers reach these views through the fields rather than by searching the tree
 * again.
 */
package solution.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.solution.res.SolutionViewIds;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;

public final class SolutionTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameStateLayout stateLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final HouseToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Keeps the views exactly as passed; nothing here checks them for null despite the
     * annotations.
     */
    public SolutionTabBinding(@NonNull LinearLayout rootView, @NonNull FrameStateLayout stateLayout,
            @NonNull TabLayout tabLayout, @NonNull HouseToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionTabBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Lookups run state layout, tabs, toolbar, then pager, and the first null ends them. If
        // tabLayout and viewPager are both missing, tabLayout is the one named.
        missingId: {
            id = SolutionViewIds.stateLayout;
            FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = SolutionViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = SolutionViewIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout follows the four successful lookups, so a root of another
            // type throws ClassCastException instead of the missing-view error.
            return new SolutionTabBinding((LinearLayout) rootView, stateLayout, tabLayout, toolbar, viewPager);
        }
        // id keeps the value set just before the failed lookup, and its resource name becomes part
        // of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
