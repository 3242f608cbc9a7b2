/*
 * Binds a LinearLayout root with an included header, an app bar, two text views, a tab layout and
 * a ViewPager2. The header is the one nested binding: its view is located here and passed to its
 * own binding's bind, and the resulting binding object, not the view, is stored. The other views
 * are looked up in order, and the first id with no match stops the process with a
 * NullPointerException that names it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ServiceOrderPartsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the header's binding, so views inside the header are reached through that binding rather
   * than through this class.
   */
  @NonNull
  public final FenveNiaMotionHeaderBinding layoutHeader;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final TextView btnPlaceOrder;

  @NonNull
  public final TabLayout tabParts;

  @NonNull
  public final ViewPager2 viewPager;

  public ServiceOrderPartsBinding(@NonNull LinearLayout rootView,
      @NonNull FenveNiaMotionHeaderBinding layoutHeader, @NonNull AppBarLayout appBar,
      @NonNull TextView btnModify, @NonNull TextView btnPlaceOrder,
      @NonNull TabLayout tabParts, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.appBar = appBar;
    this.btnModify = btnModify;
    this.btnPlaceOrder = btnPlaceOrder;
    this.tabParts = tabParts;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderPartsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = ViewIds.layoutHeader;
      // Found as a plain View, since it is only passed on to the header binding's bind.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is bound even if a later id turns out to
      // be missing and the method then throws.
      FenveNiaMotionHeaderBinding binding_layoutHeader = FenveNiaMotionHeaderBinding.bind(layoutHeader);

      id = ViewIds.srvoc_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_place_order;
      TextView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tab_parts;
      TabLayout tabParts = ViewBindings.findChildViewById(rootView, id);
      if (tabParts == null) {
        break missingId;
      }

      id = ViewIds.srvoc_vp_parts;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens last: a root that is not a LinearLayout throws ClassCastException
      // only once all views were found.
      return new ServiceOrderPartsBinding((LinearLayout) rootView, binding_layoutHeader, appBar,
          btnModify, btnPlaceOrder, tabParts, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
