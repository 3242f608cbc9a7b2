/*
 * Holds typed references to the views of the update_dialog layout. inflate builds the layout and
 * hands it to bind, which finds each required child by id. bind then either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.welvodor.calvovan.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.update.R;

/**
 * Every reference is final and set once through the constructor, so a binding stays tied to the
 * views of one inflated layout.
 */
public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final TextView updateBtnLater;

  @NonNull
  public final TextView updateTvContent;

  @NonNull
  public final ImageView updateVBg1;

  @NonNull
  public final LinearLayout updateVBg2;

  @NonNull
  public final View updateVBg3;

  @NonNull
  public final View updateVBg4;

  @NonNull
  public final View updateVContent;

  public UpdateDialogBinding(@NonNull LinearLayout root, @NonNull TextView updateBtn,
      @NonNull TextView updateBtnLater, @NonNull TextView updateTvContent,
      @NonNull ImageView updateVBg1, @NonNull LinearLayout updateVBg2, @NonNull View updateVBg3,
      @NonNull View updateVBg4, @NonNull View updateVContent) {
    this.root = root;
    this.updateBtn = updateBtn;
    this.updateBtnLater = updateBtnLater;
    this.updateTvContent = updateTvContent;
    this.updateVBg1 = updateVBg1;
    this.updateVBg2 = updateVBg2;
    this.updateVBg3 = updateVBg3;
    this.updateVBg4 = updateVBg4;
    this.updateVContent = updateVContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container.
   */
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params,
    // while adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated layouts also go through bind, so a layout missing any of the eight children fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of this block
    // with id still naming the missing view.
    missingId: {
      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }
      id = R.id.update_btn_later;
      TextView updateBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnLater == null) {
        break missingId;
      }
      id = R.id.update_tv_content;
      TextView updateTvContent = ViewBindings.findChildViewById(rootView, id);
      if (updateTvContent == null) {
        break missingId;
      }
      id = R.id.update_v_bg1;
      ImageView updateVBg1 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg1 == null) {
        break missingId;
      }
      id = R.id.update_v_bg2;
      LinearLayout updateVBg2 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg2 == null) {
        break missingId;
      }
      id = R.id.update_v_bg3;
      View updateVBg3 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg3 == null) {
        break missingId;
      }
      id = R.id.update_v_bg4;
      View updateVBg4 = ViewBindings.findChildViewById(rootView, id);
      if (updateVBg4 == null) {
        break missingId;
      }
      id = R.id.update_v_content;
      View updateVContent = ViewBindings.findChildViewById(rootView, id);
      if (updateVContent == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new UpdateDialogBinding((LinearLayout) rootView, updateBtn, updateBtnLater,
          updateTvContent, updateVBg1, updateVBg2, updateVBg3, updateVBg4, updateVContent);
    }
    // Example: with update_btn and update_btn_later present but update_tv_content absent, id holds
    // R.id.update_tv_content here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
