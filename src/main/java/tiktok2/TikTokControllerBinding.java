/*
 * Binds a controller layout made of five custom component views: avatar, comment, intro, share and
 * like. inflate attaches the layout to the given parent and binds the parent as root. bind looks
 * each component up by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException whose message carries that component's resource name. No cast is applied to
 * the root, so a root of any View type is accepted.
 */
package tiktok2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tiktok.ids.TiktokLayoutIds;
import app.tiktok.ids.TiktokViewIds;

import com.welvodor.calvovan.external.tiktok.widget.component.TikTokAvatarView;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokCommentView;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokLikeView;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokShareView;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokVideoIntroView;

import java.util.Objects;

public final class TikTokControllerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TikTokAvatarView avatarView;

  @NonNull
  public final TikTokCommentView commentView;

  @NonNull
  public final TikTokVideoIntroView introView;

  @NonNull
  public final TikTokShareView shareView;

  @NonNull
  public final TikTokLikeView likeView;

  public TikTokControllerBinding(@NonNull View root, @NonNull TikTokAvatarView avatarView,
      @NonNull TikTokCommentView commentView, @NonNull TikTokVideoIntroView introView,
      @NonNull TikTokShareView shareView, @NonNull TikTokLikeView likeView) {
    this.root = root;
    this.avatarView = avatarView;
    this.commentView = commentView;
    this.introView = introView;
    this.shareView = shareView;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TikTokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why the following
    // bind runs on parent rather than on a returned view.
    inflater.inflate(TiktokLayoutIds.tiktok2_view_controller, parent);
    return bind(parent);
  }

  @NonNull
  public static TikTokControllerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and on a break it still names the failed view. For
    // example, if avatar and comment are found but intro is absent, the message carries the
    // resource name of tiktok_v_intro.
    int id;
    missingId: {
      id = TiktokViewIds.tiktok_v_avatar;
      TikTokAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_v_comment;
      TikTokCommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_v_intro;
      TikTokVideoIntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_v_share;
      TikTokShareView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_v_zang;
      TikTokLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }
      return new TikTokControllerBinding(rootView, avatarView, commentView, introView, shareView,
          likeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
