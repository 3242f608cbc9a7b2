package app.databinding6;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the introduction block of a series (detail_view_introduce): its list of introduction items.
 */
public abstract class IntroduceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public IntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
