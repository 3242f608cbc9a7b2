/*
 * Gives typed access to the post operation dialog's views and inflates that dialog's layout
 * through data binding. Callers normally use the one-argument inflate, which forwards to the
 * four-argument form with no parent, no attachment and the default binding component. That form
 * asks ViewDataBinding to inflate base_dialog_circle_manager and return the binding object made
 * for it. The constructor stores each view once, including layoutLoading, the binding of the
 * included loading layout.
 */
package app.databinding.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.LoadingBinding;

/**
 * Data-binding base for the post operation dialog (top, prime, delete, forbid and cancel rows over a
 * loading overlay); PostOperationDialogBindingImpl supplies the views.
 */
public abstract class PostOperationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llForbid;

  @NonNull
  public final LinearLayout llPrime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvPrime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vLine;

  @NonNull
  public final LoadingBinding layoutLoading;

  public PostOperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDelete, LinearLayout llForbid, LinearLayout llPrime, LinearLayout llTop,
      TextView tvPrime, TextView tvTop, TextView tvCancel, View vLine, LoadingBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llForbid = llForbid;
    this.llPrime = llPrime;
    this.llTop = llTop;
    this.tvPrime = tvPrime;
    this.tvTop = tvTop;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
    this.layoutLoading = layoutLoading;
  }

  /**
   * Passing null and false means the returned root is not in any view tree yet; the caller must
   * add it, for instance as a dialog's content.
   */
  @NonNull
  public static PostOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The binding class returned is the one made for this layout, so the result is a
    // PostOperationDialogBinding only while base_dialog_circle_manager is bound to this class.
    return ViewDataBinding.<PostOperationDialogBinding>inflateInternal(inflater,
        com.welvodor.calvovan.post.base.R.layout.base_dialog_circle_manager, parent, attachToParent, component);
  }
}
