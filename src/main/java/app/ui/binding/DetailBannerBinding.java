/*
 * Abstract data-binding holder that exposes a banner, its bar view, a content layout and a web
 * view from one layout. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding unchanged and stores the four views. The binding logic itself must come
 * from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.image.DetailBannerBarView;
import com.youth.banner.Banner;

@SuppressWarnings("deprecation")
public abstract class DetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DetailBannerBarView bannerBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final WebView webView;

  public DetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DetailBannerBarView bannerBar, LinearLayout contentLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerBar = bannerBar;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }
}
