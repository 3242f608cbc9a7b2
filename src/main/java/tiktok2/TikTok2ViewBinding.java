/*
 * Binds a view whose root is a FrameLayout containing a TikTokProgressView and a TikTok2View. bind
 * checks the progress view first and the video view second, and reports the first missing one by
 * resource name through a NullPointerException. When both exist, it builds the binding with the
 * root view in both the root and contentFrame slots.
 */
package tiktok2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.tiktok.ids.TiktokViewIds;

import com.welvodor.calvovan.external.tiktok.widget.component.TikTok2View;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokProgressView;

public final class TikTok2ViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TikTokProgressView progressView;

  @NonNull
  public final TikTok2View videoView;

  public TikTok2ViewBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentFrame,
      @NonNull TikTokProgressView progressView, @NonNull TikTok2View videoView) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.progressView = progressView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TikTok2ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when both children are present. Root and contentFrame end up as
      // the same object.
      FrameLayout contentFrame = (FrameLayout) rootView;
      id = TiktokViewIds.tiktok_v_progress;
      TikTokProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_View;
      TikTok2View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      return new TikTok2ViewBinding((FrameLayout) rootView, contentFrame, progressView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
