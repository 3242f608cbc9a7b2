/*
 * View binding for a toolbar layout that is inflated straight into a caller-supplied parent, so
 * the parent itself becomes the root this binding holds. inflate requires a non-null parent,
 * attaches the layout's views to it, and calls bind on the parent. bind then finds ten required
 * children in a fixed order: back icon, title text, right text, circle icon, avatar, circle
 * layout, user layout, name text and follow view. The first missing one raises a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutRes2;
import app.res4.ViewIds;

import com.welvodor.calvovan.base.widget.check.StarCheckText;
import com.welvodor.calvovan.base.widget.image.AvatarView;

import java.util.Objects;

public final class PostDetailToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StarCheckText followView;

  public PostDetailToolbarBinding(@NonNull View rootView, @NonNull ImageView backIcon,
      @NonNull TextView titleContent, @NonNull TextView titleRight, @NonNull ImageView circleIcon,
      @NonNull AvatarView avatar, @NonNull LinearLayout circleLayout,
      @NonNull RelativeLayout userLayout, @NonNull TextView nameText,
      @NonNull StarCheckText followView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleContent = titleContent;
    this.titleRight = titleRight;
    this.circleIcon = circleIcon;
    this.avatar = avatar;
    this.circleLayout = circleLayout;
    this.userLayout = userLayout;
    this.nameText = nameText;
    this.followView = followView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as a plain View because the root is the caller's parent, whose class is not fixed.
    return rootView;
  }

  @NonNull
  public static PostDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" when parent is null, before the inflater runs.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so its return value is not needed.
    inflater.inflate(LayoutRes2.base_post_detail_toolbar_layout, parent);
    // Lookups start at parent, so they cover every child parent holds, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static PostDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = ViewIds.base_title_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = ViewIds.base_title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = ViewIds.base_title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = ViewIds.ivCircleIcon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = ViewIds.ivHead;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.ll_circle;
      LinearLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_user;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The follow view is checked last; its absence is only reported if all eight earlier views
      // were found.
      id = ViewIds.tvwFollow;
      StarCheckText followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      // No cast is done on the root, so any View type is accepted as long as all children exist.
      return new PostDetailToolbarBinding(rootView, backIcon, titleContent, titleRight, circleIcon,
          avatar, circleLayout, userLayout, nameText, followView);
    }
    // The resource name of the failing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
