/*
 * Binds another user's home screen under a CoordinatorLayout root: an included header, a status
 * area, a toolbar, an app bar and a tab layout above a ViewPager2. bind finds each child by id in
 * order. The header view is wrapped at once in a UserHomeMotionHeaderBinding, so the field holds
 * that binding rather than the raw view. Any missing id stops the search with a
 * NullPointerException that names it.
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

public final class UserOtherHomeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    /**
     * Header views are reached through this binding, for example layoutHeader.nameText, and its
     * root is the view found under the layoutHeader id.
     */
    @NonNull
    public final UserHomeMotionHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final PostDetailToolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TabLayout postTabLayout;
    @NonNull
    public final ViewPager2 postViewPager;

    public UserOtherHomeBinding(@NonNull CoordinatorLayout root, @NonNull UserHomeMotionHeaderBinding layoutHeader
            , @NonNull LinearLayout statusLayout, @NonNull StatusView statusView
            , @NonNull PostDetailToolbar toolbar, @NonNull AppBarLayout appBar, @NonNull TabLayout postTabLayout
            , @NonNull ViewPager2 postViewPager) {
        this.root = root;
        this.layoutHeader = layoutHeader;
        this.statusLayout = statusLayout;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.postTabLayout = postTabLayout;
        this.postViewPager = postViewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserOtherHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = app.user.res.ViewIds.layoutHeader;
            View layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }
            // The header is bound before the remaining lookups, so its binding has already been
            // built even if a later id proves missing. Example: with user_vp_post absent,
            // UserHomeMotionHeaderBinding.bind has already run when the exception is thrown.
            UserHomeMotionHeaderBinding binding_layoutHeader = UserHomeMotionHeaderBinding.bind(layoutHeader);

            id = app.user.res.ViewIds.llStatus;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.statusView;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.toolbar;
            PostDetailToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_tab_post;
            TabLayout postTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (postTabLayout == null) {
                break missingId;
            }

            id = app.user.res.ViewIds.user_vp_post;
            ViewPager2 postViewPager = ViewBindings.findChildViewById(rootView, id);
            if (postViewPager == null) {
                break missingId;
            }

            // The cast requires the root itself to be a CoordinatorLayout; any other type throws
            // ClassCastException after all seven lookups succeed.
            return new UserOtherHomeBinding((CoordinatorLayout) rootView, binding_layoutHeader,
                    statusLayout, statusView, toolbar, appBar, postTabLayout, postViewPager);
        }
        // Reached only by a break, with id holding the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
