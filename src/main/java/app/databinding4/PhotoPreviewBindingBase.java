/*
 * Abstract data binding holding the views of a photo preview layout: a RelativeLayout root, a
 * title bar and toolbar, a PhotoViewPager, a number text and a bottom view.
 * PhotoPreviewBindingImpl finds these views and passes them in through this constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.viewpager.PhotoViewPager;

@SuppressWarnings("unchecked")
public abstract class PhotoPreviewBindingBase extends ViewDataBinding {

  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as a plain View, so callers that need a specific layout type must cast it themselves.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final HouseToolbar toolbar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View bottomDivider;

  public PhotoPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoViewPager photoViewPager, RelativeLayout rootLayout, View titleBar,
      HouseToolbar toolbar, TextView numberText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoViewPager = photoViewPager;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.numberText = numberText;
    this.bottomDivider = bottomDivider;
  }
}
