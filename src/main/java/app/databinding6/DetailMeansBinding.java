/*
 * Abstract data-binding class for a layout with a means view, a flexbox limited in lines, an
 * expandable description and a name text. It only keeps the four view references a subclass hands
 * in, and passes the binding component, root and field count to ViewDataBinding; it has no
 * variables or binding logic.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansView;

public abstract class DetailMeansBinding extends ViewDataBinding {
  @NonNull
  public final DetailMeansView meansView;

  @NonNull
  public final FlexBoxLayoutMaxLines flexBoxLayout;

  @NonNull
  public final ExpandTextView descText;

  @NonNull
  public final TextView nameText;

  public DetailMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailMeansView meansView, FlexBoxLayoutMaxLines flexBoxLayout, ExpandTextView descText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meansView = meansView;
    this.flexBoxLayout = flexBoxLayout;
    this.descText = descText;
    this.nameText = nameText;
  }
}
