/*
 * Holds three views of a data-bound detail layout (a tab strip, a title view and a linear content
 * area) as final fields that callers read directly once a concrete subclass has built the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.title.DetailTabView;
import com.welvodor.calvovan.base.widget.title.DetailTitleView;

public abstract class DetailTabBinding extends ViewDataBinding {
	
	@NonNull public final DetailTabView tabView;

	@NonNull public final DetailTitleView titleView;

	@NonNull public final LinearLayout content;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding first, then stores the
   * three views exactly as given, with no lookup or null check.
   */
  public DetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount, DetailTabView tabView, DetailTitleView titleView, LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.titleView = titleView;
    this.content = content;
  }
}
