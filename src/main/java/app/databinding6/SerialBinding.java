package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the means row of the detail page (detail_view_means): the means grid, and the link to the
 * series a product belongs to.
 */
public abstract class SerialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View serialDividerView;

  @NonNull
  public final LinearLayout serialLayout;

  @NonNull
  public final TextView serialTextView;

  public SerialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View serialDividerView, LinearLayout serialLayout, TextView serialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.serialDividerView = serialDividerView;
    this.serialLayout = serialLayout;
    this.serialTextView = serialTextView;
  }
}
