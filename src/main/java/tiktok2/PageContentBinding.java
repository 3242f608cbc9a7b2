/*
 * Binds a page layout whose FrameLayout root holds five required child views, including a
 * ViewPager2. bind looks up each child by id in a fixed order inside a labelled block. The first
 * missing view breaks out of the block, and because id still holds that view's id, the error names
 * exactly the view that was not found. When all five are found, the root is cast to FrameLayout
 * and the binding is built.
 */
package tiktok2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.tiktok.ids.TiktokViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class PageContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public PageContentBinding(@NonNull FrameLayout root, @NonNull ImageView backgroundView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull FrameStateLayout stateLayout,
      @NonNull HouseToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.backgroundView = backgroundView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PageContentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the failure path after it can read the id of whichever
    // lookup failed.
    int id;
    missingId: {
      id = TiktokViewIds.ivBg;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }
      id = TiktokViewIds.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if ivBg is found but refreshLayout is null, id holds refreshLayout's id at the
      // break, so the message reports refreshLayout's resource name.
      if (refreshLayout == null) {
        break missingId;
      }
      id = TiktokViewIds.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = TiktokViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = TiktokViewIds.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root itself is cast to FrameLayout; a root of another type fails with
      // ClassCastException here, after all lookups have succeeded.
      return new PageContentBinding((FrameLayout) rootView, backgroundView, refreshLayout,
          stateLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
