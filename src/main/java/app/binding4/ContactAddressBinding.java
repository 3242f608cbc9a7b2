/*
 * Collects thirteen child views, including two constraint Flow helpers and a LabelItem, into one
 * object. inflate adds the layout's views directly to the given parent and then binds that parent,
 * so getRoot returns the parent rather than a newly created view. bind looks up each id among the
 * root's children in declaration order. It stops at the first null and throws a
 * NullPointerException that names that id, and it calls the constructor only when every lookup
 * succeeds.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.LabelItem;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import java.util.Objects;

public final class ContactAddressBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent passed in, which may hold other children besides this
   * layout's views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clContactAddress;

  @NonNull
  public final Flow contactAttributeFlow;

  @NonNull
  public final Flow contactFlow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LabelItem liChooseAddress;

  @NonNull
  public final TextView tvAddrIsDefault;

  @NonNull
  public final TextView tvContactCompanyType;

  @NonNull
  public final TextView tvContactIndustry;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvProvince;

  public ContactAddressBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContactAddress, @NonNull Flow contactAttributeFlow,
      @NonNull Flow contactFlow, @NonNull ImageView ivArrow, @NonNull ImageView ivLocation,
      @NonNull LabelItem liChooseAddress, @NonNull TextView tvAddrIsDefault,
      @NonNull TextView tvContactCompanyType, @NonNull TextView tvContactIndustry,
      @NonNull TextView tvContactMobile, @NonNull TextView tvContactName,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.clContactAddress = clContactAddress;
    this.contactAttributeFlow = contactAttributeFlow;
    this.contactFlow = contactFlow;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.liChooseAddress = liChooseAddress;
    this.tvAddrIsDefault = tvAddrIsDefault;
    this.tvContactCompanyType = tvContactCompanyType;
    this.tvContactIndustry = tvContactIndustry;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvDetailAddress = tvDetailAddress;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull fails fast with the message "parent" before anything is inflated, because the
    // views must be attached to the parent and then searched there.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the inflater attaches the new views to parent, so its return value is
    // not needed and bind(parent) finds them as children.
    inflater.inflate(ServiceLayoutIds.srvb_layout_contact_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ContactAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_cl_contact_address;
      // The generic return is cast to ConstraintLayout on assignment. A view with this id but
      // another class throws ClassCastException instead of reaching the missing-id branch, and the
      // same holds for the Flow, ImageView, LabelItem and TextView lookups that follow.
      ConstraintLayout clContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (clContactAddress == null) {
        break missingId;
      }

      id = ViewIds.srvb_contact_attribute_flow;
      Flow contactAttributeFlow = ViewBindings.findChildViewById(rootView, id);
      if (contactAttributeFlow == null) {
        break missingId;
      }

      id = ViewIds.srvb_contact_flow;
      Flow contactFlow = ViewBindings.findChildViewById(rootView, id);
      if (contactFlow == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = ViewIds.srvb_li_choose_address;
      LabelItem liChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (liChooseAddress == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_addr_is_default;
      TextView tvAddrIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrIsDefault == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_contact_company_type;
      TextView tvContactCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCompanyType == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_contact_industry;
      TextView tvContactIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvContactIndustry == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_contact_mobile;
      TextView tvContactMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMobile == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every field of the new
      // instance is set.
      return new ContactAddressBinding(rootView, clContactAddress, contactAttributeFlow,
          contactFlow, ivArrow, ivLocation, liChooseAddress, tvAddrIsDefault,
          tvContactCompanyType, tvContactIndustry, tvContactMobile, tvContactName, tvDetailAddress,
          tvProvince);
    }
    // id is the last one assigned, which is the id whose lookup failed. getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
