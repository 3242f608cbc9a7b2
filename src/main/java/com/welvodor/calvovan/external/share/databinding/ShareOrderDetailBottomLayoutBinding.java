/*
 * View Binding for share_order_detail_bottom_layout: the FrameLayout root is returned by getRoot()
 * and also exposed as shareQrLayout, with the QR image child as shareIvQrCode. Both inflate
 * overloads inflate the layout and finish in bind, which requires that one child and throws a
 * NullPointerException naming its resource when it is absent.
 */
package com.welvodor.calvovan.external.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.external.share.R;

public final class ShareOrderDetailBottomLayoutBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView shareIvQrCode;

  @NonNull
  public final FrameLayout shareQrLayout;

  private ShareOrderDetailBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView shareIvQrCode, @NonNull FrameLayout shareQrLayout) {
    this.rootView = rootView;
    this.shareIvQrCode = shareIvQrCode;
    this.shareQrLayout = shareQrLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOrderDetailBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewId.share_iv_qr_code;
      ImageView shareIvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareIvQrCode == null) {
        break missingId;
      }

      // The root doubles as shareQrLayout, so a root of any other type fails here with a
      // ClassCastException.
      FrameLayout shareQrLayout = (FrameLayout) rootView;

      return new ShareOrderDetailBottomLayoutBinding((FrameLayout) rootView, shareIvQrCode,
          shareQrLayout);
    }
    // The message carries the full resource name of the id that failed, which here can only be
    // share_iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareOrderDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrderDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_order_detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
