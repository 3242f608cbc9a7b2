/*
 * Binds a frame-layout root with a ClearEditText input, three text views, a divider and a nested
 * loading binding, using the same IDs and lookup order as the dialog binding above. Bind expects
 * an already inflated view, checks each ID in turn, and on the first one missing throws a
 * NullPointerException carrying that ID's resource name. The instance simply holds the found
 * views; it keeps no other state.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;

import com.welvodor.calvovan.base.widget.ClearEditText;

public final class ServiceInputPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final TextView tvException;

  /**
   * Holds a nested binding for the loading subtree instead of a raw view, so its inner views come
   * from that binding.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  public ServiceInputPanelBinding(@NonNull FrameLayout root, @NonNull View divider,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull ClearEditText input,
      @NonNull TextView tvException, @NonNull LoadingBinding loadingBinding) {
    this.root = root;
    this.divider = divider;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.input = input;
    this.tvException = tvException;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServiceInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means the block's exit point always knows which view lookup
    // failed.
    missingId: {
      id = ViewIds.srvb_btn_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ViewIds.srvb_btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ViewIds.srvb_input;
      ClearEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.srvb_tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // Runs as soon as the loading container is found, which is before any remaining check could
      // fail.
      LoadingBinding loadingBinding = LoadingBinding.bind(vLoading);

      // All six lookups succeeded by this point; the cast still requires the root to be a
      // FrameLayout.
      return new ServiceInputPanelBinding((FrameLayout) rootView, divider, btnLeft, btnRight, input,
          tvException, loadingBinding);
    }
    // If, say, the divider were missing, this runs after the very first lookup and names the
    // divider's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
