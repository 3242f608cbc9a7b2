/*
 * Abstract data-binding class holding seven views: a HouseToolbar, two LinearLayouts, a
 * RecyclerView, an EditText, a Button and a StatusView. A subclass locates these views and hands
 * them to the constructor. The constructor passes the binding component, the root and the count of
 * observed local fields on to ViewDataBinding, then keeps each view in a public final field.
 */
package app.databinding.post;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.status.StatusView;

public abstract class PostEditBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final HouseToolbar titleBar;

  public PostEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, EditText etContent, LinearLayout llContent, LinearLayout llEditTitle,
      RecyclerView rvContent, StatusView statusView, HouseToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.llContent = llContent;
    this.llEditTitle = llEditTitle;
    this.rvContent = rvContent;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }
}
