/*
 * Holds the join-circle dialog's views for data binding: the reason field and its tip, the title,
 * the cancel and confirm texts, a divider, the content container and an included loading layout. A
 * subclass passes the views found in the layout to the constructor. The static bind methods attach
 * a binding to an inflated base_dialog_join_circle view and return it as this type.
 */
package com.welvodor.calvovan.base.widget.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res4.LayoutRes2;
import app.ui.binding.LoadingBinding;

/**
 * Data-binding base for the join-circle dialog (reason input, cancel and confirm over a loading
 * overlay); InputDialogBinding2 supplies the views.
 */
public abstract class BaseDialogJoinCircleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final TextView tvwCancel;

  @NonNull
  public final TextView tvwEditTextTip;

  @NonNull
  public final TextView tvwSure;

  @NonNull
  public final TextView tvwTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final LoadingBinding layoutLoading;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the view
   * arguments are stored as given, with no lookup or check here.
   */
  public BaseDialogJoinCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, RelativeLayout rltContent, TextView tvwCancel, TextView tvwEditTextTip,
      TextView tvwSure, TextView tvwTitle, View vLine, LoadingBinding layoutLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.rltContent = rltContent;
    this.tvwCancel = tvwCancel;
    this.tvwEditTextTip = tvwEditTextTip;
    this.tvwSure = tvwSure;
    this.tvwTitle = tvwTitle;
    this.vLine = vLine;
    this.layoutLoading = layoutLoading;
  }

  /**
   * Uses the app-wide default binding component, which is null when none has been set.
   */
  public static BaseDialogJoinCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogJoinCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for base_dialog_join_circle; the cast
    // throws ClassCastException if that binding is not of this type.
    return (BaseDialogJoinCircleBinding) bind(component, view, LayoutRes2.base_dialog_join_circle);
  }
}
