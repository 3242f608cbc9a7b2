package app.databinding.post;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// A data binding base class holding the comments list
public abstract class CommentsBinding extends ViewDataBinding {
  // A recycler view
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * localFieldCount passes through to ViewDataBinding. The subclass supplies the recycler view
   * from its mapped bindings.
   */
  public CommentsBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
