/*
 * Binds the views of the update_download_dialog layout. inflate creates the layout and passes it
 * to bind, which looks up the OK button, divider, progress bar and progress text by id in that
 * order. It throws, naming the first one not found.
 */
package com.welvodor.calvovan.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.update.R;

/**
 * The root and its four child references are fixed at construction; bind is the only place in this
 * class that calls the constructor.
 */
public final class UpdateDownloadDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View updateDivider;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateTvProgress;

  public UpdateDownloadDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnOk,
      @NonNull View updateDivider, @NonNull ProgressBar updateProgress,
      @NonNull TextView updateTvProgress) {
    this.root = root;
    this.btnOk = btnOk;
    this.updateDivider = updateDivider;
    this.updateProgress = updateProgress;
    this.updateTvProgress = updateTvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the view is added to parent only through the addView
    // below.
    View root = inflater.inflate(R.layout.update_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves its id in id and jumps past the return to the exception. For
    // example, a layout lacking update_progress fails with that name even though btn_ok and
    // update_divider were found.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.update_divider;
      View updateDivider = ViewBindings.findChildViewById(rootView, id);
      if (updateDivider == null) {
        break missingId;
      }
      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }
      id = R.id.update_tv_progress;
      TextView updateTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateTvProgress == null) {
        break missingId;
      }
      return new UpdateDownloadDialogBinding((LinearLayout) rootView, btnOk, updateDivider,
          updateProgress, updateTvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
