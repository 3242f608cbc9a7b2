/*
 * Binds a LinearLayout-rooted layout to its TabLayout, HouseToolbar and ViewPager2 children. bind
 * looks up tabLayout, toolbar and viewPager in that order. At the first id with no matching view,
 * it throws a NullPointerException naming that id. Otherwise it casts the root and stores all four
 * views in final fields. The binding only finds and holds these views; it does not link the tabs
 * to the pager.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res5.ViewIds;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull HouseToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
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
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view.
    int id;
    // A break from this block leads to the throw; a full pass ends in the return, so the throw
    // never runs on success.
    missingId: {
      id = ViewIds.tabLayout;
      // The search covers the children of the root, not the root view itself, and yields null on a
      // miss.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new TabPagerBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    // Only the first missing id is reported: with toolbar and viewPager both absent, the message
    // names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
