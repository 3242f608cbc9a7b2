/*
 * Holds four views of a page with a toolbar as an abstract data-binding base type: a content
 * LinearLayout, a RelativeLayout, a status view and the toolbar. A concrete subclass supplies
 * them, and the constructor only stores them.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class ToolbarPageBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout webLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final HouseToolbar toolbar;

  /**
   * Arguments must follow the declared parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ToolbarPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout contentLayout,
                                   RelativeLayout webLayout,
                                   StatusView statusView,
                                   HouseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.webLayout = webLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }
}
