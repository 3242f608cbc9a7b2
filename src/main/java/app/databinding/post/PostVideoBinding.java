/*
 * Binds a layout of three ImageViews, either by inflating it into a parent or by finding them in
 * an existing view. inflate attaches the layout to parent and binds against that parent, so
 * rootView is the parent rather than a view of the layout. bind checks the three IDs in order and
 * throws on the first one missing.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.Layouts;
import app.res3.ViewIds;

public final class PostVideoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView deleteVideoIcon;

  @NonNull
  public final ImageView playVideoIcon;

  @NonNull
  public final ImageView videoIcon;

  public PostVideoBinding(@NonNull View rootView, @NonNull ImageView deleteVideoIcon,
      @NonNull ImageView playVideoIcon, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.deleteVideoIcon = deleteVideoIcon;
    this.playVideoIcon = playVideoIcon;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected early because bind relies on the inflated views being attached to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.posb_layout_post_video, parent);
    return bind(parent);
  }

  @NonNull
  public static PostVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block on the first failed lookup, with id still set to that ID.
    // For example, id is posb_iv_play_video if only that view is absent.
    missingId: {
      id = ViewIds.posb_iv_delete_video;
      ImageView deleteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.posb_iv_play_video;
      ImageView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
        break missingId;
      }

      id = ViewIds.posb_iv_video;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      return new PostVideoBinding(rootView, deleteVideoIcon, playVideoIcon, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
