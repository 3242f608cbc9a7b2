/*
 * Declares five TextViews and a divider View of a row layout as final fields assigned once in the
 * constructor; the parameter order (action, detail, value, title, status, divider) differs from
 * the field order, and subclasses must pass views in parameter order.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, TextView detailView, TextView valueView, TextView titleView,
      TextView statusView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.titleView = titleView;
    this.statusView = statusView;
    this.dividerView = dividerView;
  }
}
