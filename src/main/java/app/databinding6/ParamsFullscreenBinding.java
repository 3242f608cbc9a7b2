/*
 * Holds six views of the parameters page as final fields for code that works with this binding. A
 * subclass finds the views in an inflated layout and passes them to the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.table.params.ParamsTableView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the parameters page (detail_fra_params): the status view, the full-screen toggle and the
 * feedback button, and the parameter table (paramsTableView).
 */
public abstract class ParamsFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final ImageView fullscreenImageView;

  @NonNull
  public final LinearLayout fullscreenLayout;

  @NonNull
  public final TextView fullscreenTextView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ParamsTableView paramsTableView;

  public ParamsFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feedbackLayout, ImageView fullscreenImageView, LinearLayout fullscreenLayout, TextView fullscreenTextView, StatusView statusView, ParamsTableView paramsTableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackLayout = feedbackLayout;
    this.fullscreenImageView = fullscreenImageView;
    this.fullscreenLayout = fullscreenLayout;
    this.fullscreenTextView = fullscreenTextView;
    this.statusView = statusView;
    this.paramsTableView = paramsTableView;
  }
}
