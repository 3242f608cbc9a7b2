/*
 * Declares the data-binding base for a collapsing header layout, holding its toolbar, back image
 * and two text views as final fields. Both bind() overloads hand the view to the data binding
 * runtime for this layout id and cast the result. A subclass has to supply the concrete binding
 * logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.user.res.LayoutIds;

import com.welvodor.calvovan.base.widget.CollapsibleToolbar;

public abstract class SharedMotionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleToolbar toolbar;

  @NonNull
  public final ImageView userIvBack;

  @NonNull
  public final TextView userTvDesc;

  @NonNull
  public final TextView userTvTitle;

  public SharedMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsibleToolbar toolbar, ImageView userIvBack, TextView userTvDesc,
      TextView userTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.userIvBack = userIvBack;
    this.userTvDesc = userTvDesc;
    this.userTvTitle = userTvTitle;
  }

  public static SharedMotionHeaderBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent set globally through DataBindingUtil, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedMotionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharedMotionHeaderBinding)ViewDataBinding.bind(component, view, LayoutIds.user_shared_motion_coordinator_header);
  }
}
