/*
 * Binds a layout rooted in a frame layout holding a ClearEditText input, three text views, a
 * divider view and a loading subtree wrapped in its own binding. Bind looks up the six IDs in
 * declaration order, builds the nested binding once its container is found, and throws a
 * NullPointerException naming the first absent ID. With no inflate method, the caller must supply
 * an already inflated view.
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

public final class ServiceInputDialogBinding implements ViewBinding {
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
   * Wraps the view found under the loading ID; its inner views are reached through this nested
   * binding, not through plain fields here.
   */
  @NonNull
  public final LoadingBinding loadingBinding;

  public ServiceInputDialogBinding(@NonNull FrameLayout root, @NonNull View divider,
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
  public static ServiceInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so leaving the block by break carries the failing ID
    // to the message below.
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
      // Created right after its container is found, so it exists before the remaining checks.
      LoadingBinding loadingBinding = LoadingBinding.bind(vLoading);

      // Requires the bound view to be a FrameLayout; the cast throws ClassCastException for any
      // other root type.
      return new ServiceInputDialogBinding((FrameLayout) rootView, divider, btnLeft, btnRight,
          input, tvException, loadingBinding);
    }
    // For example, with the input missing, lookup stops at its step, and the message names that ID
    // without checking the exception text or loading views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
