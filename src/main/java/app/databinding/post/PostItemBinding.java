/*
 * Binds a list item rooted at a ConstraintLayout to a ShapeableImageView and three TextViews. bind
 * searches the root for the four IDs in order, stops at the first one not found and throws with
 * its resource name. Otherwise it casts the root and returns a binding whose fields are all
 * non-null.
 */
package app.databinding.post;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class PostItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView postImage;

  @NonNull
  public final TextView circleSource;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final TextView postName;

  public PostItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView postImage,
      @NonNull TextView circleSource, @NonNull TextView postContent, @NonNull TextView postName) {
    this.rootView = rootView;
    this.postImage = postImage;
    this.circleSource = circleSource;
    this.postContent = postContent;
    this.postName = postName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched for, so breaking out here leaves the failing ID for the
    // message. For example, if posb_tv_post_content is absent, posb_tv_post_name is never looked
    // up and the message names posb_tv_post_content.
    missingId: {
      id = ViewIds.posb_iv_post;
      ShapeableImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_circle_source;
      TextView circleSource = ViewBindings.findChildViewById(rootView, id);
      if (circleSource == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = ViewIds.posb_tv_post_name;
      TextView postName = ViewBindings.findChildViewById(rootView, id);
      if (postName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing-view error.
      return new PostItemBinding((ConstraintLayout) rootView, postImage, circleSource, postContent,
          postName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
