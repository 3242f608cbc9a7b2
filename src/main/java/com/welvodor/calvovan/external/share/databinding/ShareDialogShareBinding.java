/*
 * Data Binding base for the share_dialog_share layout: it holds final references to thirteen views
 * of that layout and offers static bind and inflate factories. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins
 * hand the layout id to ViewDataBinding.bind or inflateInternal, which produce the concrete
 * ShareDialogShareBindingImpl. That subclass fills the constructor arguments from the mapped view
 * array, so every field is set once and never reassigned.
 */
package com.welvodor.calvovan.external.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.external.share.R;

public abstract class ShareDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flQrCodeResult;

  @NonNull
  public final FrameLayout fltLoading;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final LinearLayout lltLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Root of the layout: the subclass passes index 0 of the mapped view array here, the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final RelativeLayout rltContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvwCancel;

  @NonNull
  public final TextView tvwLoading;

  @NonNull
  public final TextView tvwQrCodeResult;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Called by the generated subclass; _localFieldCount is the number of observable fields the
   * binding watches, which the subclass gives as 0.
   */
  public ShareDialogShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flQrCodeResult, FrameLayout fltLoading, ImageView ivAppIcon,
      ImageView ivSharePic, LinearLayout lltLoading, RecyclerView recyclerView,
      RelativeLayout rltContent, TextView textView2, TextView tvwCancel, TextView tvwLoading,
      TextView tvwQrCodeResult, View vDivider1, View vDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flQrCodeResult = flQrCodeResult;
    this.fltLoading = fltLoading;
    this.ivAppIcon = ivAppIcon;
    this.ivSharePic = ivSharePic;
    this.lltLoading = lltLoading;
    this.recyclerView = recyclerView;
    this.rltContent = rltContent;
    this.textView2 = textView2;
    this.tvwCancel = tvwCancel;
    this.tvwLoading = tvwLoading;
    this.tvwQrCodeResult = tvwQrCodeResult;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  public static ShareDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class, so the view is expected to
    // be the root of an inflated share_dialog_share layout.
    return (ShareDialogShareBinding)bind(component, view, R.layout.share_dialog_share);
  }

  @Deprecated
  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogShareBinding)inflateInternal(inflater, R.layout.share_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return (ShareDialogShareBinding)inflateInternal(inflater, R.layout.share_dialog_share, null, false, component);
  }
}
