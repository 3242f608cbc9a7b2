/*
 * View Binding for the share_item_dialog_share layout, whose root LinearLayout is exposed both
 * through getRoot() and as llShare. The inflate overloads load the layout and pass the root to
 * bind, which looks up the image and text children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.welvodor.calvovan.external.share.databinding;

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

import com.welvodor.calvovan.external.share.R;

public final class ShareItemDialogShareBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView textView;

  private ShareItemDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llShare, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llShare = llShare;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemDialogShareBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break the message names that view, e.g.
    // R.ViewId.textView when only the text view is absent.
    int id;
    missingId: {
      id = R.ViewId.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // llShare is the root itself; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout llShare = (LinearLayout) rootView;

      id = R.ViewId.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ShareItemDialogShareBinding((LinearLayout) rootView, imageView, llShare, textView);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ShareItemDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; addView then
    // attaches the root explicitly, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.share_item_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
