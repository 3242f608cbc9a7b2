/*
 * Binds a layout rooted in a frame layout, collecting seven child views and a nested loading
 * binding into one immutable holder. Bind checks the IDs one by one in declaration order and stops
 * at the first absent view, turning its numeric ID into a resource name for the exception message.
 * The nested binding is built from a view found under the same root, so it covers a subtree of
 * this layout. No inflate method exists here, so the caller must supply an already inflated view.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout ensureLayout;

  /**
   * Wraps the subtree found under the loading ID instead of holding a plain view; its views are
   * reached through this binding.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final View divider;

  public ConfirmDialogBinding(@NonNull FrameLayout root, @NonNull ImageView closeIcon,
      @NonNull LinearLayout ensureLayout, @NonNull LoadingBinding loadingBinding,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvContent, @NonNull TextView tvEnsure,
      @NonNull View divider) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.ensureLayout = ensureLayout;
    this.loadingBinding = loadingBinding;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id first, so a break always leaves the failing ID in id for the
    // message after the block.
    missingId: {
      id = ViewIds.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_ensure;
      LinearLayout ensureLayout = ViewBindings.findChildViewById(rootView, id);
      if (ensureLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_loading;
      View llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }
      // Built as soon as its container is found, before the remaining IDs are checked, so this
      // call runs even if a later lookup then fails.
      LoadingBinding loadingBinding = LoadingBinding.bind(llLoading);

      id = ViewIds.rlv_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = ViewIds.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast then requires the root to be a
      // FrameLayout.
      return new ConfirmDialogBinding((FrameLayout) rootView, closeIcon, ensureLayout, loadingBinding,
          titleLayout, tvContent, tvEnsure, divider);
    }
    // Only reached through a break, so id holds the first missing ID: if both the close icon and
    // the divider were absent, the message names just the close icon's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
