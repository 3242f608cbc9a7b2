/*
 * Binds a post-detail page rooted in a CoordinatorLayout: a nested header binding, a status
 * container and status view, a toolbar, an app bar, and a tab layout paired with a ViewPager2.
 * bind looks each child up by id under the root in a fixed order. It stops at the first child that
 * is missing and throws an exception naming it. When all are present it passes them to the
 * constructor, which only stores them, and getRoot returns the CoordinatorLayout for attaching.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.PostDetailToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

import app.user.res.ViewIds;

public final class PostDetailBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Holds the result of HeaderBinding.bind on the layoutHeader child, not the header view
     * itself.
     */
    @NonNull
    public final HeaderBinding headerBinding;

    @NonNull
    public final LinearLayout statusContainer;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final PostDetailToolbar toolbar;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public PostDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull HeaderBinding headerBinding, @NonNull LinearLayout statusContainer,
            @NonNull StatusView statusView, @NonNull PostDetailToolbar toolbar,
            @NonNull AppBarLayout appBar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.statusContainer = statusContainer;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostDetailBinding bind(@NonNull View rootView) {
        // Set before every lookup, so the message after the block names whichever id came back
        // null.
        int id;
        missingId: {
            id = ViewIds.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is bound as soon as it is found, before the remaining ids are checked, so
            // anything HeaderBinding.bind throws surfaces ahead of a later missing-view error.
            HeaderBinding headerBinding = HeaderBinding.bind(layoutHeader);

            id = ViewIds.llStatus;
            // Both the container and statusView are required, and each is looked up directly under
            // the root, independently of the other.
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }

            id = ViewIds.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PostDetailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.user_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.user_tab_post;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ViewIds.user_vp_post;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a CoordinatorLayout fails here with
            // ClassCastException.
            return new PostDetailBinding((CoordinatorLayout) rootView, headerBinding,
                    statusContainer, statusView, toolbar, appBar, tabLayout, viewPager);
        }
        // Reached only via break; getResourceName gives the id's package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
