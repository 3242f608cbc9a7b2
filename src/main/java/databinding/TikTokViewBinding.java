/*
 * Wraps an existing tiktok_item root and its TikTokView and progress view. bind finds both
 * children by id and throws a NullPointerException naming the first one not found. There is no
 * inflate here, so the caller inflates the layout first.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.tiktok.ids.TiktokViewIds;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokProgressView;
import com.welvodor.calvovan.external.tiktok.widget.component.TikTokView;

/** The views of layout tiktok_item. */
public final class TikTokViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /** The root, whose id is container. */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TikTokProgressView tiktokVProgress;

  /**
   * Public, so a holder can also be built from views found some other way, without bind's checks.
   */
  public TikTokViewBinding(@NonNull FrameLayout root, @NonNull TikTokView tiktokView, @NonNull TikTokProgressView tiktokVProgress) {
    this.root = root;
    this.container = root;
    this.tiktokView = tiktokView;
    this.tiktokVProgress = tiktokVProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TikTokViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids come from TiktokViewIds rather than from the module's R class.
      id = TiktokViewIds.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }
      id = TiktokViewIds.tiktok_v_progress;
      TikTokProgressView tiktokVProgress = ViewBindings.findChildViewById(rootView, id);
      if (tiktokVProgress == null) {
        break missingId;
      }
      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new TikTokViewBinding((FrameLayout) rootView, tiktokView, tiktokVProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
