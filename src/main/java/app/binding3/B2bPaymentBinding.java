/*
 * Holds typed references to the nine child views of a screen whose root is a LinearLayout. The
 * static bind looks up each view by id under a given root, in a fixed order. It stops at the first
 * id that finds nothing and throws a NullPointerException naming that id. Only when all nine are
 * found does it build the binding through the constructor, and getRoot hands the root back to the
 * caller.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

import com.welvodor.calvovan.base.selector.widget.square.MediaSquareLayout;
import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.service.base.ui.widget.PayeeInfoLayout;

public final class B2bPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView payImage;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final MediaSquareLayout mediaSquareLayout;

  @NonNull
  public final PayeeInfoLayout payeeInfoLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final View topView;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that guarantees each
   * one was found, so a direct caller must supply non-null views itself.
   */
  public B2bPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView payImage,
      @NonNull LinearLayout bottomContainer, @NonNull TextView btnExit,
      @NonNull TextView btnSubmit, @NonNull MediaSquareLayout mediaSquareLayout,
      @NonNull PayeeInfoLayout payeeInfoLayout, @NonNull NestedScrollView scrollView,
      @NonNull HouseToolbar toolbar, @NonNull View topView) {
    this.rootView = rootView;
    this.payImage = payImage;
    this.bottomContainer = bottomContainer;
    this.btnExit = btnExit;
    this.btnSubmit = btnSubmit;
    this.mediaSquareLayout = mediaSquareLayout;
    this.payeeInfoLayout = payeeInfoLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only below rootView: ViewBindings.findChildViewById looks through the root's
   * children, so an id on the root itself is not matched. A root that is not a ViewGroup finds
   * nothing and fails on the first id.
   */
  @NonNull
  public static B2bPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block and report its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if btn_submit is absent, the first three lookups succeed, id is left
      // at btn_submit, and the message names it.
      id = ViewIds.b2b_pay_image;
      ImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = ViewIds.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ViewIds.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.meida_square_layout;
      MediaSquareLayout mediaSquareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSquareLayout == null) {
        break missingId;
      }

      id = ViewIds.payee_info_layout;
      PayeeInfoLayout payeeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (payeeInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.v_top;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new B2bPaymentBinding((LinearLayout) rootView, payImage, bottomContainer, btnExit,
          btnSubmit, mediaSquareLayout, payeeInfoLayout, scrollView, toolbar, topView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
