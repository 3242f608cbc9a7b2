/*
 * Abstract data binding that stores five views of a two-list page in final fields: a
 * classification list, a file list of the project's BaseRecyclerview type, the refresh layout, the
 * status view and a feedback layout. A subclass finds them and passes them to the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvodor.calvovan.base.widget.recyclerview.BaseRecyclerview;
import com.welvodor.calvovan.base.widget.status.StatusView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the instruction files page (detail_fra_instructions_content): the classification list beside the
 * file list in its refresh layout, the status view and the feedback button.
 */
public abstract class DualListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classificationRecyclerView;

  @NonNull
  public final LinearLayout feedbackLayout;

  /**
   * Typed as BaseRecyclerview rather than RecyclerView, so the subclass must cast its slot to that
   * class.
   */
  @NonNull
  public final BaseRecyclerview fileRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  /**
   * Arguments come in alphabetical field order, not layout order.
   */
  public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView classificationRecyclerView, LinearLayout feedbackLayout, BaseRecyclerview fileRecyclerView, SmartRefreshLayout refreshLayout, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationRecyclerView = classificationRecyclerView;
    this.feedbackLayout = feedbackLayout;
    this.fileRecyclerView = fileRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }
}
