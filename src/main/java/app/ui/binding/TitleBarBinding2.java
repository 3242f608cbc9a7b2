/*
 * Abstract data-binding base that stores three image views, a RelativeLayout and a divider view
 * passed in by a subclass such as SearchTitleBinding; it does no lookups itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding2 extends ViewDataBinding {

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final ImageView centerIcon;

	@NonNull
	public final ImageView rightIcon;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final View divider;

	public TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView leftIcon
	, ImageView centerIcon
	, ImageView rightIcon
	, RelativeLayout container
	, View divider
	) {
		// The parent constructor receives the component, root and local field count before the
		// views are stored.
		super(_bindingComponent, _root, _localFieldCount);
		this.leftIcon = leftIcon;
		this.centerIcon = centerIcon;
		this.rightIcon = rightIcon;
		this.container = container;
		this.divider = divider;
	}
}
