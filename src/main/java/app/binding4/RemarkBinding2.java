/*
 * Binds a remark dialog whose FrameLayout root holds a counting text-entry layout, a flex row of
 * quick remarks and two included sub-layouts. Plain children are stored directly. The title and
 * loading sub-layouts are first located by id and then wrapped by their own binding classes, so
 * callers reach their inner views through srvbLlTitle and vLoading.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;
import app.ui.binding.LoadingBinding;
import app.ui.binding.TitleDialogBinding;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.edittext.CountExitTextLayout;

public final class RemarkBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CountExitTextLayout srvbEtRemark;

  @NonNull
  public final FlexBoxLayoutMaxLines srvbFlexQuickRemark;

  @NonNull
  public final TitleDialogBinding srvbLlTitle;

  @NonNull
  public final LoadingBinding vLoading;

  public RemarkBinding2(@NonNull FrameLayout rootView,
      @NonNull CountExitTextLayout srvbEtRemark,
      @NonNull FlexBoxLayoutMaxLines srvbFlexQuickRemark,
      @NonNull TitleDialogBinding srvbLlTitle, @NonNull LoadingBinding vLoading) {
    this.rootView = rootView;
    this.srvbEtRemark = srvbEtRemark;
    this.srvbFlexQuickRemark = srvbFlexQuickRemark;
    this.srvbLlTitle = srvbLlTitle;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarkBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.srvb_et_remark;
      CountExitTextLayout srvbEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (srvbEtRemark == null) {
        break missingId;
      }

      id = ViewIds.srvb_flex_quick_remark;
      FlexBoxLayoutMaxLines srvbFlexQuickRemark = ViewBindings.findChildViewById(rootView, id);
      if (srvbFlexQuickRemark == null) {
        break missingId;
      }

      id = ViewIds.srvb_ll_title;
      View srvbLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (srvbLlTitle == null) {
        break missingId;
      }
      // The found view, not this dialog's root, is handed to TitleDialogBinding.bind, which builds
      // the nested binding stored in srvbLlTitle.
      TitleDialogBinding binding_srvbLlTitle = TitleDialogBinding.bind(srvbLlTitle);

      id = ViewIds.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      // The loading sub-layout is bound only after its own id check passes, so this method reports
      // a missing v_loading itself.
      LoadingBinding binding_vLoading = LoadingBinding.bind(vLoading);

      // The FrameLayout cast comes last, so a root of another class fails with ClassCastException
      // only after every lookup has succeeded.
      return new RemarkBinding2((FrameLayout) rootView, srvbEtRemark, srvbFlexQuickRemark,
          binding_srvbLlTitle, binding_vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
