/*
 * Holds typed references to nine child views of an order-detail layout whose root is a
 * LinearLayout. bind looks up each child by id in a fixed order and stops at the first one not
 * found, throwing with that id's resource name. Only when all nine are found does it cast the root
 * and build the binding. The constructor just stores what it is given, so code that calls it
 * directly must supply every view itself.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class OrderDetailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout remarkContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View topView;

  public OrderDetailBinding2(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView imageList, @NonNull LinearLayout remarkContainer,
      @NonNull NestedScrollView scrollView, @NonNull HouseToolbar toolbar, @NonNull TextView tvDes,
      @NonNull TextView tvDevice, @NonNull TextView tvRemark, @NonNull View topView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageList = imageList;
    this.remarkContainer = remarkContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvDevice = tvDevice;
    this.tvRemark = tvRemark;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order written. If imageRecyclerView is absent, id still holds that id
   * when the block is left, so the message names it even when later views are also missing.
   */
  @NonNull
  public static OrderDetailBinding2 bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Every failed lookup leaves through this one exit. Reaching the code after the block always
    // means a lookup failed, because a full match returns from inside.
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.imageRecyclerView;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = ViewIds.remark_container;
      LinearLayout remarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkContainer == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = ViewIds.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = ViewIds.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = ViewIds.v_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new OrderDetailBinding2((LinearLayout) rootView, divider, imageList, remarkContainer,
          scrollView, toolbar, tvDes, tvDevice, tvRemark, topView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It can itself throw Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
