/*
 * Abstract data binding holding the three views of a history list layout: a FrameLayout, a
 * RelativeLayout and a RecyclerView. HistoryListBindingImpl finds these views and passes them to
 * this constructor, which stores them after the superclass setup.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class HistoryListBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  public HistoryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, RecyclerView historyRecyclerView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.historyRecyclerView = historyRecyclerView;
    this.contentLayout = contentLayout;
  }
}
