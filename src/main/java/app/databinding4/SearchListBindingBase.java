/*
 * Abstract data binding holding the nine views of a searchable list layout. These are a
 * ConstraintLayout root, a toolbar and title text, a search LinearLayout with input and icon, a
 * PageRefreshLayout, a RecyclerView and a StatusView. SearchListBindingImpl finds the views and
 * passes them to this constructor, which stores them in final fields after the superclass setup.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.status.StatusView;

@SuppressWarnings("unchecked")
public abstract class SearchListBindingBase extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.EditText inputEdit;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the casts in SearchListBindingImpl, which passes the slots in
   * the order 0, 4, 3, 2, 7, 6, 8, 1, 5.
   */
  public SearchListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, EditText inputEdit,
      ImageView searchIcon, LinearLayout searchLayout, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, StatusView statusView, HouseToolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputEdit = inputEdit;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
