/*
 * Binds a bar of seven TextViews and one ImageView, either by inflating its layout into a parent
 * or by searching an existing view. inflate attaches the layout's views to the given parent and
 * then calls bind on that parent, so the binding's root is the parent rather than a view from the
 * layout. bind checks the eight IDs in a fixed order and throws on the first one absent, so every
 * field of a returned binding is non-null.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostBottomActionBinding implements ViewBinding {
  /**
   * Kept as a plain View: it is whatever view bind was given, which after inflate is the parent
   * ViewGroup.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addProductButton;

  @NonNull
  public final TextView atUserButton;

  @NonNull
  public final TextView hashTopicButton;

  @NonNull
  public final TextView pickImageButton;

  @NonNull
  public final TextView pickVideoButton;

  @NonNull
  public final TextView quoteButton;

  @NonNull
  public final TextView rewardButton;

  @NonNull
  public final ImageView addIcon;

  public PostBottomActionBinding(@NonNull View rootView, @NonNull TextView addProductButton,
      @NonNull TextView atUserButton, @NonNull TextView hashTopicButton,
      @NonNull TextView pickImageButton, @NonNull TextView pickVideoButton,
      @NonNull TextView quoteButton, @NonNull TextView rewardButton, @NonNull ImageView addIcon) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.atUserButton = atUserButton;
    this.hashTopicButton = hashTopicButton;
    this.pickImageButton = pickImageButton;
    this.pickVideoButton = pickVideoButton;
    this.quoteButton = quoteButton;
    this.rewardButton = rewardButton;
    this.addIcon = addIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches views only when a parent is given, and bind needs
    // those views inside it, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is not kept because bind searches
    // parent directly.
    inflater.inflate(Layouts.posb_layout_post_bottom_action, parent);
    return bind(parent);
  }

  @NonNull
  public static PostBottomActionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so the error path after the block names exactly the
    // view that was missing. Later views are not searched once one is absent.
    missingId: {
      id = ViewIds.posb_btn_add_product;
      TextView addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_at_user;
      TextView atUserButton = ViewBindings.findChildViewById(rootView, id);
      if (atUserButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_hash_topic;
      TextView hashTopicButton = ViewBindings.findChildViewById(rootView, id);
      if (hashTopicButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_pick_image;
      TextView pickImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pickImageButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_pick_video;
      TextView pickVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (pickVideoButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_quote;
      TextView quoteButton = ViewBindings.findChildViewById(rootView, id);
      if (quoteButton == null) {
        break missingId;
      }

      id = ViewIds.posb_btn_reward;
      TextView rewardButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardButton == null) {
        break missingId;
      }

      id = ViewIds.posb_ic_addition;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      return new PostBottomActionBinding(rootView, addProductButton, atUserButton, hashTopicButton,
          pickImageButton, pickVideoButton, quoteButton, rewardButton, addIcon);
    }
    // getResourceName turns the numeric ID back into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
