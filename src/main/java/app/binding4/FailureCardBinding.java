/*
 * Gives typed access to the twelve views of a failure card: an ExpandLinearLayout, three EditText
 * inputs, two icons, three LinearLayout containers, a MediaSquareLayout, a
 * ServerChangeAmountLayout and a text label. bind finds each by id in declaration order and builds
 * the holder only if every one is present. The first absent id stops the search and is reported in
 * a NullPointerException. inflate attaches the card layout to a given parent and binds against
 * that parent, which then serves as the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;
import com.welvodor.calvovan.base.widget.expand.ExpandLinearLayout;
import com.welvodor.calvovan.service.base.ui.widget.customer.amount.ServerChangeAmountLayout;

import java.util.Objects;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

public final class FailureCardBinding implements ViewBinding {
  /**
   * The group the views were looked up under; inflate sets it to the parent, so it is not the
   * card's own top view, and getRoot returns that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ExpandLinearLayout expandLayout;

  @NonNull
  public final EditText failureCodeInput;

  @NonNull
  public final EditText failureDescInput;

  @NonNull
  public final EditText snCodeInput;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final LinearLayout failureCodeContainer;

  @NonNull
  public final LinearLayout snCodeContainer;

  @NonNull
  public final MediaSquareLayout mediaSquareLayout;

  @NonNull
  public final ServerChangeAmountLayout serviceChangeAmountLayout;

  @NonNull
  public final TextView expandText;

  /**
   * Takes the views as given and does no id or null checks; bind performs those before it calls
   * this.
   */
  public FailureCardBinding(@NonNull View rootView, @NonNull ExpandLinearLayout expandLayout,
      @NonNull EditText failureCodeInput, @NonNull EditText failureDescInput,
      @NonNull EditText snCodeInput, @NonNull ImageView arrowIcon, @NonNull ImageView scanIcon,
      @NonNull LinearLayout expandContainer, @NonNull LinearLayout failureCodeContainer,
      @NonNull LinearLayout snCodeContainer, @NonNull MediaSquareLayout mediaSquareLayout,
      @NonNull ServerChangeAmountLayout serviceChangeAmountLayout, @NonNull TextView expandText) {
    this.rootView = rootView;
    this.expandLayout = expandLayout;
    this.failureCodeInput = failureCodeInput;
    this.failureDescInput = failureDescInput;
    this.snCodeInput = snCodeInput;
    this.arrowIcon = arrowIcon;
    this.scanIcon = scanIcon;
    this.expandContainer = expandContainer;
    this.failureCodeContainer = failureCodeContainer;
    this.snCodeContainer = snCodeContainer;
    this.mediaSquareLayout = mediaSquareLayout;
    this.serviceChangeAmountLayout = serviceChangeAmountLayout;
    this.expandText = expandText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the root's descendants and returns null
   * when none has the id. For example, a layout lacking srvb_et_sn_code fails after the first
   * three lookups have succeeded, and srvb_iv_arrow is never tried.
   */
  @NonNull
  public static FailureCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.srvb_ell;
      ExpandLinearLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_et_failure_code;
      EditText failureCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (failureCodeInput == null) {
        break missingId;
      }

      id = ViewIds.srvb_et_failure_desc;
      EditText failureDescInput = ViewBindings.findChildViewById(rootView, id);
      if (failureDescInput == null) {
        break missingId;
      }

      id = ViewIds.srvb_et_sn_code;
      EditText snCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (snCodeInput == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_scan;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_expand;
      LinearLayout expandContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandContainer == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_failure_code;
      LinearLayout failureCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (failureCodeContainer == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_sn_code;
      LinearLayout snCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (snCodeContainer == null) {
        break missingId;
      }

      id = ViewIds.srvb_meida_square_layout;
      // The result is cast to the declared class by type inference, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      MediaSquareLayout mediaSquareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSquareLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_service_item_layout;
      ServerChangeAmountLayout serviceChangeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceChangeAmountLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_expand;
      TextView expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      return new FailureCardBinding(rootView, expandLayout, failureCodeInput, failureDescInput,
          snCodeInput, arrowIcon, scanIcon, expandContainer, failureCodeContainer, snCodeContainer,
          mediaSquareLayout, serviceChangeAmountLayout, expandText);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the
    // failed id, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing parent as root attaches the inflated views to it, and the lookup then runs over all of
   * parent's descendants. A null parent throws NullPointerException with the message parent before
   * any inflation.
   */
  @NonNull
  public static FailureCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_failure_card, parent);
    return bind(parent);
  }
}
