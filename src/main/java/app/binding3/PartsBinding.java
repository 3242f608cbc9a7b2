/*
 * Binds a screen with a LinearLayout root holding the btnSubmit TextView, a TabLayout, a
 * ViewPager2 and a HouseToolbar. bind resolves the four by ID in a fixed order. It either returns
 * a binding with every field set or throws naming the first ID not found. No tab or page wiring is
 * done here; tabLayout and viewPager are only exposed.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res5.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class PartsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Stores the four views unchecked; bind is what ensures they are present.
     */
    public PartsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
            @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id is set before each lookup, so a break here carries the failing ID to the error below.
        missingId: {
            id = ViewIds.srvoc_btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ViewIds.srvoc_tab_parts;
            // The result is cast to TabLayout on assignment, so a view of another class under this
            // ID throws ClassCastException instead of reaching the missing-view error.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.srvoc_vp_parts;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new PartsBinding((LinearLayout) rootView, btnSubmit, tabLayout, viewPager,
                    toolbar);
        }
        // Only the first missing view is reported: with both the tab layout and the pager absent,
        // the message names srvoc_tab_parts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
