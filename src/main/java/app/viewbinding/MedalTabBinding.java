/*
 * Binds the medal tab screen, whose root is a PageRefreshLayout containing an app bar with an
 * included header, a TabLayout and a ViewPager2. bind looks up each child by ID and binds the
 * header through MedalMotionCoordinatorHeaderBinding. It throws for the first ID not found.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

import medal.MedalViewIds;

public final class MedalTabBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout rootView;

  /**
   * Binding for the included header layout, not a plain view.
   */
  @NonNull
  public final MedalMotionCoordinatorHeaderBinding layoutHeader;

  /**
   * Same object as rootView, typed for refresh handling.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout medalTab;

  @NonNull
  public final ViewPager2 medalViewPager;

  @NonNull
  public final AppBarLayout userAppBar;

  public MedalTabBinding(@NonNull PageRefreshLayout rootView,
      @NonNull MedalMotionCoordinatorHeaderBinding layoutHeader,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TabLayout medalTab,
      @NonNull ViewPager2 medalViewPager, @NonNull AppBarLayout userAppBar) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.refreshLayout = refreshLayout;
    this.medalTab = medalTab;
    this.medalViewPager = medalViewPager;
    this.userAppBar = userAppBar;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up first; if it is missing, no other lookups run.
      id = MedalViewIds.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Binding the header checks that the found view was inflated from the header layout.
      MedalMotionCoordinatorHeaderBinding binding_layoutHeader = MedalMotionCoordinatorHeaderBinding.bind(layoutHeader);

      // The root doubles as the refresh layout, so no lookup or null check is needed and the cast
      // fails at once if the root has a different type.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = MedalViewIds.medal_tab;
      TabLayout medalTab = ViewBindings.findChildViewById(rootView, id);
      if (medalTab == null) {
        break missingId;
      }

      id = MedalViewIds.medal_vp;
      ViewPager2 medalViewPager = ViewBindings.findChildViewById(rootView, id);
      if (medalViewPager == null) {
        break missingId;
      }

      id = MedalViewIds.user_app_bar;
      AppBarLayout userAppBar = ViewBindings.findChildViewById(rootView, id);
      if (userAppBar == null) {
        break missingId;
      }

      return new MedalTabBinding((PageRefreshLayout) rootView, binding_layoutHeader, refreshLayout,
          medalTab, medalViewPager, userAppBar);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
