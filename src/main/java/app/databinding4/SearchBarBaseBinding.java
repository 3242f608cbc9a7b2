package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search screen's views: the search bar and the two containers that take the history and
 * the result fragments. Subclasses set each one once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class SearchBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView searchText;

  /**
   * rootLayout is the layout root, slot 0 in SearchBarBinding.
   */
  public SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, FrameLayout historyContainer, FrameLayout resultContainer,
      RelativeLayout rootLayout, ImageView searchButton, EditText searchInput, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyContainer = historyContainer;
    this.resultContainer = resultContainer;
    this.rootLayout = rootLayout;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchText = searchText;
  }
}
