/*
 * Abstract data-binding class for a recommendation section holding a banner view, a means-product
 * view, a recommend view and a support-product view. It only stores the four views a subclass
 * passes in and hands the rest to ViewDataBinding; it declares no variables of its own.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.image.DetailBannerView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansProductView;
import com.welvodor.calvovan.detail.ui.widget.DetailRecommendView;
import com.welvodor.calvovan.detail.ui.widget.DetailSupportProductView;

public abstract class DetailRecommendBinding extends ViewDataBinding {
  @NonNull
  public final DetailBannerView bannerView;

  @NonNull
  public final DetailMeansProductView meansProductView;

  @NonNull
  public final DetailRecommendView recommendView;

  @NonNull
  public final DetailSupportProductView supportProductView;

  /**
   * All four views are taken as already resolved by the caller; nothing is checked here.
   */
  public DetailRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBannerView bannerView, DetailMeansProductView meansProductView,
      DetailRecommendView recommendView, DetailSupportProductView supportProductView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.meansProductView = meansProductView;
    this.recommendView = recommendView;
    this.supportProductView = supportProductView;
  }
}
