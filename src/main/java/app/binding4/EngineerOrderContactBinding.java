/*
 * Gives typed access to the eighteen child views of the engineer order contact layout. inflate
 * attaches the layout to a caller-supplied parent and then calls bind on that parent, so the
 * parent becomes the binding's root. bind can also be called directly on any view that already
 * holds these children. bind looks each id up in a fixed order and either returns a binding with
 * every field set, or throws naming the first id it could not find, so a caller never receives a
 * partial binding.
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

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.Objects;

public final class EngineerOrderContactBinding implements ViewBinding {
  /**
   * The view that bind was given, not one created from the layout. After inflate it is the
   * caller's parent, so it may also hold children that existed before.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clContact;

  /**
   * Flow is a ConstraintLayout helper that is itself a view with an id, which is why it is looked
   * up like the other children.
   */
  @NonNull
  public final Flow contactFlow;

  @NonNull
  public final Flow dateFlow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final ImageView ivMobile;

  @NonNull
  public final Flow orderUserFlow;

  @NonNull
  public final ReadOnlyTagLayout tagLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContactMobile;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final View vDivider;

  /**
   * Stores each view as given without checking it. Only bind guarantees that every argument was
   * actually found, so a direct caller must supply non-null views itself.
   */
  public EngineerOrderContactBinding(@NonNull View rootView, @NonNull ConstraintLayout clContact,
      @NonNull Flow contactFlow, @NonNull Flow dateFlow, @NonNull ImageView ivArrow,
      @NonNull AvatarView ivAvatar, @NonNull ImageView ivMobile, @NonNull Flow orderUserFlow,
      @NonNull ReadOnlyTagLayout tagLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvArriveTime, @NonNull TextView tvCompany, @NonNull TextView tvContactMobile,
      @NonNull TextView tvContactName, @NonNull TextView tvCopy, @NonNull TextView tvDateTag,
      @NonNull TextView tvNickName, @NonNull TextView tvOrderDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clContact = clContact;
    this.contactFlow = contactFlow;
    this.dateFlow = dateFlow;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivMobile = ivMobile;
    this.orderUserFlow = orderUserFlow;
    this.tagLayout = tagLayout;
    this.tvAddress = tvAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvCompany = tvCompany;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvCopy = tvCopy;
    this.tvDateTag = tvDateTag;
    this.tvNickName = tvNickName;
    this.tvOrderDate = tvOrderDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because LayoutInflater.inflate with a root and no attach flag
   * attaches the new views to that root. The returned binding is then built from the parent, so
   * its fields point into the parent's hierarchy.
   */
  @NonNull
  public static EngineerOrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The View returned by inflate is discarded because bind searches from parent instead.
    inflater.inflate(ServiceLayoutIds.srvb_layout_engineer_order_contact, parent);
    return bind(parent);
  }

  /**
   * Succeeds only if all eighteen ids are found beneath rootView. The assignment from the generic
   * lookup is a checked cast, so a view with the right id but a different class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static EngineerOrderContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // For example, if clContact and both date and contact Flows are found but srvb_iv_arrow is
    // absent, id equals ViewIds.srvb_iv_arrow on the error path, and the fourteen later ids are
    // never searched.
    missingId: {
      id = ViewIds.srvb_cl_contact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = ViewIds.srvb_contact_flow;
      Flow contactFlow = ViewBindings.findChildViewById(rootView, id);
      if (contactFlow == null) {
        break missingId;
      }

      id = ViewIds.srvb_date_flow;
      Flow dateFlow = ViewBindings.findChildViewById(rootView, id);
      if (dateFlow == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.srvb_iv_mobile;
      ImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = ViewIds.srvb_order_user_flow;
      Flow orderUserFlow = ViewBindings.findChildViewById(rootView, id);
      if (orderUserFlow == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_layout;
      ReadOnlyTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      id = ViewIds.srvb_tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_date_tag;
      TextView tvDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = ViewIds.srvb_v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments follow the constructor's
      // parameter order, so reordering parameters means updating this call.
      return new EngineerOrderContactBinding(rootView, clContact, contactFlow,
          dateFlow, ivArrow, ivAvatar, ivMobile, orderUserFlow, tagLayout, tvAddress, tvArriveTime,
          tvCompany, tvContactMobile, tvContactName, tvCopy, tvDateTag, tvNickName, tvOrderDate,
          vDivider);
    }
    // Converts the numeric id into its full resource name in package:type/entry form so the
    // message names the view. This relies on the id existing in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
