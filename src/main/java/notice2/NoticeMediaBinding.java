/*
 * Binds a media notice layout: a LinearLayout root holding a FrameLayout for media and a header
 * that reuses the notice item layout. bind finds the header as a plain view and then delegates to
 * NoticeItemBinding.bind, so the header's own eight children are checked as well.
 */
package notice2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notice.resource.NoticeViewIds;

public final class NoticeMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout noticeFlMedias;

  @NonNull
  public final NoticeItemBinding noticeLayoutHeader;

  public NoticeMediaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout noticeFlMedias,
      @NonNull NoticeItemBinding noticeLayoutHeader) {
    this.rootView = rootView;
    this.noticeFlMedias = noticeFlMedias;
    this.noticeLayoutHeader = noticeLayoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = NoticeViewIds.notice_fl_medias;
      FrameLayout noticeFlMedias = ViewBindings.findChildViewById(rootView, id);
      if (noticeFlMedias == null) {
        break missingId;
      }

      id = NoticeViewIds.notice_layout_header;
      // The header is found as a plain View because only its own children, bound on the next line,
      // are held with specific types.
      View noticeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayoutHeader == null) {
        break missingId;
      }
      // If a header child is missing, that nested bind throws its own exception naming that child,
      // and the exception leaves this method unchanged; the header must also be a
      // ConstraintLayout.
      NoticeItemBinding binding_noticeLayoutHeader = NoticeItemBinding.bind(noticeLayoutHeader);

      return new NoticeMediaBinding((LinearLayout) rootView, noticeFlMedias,
          binding_noticeLayoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
