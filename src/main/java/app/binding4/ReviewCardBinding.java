/*
 * Binds the views of a review card whose top view is a LinearLayout. bind looks up five child
 * views by id and reuses the root itself as the content layout. It builds the holder only when all
 * are present and otherwise throws a NullPointerException naming the first missing id. There is no
 * inflate here, so callers pass a root that already holds the layout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.service.base.ui.widget.IntroduceReviewCardLayout;

import app.resource.ViewIds;

public final class ReviewCardBinding implements ViewBinding {
  /**
   * Same object as contentLayout; both come from the one root passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IntroduceReviewCardLayout commentContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentEmpty;

  @NonNull
  public final TextView commentRate;

  @NonNull
  public final View commentRightDivider;

  public ReviewCardBinding(@NonNull LinearLayout rootView,
      @NonNull IntroduceReviewCardLayout commentContent, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout commentContainer, @NonNull TextView commentCount,
      @NonNull TextView commentEmpty, @NonNull TextView commentRate,
      @NonNull View commentRightDivider) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.contentLayout = contentLayout;
    this.commentContainer = commentContainer;
    this.commentCount = commentCount;
    this.commentEmpty = commentEmpty;
    this.commentRate = commentRate;
    this.commentRightDivider = commentRightDivider;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup breaks out with id still naming that view. For example, if tv_comment_count
    // is found and tv_comment_empty is not, the message names tv_comment_empty and the last two
    // ids are never checked.
    missingId: {
      id = ViewIds.comment_content;
      IntroduceReviewCardLayout commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      // There is no lookup for this one: the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here, after comment_content was found but before
      // rl_comment_container is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.rl_comment_container;
      RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = ViewIds.tv_comment_empty;
      TextView commentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (commentEmpty == null) {
        break missingId;
      }

      id = ViewIds.tv_comment_rate;
      TextView commentRate = ViewBindings.findChildViewById(rootView, id);
      if (commentRate == null) {
        break missingId;
      }

      id = ViewIds.v_comment_right;
      View commentRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentRightDivider == null) {
        break missingId;
      }

      return new ReviewCardBinding((LinearLayout) rootView, commentContent, contentLayout,
          commentContainer, commentCount, commentEmpty, commentRate, commentRightDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
