/*
 * Abstract data-binding class for a fuller variant of the means layout. Besides the means view,
 * flexbox, description and name text, it holds a layout and a text named for pk. It keeps the six
 * views a subclass passes and forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansView;

public abstract class DetailMeansFullBinding extends ViewDataBinding {
  @NonNull
  public final DetailMeansView meansView;

  @NonNull
  public final FlexBoxLayoutMaxLines flexBoxLayout;

  @NonNull
  public final LinearLayout pkLayout;

  @NonNull
  public final ExpandTextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pkText;

  /**
   * The parameter order differs from the slot order used in the subclass, so the casts there must
   * match these positions.
   */
  public DetailMeansFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailMeansView meansView, FlexBoxLayoutMaxLines flexBoxLayout, LinearLayout pkLayout,
      ExpandTextView descText, TextView nameText, TextView pkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meansView = meansView;
    this.flexBoxLayout = flexBoxLayout;
    this.pkLayout = pkLayout;
    this.descText = descText;
    this.nameText = nameText;
    this.pkText = pkText;
  }
}
