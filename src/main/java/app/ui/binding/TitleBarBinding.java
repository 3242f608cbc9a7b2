/*
 * Declares the views of a data-bound title bar (a RelativeLayout root, a bar view, a background
 * view and a toolbar) as final fields that subclasses such as TitleBarBindingImpl fill in through
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;

public abstract class TitleBarBinding extends ViewDataBinding {
	
	@NonNull public final RelativeLayout root;

	@NonNull public final View titleBar;

	@NonNull public final View titleBg;

	@NonNull public final HouseToolbar toolbar;

  /**
   * Runs the base ViewDataBinding setup, then stores the views in the order given.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout root, View titleBar, View titleBg, HouseToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleBar = titleBar;
    this.titleBg = titleBg;
    this.toolbar = toolbar;
  }
}
