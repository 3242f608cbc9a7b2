/*
 * Holds typed references to the eight required child views of a notice item layout whose root is a
 * ConstraintLayout. The static bind method searches beneath a given root for each child by id, in
 * a fixed order, and builds the holder only after every lookup has returned a view. The first id
 * that finds nothing stops the search and becomes a NullPointerException naming that id's
 * resource. getRoot returns the root that bind received, so callers attach or reuse that same
 * inflated view.
 */
package notice2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.image.AvatarView;

import notice.resource.NoticeViewIds;

public final class NoticeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView noticeIvAvatar;

  @NonNull
  public final LinearLayout noticeLlTitle;

  @NonNull
  public final TextView noticeTvContent;

  @NonNull
  public final TextView noticeTvNickName;

  @NonNull
  public final TextView noticeTvPublishDate;

  @NonNull
  public final TextView noticeTvTag;

  @NonNull
  public final TextView noticeTvTitle;

  @NonNull
  public final TextView noticeTvTopTag;

  /**
   * Stores the views exactly as given; bind is the usual caller, and it passes only views its
   * lookups actually found.
   */
  public NoticeItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView noticeIvAvatar,
      @NonNull LinearLayout noticeLlTitle, @NonNull TextView noticeTvContent,
      @NonNull TextView noticeTvNickName, @NonNull TextView noticeTvPublishDate,
      @NonNull TextView noticeTvTag, @NonNull TextView noticeTvTitle,
      @NonNull TextView noticeTvTopTag) {
    this.rootView = rootView;
    this.noticeIvAvatar = noticeIvAvatar;
    this.noticeLlTitle = noticeLlTitle;
    this.noticeTvContent = noticeTvContent;
    this.noticeTvNickName = noticeTvNickName;
    this.noticeTvPublishDate = noticeTvPublishDate;
    this.noticeTvTag = noticeTvTag;
    this.noticeTvTitle = noticeTvTitle;
    this.noticeTvTopTag = noticeTvTopTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must itself be a ConstraintLayout, because the final constructor call casts it; any
   * other root type fails with a ClassCastException only after all eight lookups have succeeded.
   */
  @NonNull
  public static NoticeItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read whichever id
    // was tried last.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if the avatar
    // and title views exist but the content view is absent, id still holds notice_tv_content and
    // the exception names it.
    missingId: {
      id = NoticeViewIds.notice_iv_avatar;
      AvatarView noticeIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (noticeIvAvatar == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_ll_title;
      LinearLayout noticeLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeLlTitle == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_content;
      TextView noticeTvContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvContent == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_nick_name;
      TextView noticeTvNickName = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvNickName == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_publish_date;
      TextView noticeTvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvPublishDate == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_tag;
      TextView noticeTvTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvTag == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_title;
      TextView noticeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvTitle == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_tv_top_tag;
      TextView noticeTvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvTopTag == null) {
        break missingId;
      }

      return new NoticeItemBinding((ConstraintLayout) rootView, noticeIvAvatar, noticeLlTitle,
          noticeTvContent, noticeTvNickName, noticeTvPublishDate, noticeTvTag, noticeTvTitle,
          noticeTvTopTag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException itself if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
