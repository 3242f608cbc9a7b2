/*
 * Binds a card root to its avatar, its read-only tag layout and three text views for date,
 * expertise and nickname. bind checks them in that fixed order and stops at the first one not
 * found. inflate attaches the card layout to a parent before binding that parent, so the parent
 * becomes the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.AvatarView;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

import java.util.Objects;

public final class CustomerCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ReadOnlyTagLayout tagLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expertise;

  @NonNull
  public final TextView nickName;

  public CustomerCardBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull ReadOnlyTagLayout tagLayout, @NonNull TextView date, @NonNull TextView expertise,
      @NonNull TextView nickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tagLayout = tagLayout;
    this.date = date;
    this.expertise = expertise;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_iv_avatar;
      // findChildViewById is generic, so its result is cast on assignment. A view that carries
      // this id but is of another class fails here with a ClassCastException instead of being
      // treated as missing.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.srvb_tag_layout;
      ReadOnlyTagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_expertise;
      TextView expertise = ViewBindings.findChildViewById(rootView, id);
      if (expertise == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      return new CustomerCardBinding(rootView, avatar, tagLayout, date, expertise, nickName);
    }
    // getResourceName turns the saved id into its package:type/entry name. For example, a card
    // that lacks the date view yields a message ending in the name for srvb_tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomerCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(ServiceLayoutIds.srvb_layout_customer_card, parent);
    return bind(parent);
  }
}
