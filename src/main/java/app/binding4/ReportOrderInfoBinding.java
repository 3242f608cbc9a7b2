/*
 * Binds an order-info block made of an expandable layout with its arrow, container and text, plus
 * six LabelItem rows for completion time, contact mobile, contact name, customer company, dispatch
 * date and order number. bind searches the ten ids in a fixed order and builds the binding only
 * when all are found. The first id that yields nothing is the one named in the thrown exception.
 * inflate attaches the layout's views to a given parent and binds that parent, so every field is
 * looked up under the parent.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.base.widget.expand.ExpandLinearLayout;

import java.util.Objects;

public final class ReportOrderInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ExpandLinearLayout expand;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final TextView expandText;

  @NonNull
  public final LabelItem completeTime;

  @NonNull
  public final LabelItem contactMobile;

  @NonNull
  public final LabelItem contactName;

  @NonNull
  public final LabelItem customerCompany;

  @NonNull
  public final LabelItem dispatchOrderDate;

  @NonNull
  public final LabelItem orderNo;

  public ReportOrderInfoBinding(@NonNull View rootView,
      @NonNull ExpandLinearLayout expand, @NonNull ImageView arrow,
      @NonNull LinearLayout expandLayout, @NonNull TextView expandText,
      @NonNull LabelItem completeTime, @NonNull LabelItem contactMobile,
      @NonNull LabelItem contactName, @NonNull LabelItem customerCompany,
      @NonNull LabelItem dispatchOrderDate, @NonNull LabelItem orderNo) {
    this.rootView = rootView;
    this.expand = expand;
    this.arrow = arrow;
    this.expandLayout = expandLayout;
    this.expandText = expandText;
    this.completeTime = completeTime;
    this.contactMobile = contactMobile;
    this.contactName = contactName;
    this.customerCompany = customerCompany;
    this.dispatchOrderDate = dispatchOrderDate;
    this.orderNo = orderNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order. If several views are missing, only the first is
      // reported, so supplying one may expose the next on the following run.
      id = ViewIds.srvb_ell;
      ExpandLinearLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_expand;
      LinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      // All six rows are LabelItem. A view under one of these ids that is of another class fails
      // on assignment with a ClassCastException, not with the missing-view exception.
      id = ViewIds.srvoe_li_complete_time;
      LabelItem completeTime = ViewBindings.findChildViewById(rootView, id);
      if (completeTime == null) {
        break missingId;
      }

      id = ViewIds.srvoe_li_contact_mobile;
      LabelItem contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = ViewIds.srvoe_li_contact_name;
      LabelItem contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = ViewIds.srvoe_li_customer_company;
      LabelItem customerCompany = ViewBindings.findChildViewById(rootView, id);
      if (customerCompany == null) {
        break missingId;
      }

      id = ViewIds.srvoe_li_dispatch_order_date;
      LabelItem dispatchOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (dispatchOrderDate == null) {
        break missingId;
      }

      id = ViewIds.srvoe_li_order_no;
      LabelItem orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The six LabelItem rows share one type, so a
      // swap would compile but bind the wrong row.
      return new ReportOrderInfoBinding(rootView, expand, arrow, expandLayout, expandText,
          completeTime, contactMobile, contactName, customerCompany, dispatchOrderDate, orderNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the two-argument inflate attaches views only when a root is
    // given, and bind needs that root to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_report_order_info, parent);
    return bind(parent);
  }
}
