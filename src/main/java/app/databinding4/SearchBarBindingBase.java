/*
 * Abstract data binding holding the views of a search bar: an input EditText, back, search and
 * scan icons, a search TextView and a RelativeLayout root. SearchBarBindingImpl supplies these
 * views in this constructor's parameter order. Any change to that order must be matched in its
 * super call.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SearchBarBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final android.widget.ImageView scanIcon;

  /**
   * The root of the layout; the impl clears its mapping tag after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView searchText;

  public SearchBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, ImageView backIcon, ImageView searchIcon, ImageView scanIcon,
      RelativeLayout rootLayout, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.scanIcon = scanIcon;
    this.rootLayout = rootLayout;
    this.searchText = searchText;
  }
}
