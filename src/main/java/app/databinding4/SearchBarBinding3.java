/*
 * Declares the seven views of a search bar layout, an EditText, a FrameLayout, three ImageViews, a
 * RelativeLayout and a TextView, as final fields set once by a subclass; the RelativeLayout is the
 * layout root itself, filled from the root slot.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView searchText;

  /**
   * Three parameters share the ImageView type, so swapping the back, scan or search arguments
   * compiles and mislabels those fields.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, FrameLayout historyContainer, ImageView backButton, ImageView scanButton,
      ImageView searchButton, RelativeLayout rootLayout, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.historyContainer = historyContainer;
    this.backButton = backButton;
    this.scanButton = scanButton;
    this.searchButton = searchButton;
    this.rootLayout = rootLayout;
    this.searchText = searchText;
  }
}
