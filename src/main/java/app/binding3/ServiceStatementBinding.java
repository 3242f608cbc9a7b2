/*
 * Binds eight child views under a LinearLayout root so callers reach them by field instead of by
 * id: four text views, a recycler view, a page refresh layout, a state layout and a toolbar. bind
 * performs eight lookups in a fixed order. The first id that returns nothing ends the search with
 * a NullPointerException carrying that id's resource name, and only a full set builds the binding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;

public final class ServiceStatementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLeftOperate;

  @NonNull
  public final TextView btnRightOperate;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Arguments come in the same order bind looks them up, and the constructor does not check them.
   */
  public ServiceStatementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeftOperate, @NonNull TextView btnRightOperate,
      @NonNull RecyclerView rvStatement, @NonNull PageRefreshLayout refreshLayout,
      @NonNull TextView priceText, @NonNull TextView priceUnitText,
      @NonNull FrameStateLayout stateLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.btnLeftOperate = btnLeftOperate;
    this.btnRightOperate = btnRightOperate;
    this.rvStatement = rvStatement;
    this.refreshLayout = refreshLayout;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself. A root whose own id
   * is toolbar or stateLayout would therefore not satisfy those lookups.
   */
  @NonNull
  public static ServiceStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      id = ViewIds.srvoc_btn_left_operate;
      TextView btnLeftOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftOperate == null) {
        break missingId;
      }

      id = ViewIds.srvoc_btn_right_operate;
      TextView btnRightOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnRightOperate == null) {
        break missingId;
      }

      id = ViewIds.srvoc_rv_statement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      // The refresh layout is looked up by its own id, separately from the recycler view, so both
      // must be present under the root.
      id = ViewIds.srvoc_srl_statement;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.srvoc_tv_price_unit;
      TextView priceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      // Example: if only stateLayout is missing, six lookups succeed, id is left at stateLayout
      // and the thrown message names it. The toolbar is then never searched.
      id = ViewIds.stateLayout;
      FrameStateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast last: with all views found, a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ServiceStatementBinding((LinearLayout) rootView, btnLeftOperate, btnRightOperate,
          rvStatement, refreshLayout, priceText, priceUnitText, stateLayout, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name, and that
    // exception then replaces the missing-view one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
