/*
 * Abstract data binding holding the views of a search result layout. A RelativeLayout header with
 * back, search and scan icons, an input EditText and a search TextView sits alongside a
 * FrameLayout and a ViewStub proxy. SearchResultBindingImpl builds the proxy and passes all the
 * views to this constructor.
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
import androidx.databinding.ViewStubProxy;

@SuppressWarnings("unchecked")
public abstract class SearchResultBindingBase extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final android.widget.ImageView backIcon;

  @NonNull
  public final android.widget.ImageView scanIcon;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final android.widget.TextView searchText;

  /**
   * Wraps the ViewStub so that the stub's inflated layout, and any binding for it, stay reachable
   * after the stub replaces itself in the tree.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  public SearchResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, FrameLayout contentFrame, ImageView backIcon, ImageView scanIcon,
      ImageView searchIcon, RelativeLayout headerLayout, TextView searchText,
      ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.contentFrame = contentFrame;
    this.backIcon = backIcon;
    this.scanIcon = scanIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.searchText = searchText;
    this.viewStub = viewStub;
  }
}
