/*
 * Gives typed access to the twenty-one child views of one order item layout, each expected under a
 * fixed id. bind walks the given root and looks each id up in a set order, building the holder
 * only when every view is found. The first missing view ends the search and raises a
 * NullPointerException naming that id. inflate adds the layout's views to a parent first and then
 * binds against that parent, so the parent becomes the root. After construction the fields are
 * final and keep the same view objects for the binding's life.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

public final class EngineerOrderItemBinding implements ViewBinding {
  /**
   * The view the children were found under; when created by inflate this is the parent group, not
   * a view of the layout itself, and getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView arrive;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView complete;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView ensure;

  @NonNull
  public final TextView evaluateCustomer;

  @NonNull
  public final TextView goTo;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final LinearLayout lltOperate;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderServerTime;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotal;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView publishReport;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView replenish;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView viewEvaluation;

  @NonNull
  public final TextView viewReport;

  /**
   * Stores the views as passed without checking them or their ids; bind is the path that verifies
   * each one exists before calling this.
   */
  public EngineerOrderItemBinding(@NonNull View rootView, @NonNull TextView arrive,
      @NonNull TextView companyName, @NonNull TextView complete, @NonNull RelativeLayout container,
      @NonNull TextView ensure, @NonNull TextView evaluateCustomer, @NonNull TextView goTo,
      @NonNull ShapeableImageView head, @NonNull LinearLayout lltOperate,
      @NonNull TextView nickName, @NonNull TextView orderName, @NonNull TextView orderServerTime,
      @NonNull TextView orderTime, @NonNull TextView orderTotal,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView publishReport,
      @NonNull TextView reject, @NonNull TextView replenish, @NonNull TextView state,
      @NonNull TextView viewEvaluation, @NonNull TextView viewReport) {
    this.rootView = rootView;
    this.arrive = arrive;
    this.companyName = companyName;
    this.complete = complete;
    this.container = container;
    this.ensure = ensure;
    this.evaluateCustomer = evaluateCustomer;
    this.goTo = goTo;
    this.head = head;
    this.lltOperate = lltOperate;
    this.nickName = nickName;
    this.orderName = orderName;
    this.orderServerTime = orderServerTime;
    this.orderTime = orderTime;
    this.orderTotal = orderTotal;
    this.productRecyclerView = productRecyclerView;
    this.publishReport = publishReport;
    this.reject = reject;
    this.replenish = replenish;
    this.state = state;
    this.viewEvaluation = viewEvaluation;
    this.viewReport = viewReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up every required view with ViewBindings.findChildViewById, which searches the root's
   * descendants and returns null when none has the id. The checks run in declaration order, so if
   * arrive is found and company_name is absent, id is left at company_name, the break skips the
   * constructor, and no later id is checked.
   */
  @NonNull
  public static EngineerOrderItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below; a full match
    // returns from inside it.
    missingId: {
      id = ViewIds.arrive;
      // Each result is cast to the declared type by generic inference, so a view of another class
      // under this id fails here with ClassCastException rather than being reported as missing.
      TextView arrive = ViewBindings.findChildViewById(rootView, id);
      if (arrive == null) {
        break missingId;
      }

      id = ViewIds.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = ViewIds.complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = ViewIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = ViewIds.evaluate_customer;
      TextView evaluateCustomer = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCustomer == null) {
        break missingId;
      }

      id = ViewIds.go_to;
      TextView goTo = ViewBindings.findChildViewById(rootView, id);
      if (goTo == null) {
        break missingId;
      }

      id = ViewIds.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = ViewIds.llt_operate;
      LinearLayout lltOperate = ViewBindings.findChildViewById(rootView, id);
      if (lltOperate == null) {
        break missingId;
      }

      id = ViewIds.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = ViewIds.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = ViewIds.order_server_time;
      TextView orderServerTime = ViewBindings.findChildViewById(rootView, id);
      if (orderServerTime == null) {
        break missingId;
      }

      id = ViewIds.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = ViewIds.order_total;
      TextView orderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTotal == null) {
        break missingId;
      }

      id = ViewIds.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.publish_report;
      TextView publishReport = ViewBindings.findChildViewById(rootView, id);
      if (publishReport == null) {
        break missingId;
      }

      id = ViewIds.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = ViewIds.replenish;
      TextView replenish = ViewBindings.findChildViewById(rootView, id);
      if (replenish == null) {
        break missingId;
      }

      id = ViewIds.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = ViewIds.view_evaluation;
      TextView viewEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (viewEvaluation == null) {
        break missingId;
      }

      id = ViewIds.view_report;
      TextView viewReport = ViewBindings.findChildViewById(rootView, id);
      if (viewReport == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups have succeeded, so no field is null.
      return new EngineerOrderItemBinding(rootView, arrive, companyName, complete, container,
          ensure, evaluateCustomer, goTo, head, lltOperate, nickName, orderName, orderServerTime,
          orderTime, orderTotal, productRecyclerView, publishReport, reject, replenish, state,
          viewEvaluation, viewReport);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflating with parent as root attaches the layout's views to parent, and bind then searches
   * parent's descendants, so parent becomes the root. A null parent fails first with a
   * NullPointerException whose message is parent.
   */
  @NonNull
  public static EngineerOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.engineer_order_item, parent);
    return bind(parent);
  }
}
