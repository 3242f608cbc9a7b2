/*
 * Binds the engineer order screen: a LinearLayout root with a bottom action layout, a close icon,
 * a rest-day row and its text, tabs, a ViewPager2 and a toolbar, all required. bind finds each
 * view under the root in a fixed order. It returns the holder only when all seven are present and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package serviceorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerBottomActionLayout;

import app.order.res.ViewIds;

public final class EngineerOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EngineerBottomActionLayout srvoeBottomActionLayout;

  @NonNull
  public final ImageView srvoeIvClose;

  /**
   * Nested LinearLayout inside the root, found through its own id; it is separate from rootView
   * even though both share the same type.
   */
  @NonNull
  public final LinearLayout srvoeLlRestServiceDay;

  @NonNull
  public final TabLayout srvoeTab;

  @NonNull
  public final TextView srvoeTvRestServiceDay;

  @NonNull
  public final ViewPager2 srvoeVp;

  @NonNull
  public final HouseToolbar toolbar;

  public EngineerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EngineerBottomActionLayout srvoeBottomActionLayout, @NonNull ImageView srvoeIvClose,
      @NonNull LinearLayout srvoeLlRestServiceDay, @NonNull TabLayout srvoeTab,
      @NonNull TextView srvoeTvRestServiceDay, @NonNull ViewPager2 srvoeVp,
      @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.srvoeBottomActionLayout = srvoeBottomActionLayout;
    this.srvoeIvClose = srvoeIvClose;
    this.srvoeLlRestServiceDay = srvoeLlRestServiceDay;
    this.srvoeTab = srvoeTab;
    this.srvoeTvRestServiceDay = srvoeTvRestServiceDay;
    this.srvoeVp = srvoeVp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout; the seven lookups run first, so a wrong root type fails only
   * at the final cast.
   */
  @NonNull
  public static EngineerOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor call and falls through to building the error
    // message.
    missingId: {
      // The bottom action layout is looked up first, so if it is missing, the error names it even
      // when other views are also absent.
      id = ViewIds.srvoe_bottom_action_layout;
      EngineerBottomActionLayout srvoeBottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (srvoeBottomActionLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoe_iv_close;
      ImageView srvoeIvClose = ViewBindings.findChildViewById(rootView, id);
      if (srvoeIvClose == null) {
        break missingId;
      }

      id = ViewIds.srvoe_ll_rest_service_day;
      LinearLayout srvoeLlRestServiceDay = ViewBindings.findChildViewById(rootView, id);
      if (srvoeLlRestServiceDay == null) {
        break missingId;
      }

      // TabLayout and ViewPager2 are only held here; nothing in this holder links them to each
      // other.
      id = ViewIds.srvoe_tab;
      TabLayout srvoeTab = ViewBindings.findChildViewById(rootView, id);
      if (srvoeTab == null) {
        break missingId;
      }

      id = ViewIds.srvoe_tv_rest_service_day;
      TextView srvoeTvRestServiceDay = ViewBindings.findChildViewById(rootView, id);
      if (srvoeTvRestServiceDay == null) {
        break missingId;
      }

      id = ViewIds.srvoe_vp;
      ViewPager2 srvoeVp = ViewBindings.findChildViewById(rootView, id);
      if (srvoeVp == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Each argument goes to the field of the same name; the constructor stores them without
      // checks.
      return new EngineerOrderBinding((LinearLayout) rootView, srvoeBottomActionLayout,
          srvoeIvClose, srvoeLlRestServiceDay, srvoeTab, srvoeTvRestServiceDay, srvoeVp, toolbar);
    }
    // id keeps the value of the lookup that failed, because each step assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
