/*
 * Binds a layout whose root is itself a ServerCartBottomLayout. bind does no child lookups and
 * stores the root twice, as rootView and as bottomLayout, so both fields refer to the same object.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welvodor.calvovan.service.base.ui.widget.customer.ServerCartBottomLayout;

public final class ServerCartBottomBinding implements ViewBinding {
  @NonNull
  public final ServerCartBottomLayout rootView;

  /** 购物车列表底部布局 */
  @NonNull
  public final ServerCartBottomLayout bottomLayout;

  public ServerCartBottomBinding(@NonNull ServerCartBottomLayout rootView,
      @NonNull ServerCartBottomLayout bottomLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ServerCartBottomLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with "rootView" on null input, and ClassCastException if the view
   * is any other type.
   */
  @NonNull
  public static ServerCartBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ServerCartBottomLayout bottomLayout = (ServerCartBottomLayout) rootView;

    return new ServerCartBottomBinding((ServerCartBottomLayout) rootView, bottomLayout);
  }
}
