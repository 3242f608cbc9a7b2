/*
 * Binds the captcha input layout's root FrameLayout and seven child views into final fields, so
 * callers reach them without repeated lookups. The static bind method looks up each child under
 * the root in a fixed order. It hands the loading child on to LoadingBinding.bind and builds the
 * binding only when every lookup succeeded; otherwise it throws, naming the first missing id.
 * getRoot returns the same FrameLayout that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.ClearEditText;

import app.res4.ViewIds;

public final class CaptchaInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView tvException;

  /**
   * Child binding for the loading view, built from the v_loading child rather than from the root
   * itself.
   */
  @NonNull
  public final LoadingBinding loadingLayout;

  public CaptchaInputBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull ImageView ivCaptcha,
      @NonNull ClearEditText etInput, @NonNull TextView tvException,
      @NonNull LoadingBinding loadingLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivCaptcha = ivCaptcha;
    this.etInput = etInput;
    this.tvException = tvException;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes its id before searching, so a break out of this block leaves id holding the
    // first view that was not found; for example, if base_btn_left is absent the lookups stop
    // there and the later ids are never tried.
    missingId: {
      id = ViewIds.base_btn_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.base_btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ViewIds.base_btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ViewIds.base_captcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = ViewIds.base_input;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = ViewIds.base_tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = ViewIds.v_loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingBinding loadingLayout = LoadingBinding.bind(loadingView);

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new CaptchaInputBinding((FrameLayout) rootView, divider, btnLeft, btnRight, ivCaptcha,
          etInput, tvException, loadingLayout);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
