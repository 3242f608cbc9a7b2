/*
 * Binds a CoordinatorLayout screen with an app bar, a tab strip, a ViewPager2 and an included
 * header layout. bind finds the three widgets and then the header's root view by ID, failing with
 * the first missing ID. It hands the header view to FavoriteMotionHeaderBinding.bind, so the
 * header's children are exposed through a nested binding instead of as separate fields here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res6.FavoriteIdRes;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FavoriteTabBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nested binding for the included header; reach the header's children through it, not through
   * this class.
   */
  @NonNull
  public final FavoriteMotionHeaderBinding header;

  public FavoriteTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull FavoriteMotionHeaderBinding header) {
    this.root = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.header = header;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FavoriteTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = FavoriteIdRes.favorite_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_tab;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = FavoriteIdRes.favorite_vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = FavoriteIdRes.layoutHeader;
      // Found as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested bind on the next step.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      FavoriteMotionHeaderBinding header = FavoriteMotionHeaderBinding.bind(layoutHeader);

      return new FavoriteTabBinding((CoordinatorLayout) rootView, appBar, tabLayout, viewPager,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
