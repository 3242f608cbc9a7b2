/*
 * Binds the six views of the community_view_circle_data_member layout: three AvatarView images and
 * three text views. inflate attaches the layout to the given parent and binds from that parent.
 * bind looks up the views in field order and constructs the binding only when all six are found;
 * otherwise it throws and names the first missing id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.AvatarView;

import java.util.Objects;

import community.res.LayoutIds;
import community.res.ViewIds;

/**
 * Viewbinding for community_view_circle_data_member
 */
public final class CircleMemberBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  /**
   * The three avatar fields hold separate views under ivw_head1, ivw_head2 and ivw_head3. Each one
   * is required, so the layout must contain all three for bind to succeed.
   */
  @NonNull
  public final AvatarView headImage1;

  @NonNull
  public final AvatarView headImage2;

  @NonNull
  public final AvatarView headImage3;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView memberNumTextView;

  @NonNull
  public final TextView titleTextView;

  public CircleMemberBinding(@NonNull View rootView, @NonNull AvatarView headImage1,
      @NonNull AvatarView headImage2, @NonNull AvatarView headImage3,
      @NonNull TextView editTextView, @NonNull TextView memberNumTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.headImage1 = headImage1;
    this.headImage2 = headImage2;
    this.headImage3 = headImage3;
    this.editTextView = editTextView;
    this.memberNumTextView = memberNumTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must not be null, since the layout is inflated into it and bind searches under
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.community_view_circle_data_member, parent);
    return bind(parent);
  }

  @NonNull
  public static CircleMemberBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, it still names the failed lookup after a break. For
    // example, if ivw_head1 and ivw_head2 are found but ivw_head3 is not, the message names
    // ivw_head3 and the three text views are never searched.
    missingId: {
      id = ViewIds.ivw_head1;
      AvatarView headImage1 = ViewBindings.findChildViewById(rootView, id);
      if (headImage1 == null) {
        break missingId;
      }

      id = ViewIds.ivw_head2;
      AvatarView headImage2 = ViewBindings.findChildViewById(rootView, id);
      if (headImage2 == null) {
        break missingId;
      }

      id = ViewIds.ivw_head3;
      AvatarView headImage3 = ViewBindings.findChildViewById(rootView, id);
      if (headImage3 == null) {
        break missingId;
      }

      id = ViewIds.tvw_edit;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_member_num;
      TextView memberNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberNumTextView == null) {
        break missingId;
      }

      id = ViewIds.tvw_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CircleMemberBinding(rootView, headImage1, headImage2, headImage3, editTextView,
          memberNumTextView, titleTextView);
    }
    // This point is reached only through a break. The resource name of the missing id forms the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
