/*
 * Abstract data-binding base for the service introduce screen, exposing sixteen views. Two of them
 * are nested bindings, for the address and review card parts; the rest are widgets such as the
 * banner, product, detail, state, refresh and scroll views and the book and sale-term texts. The
 * constructor stores each argument as passed. Both static bind methods end in ViewDataBinding's
 * bind with this screen's layout id and cast the result to this type.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding4.ReviewCardBinding;
import app.binding4.RightsLocationBinding;
import app.res5.LayoutIds;

import com.welvodor.calvovan.base.widget.image.IntroduceBannerView;
import com.welvodor.calvovan.base.widget.multistate.FrameStateLayout;
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView;
import com.welvodor.calvovan.base.widget.title.IntroduceTopView;
import com.welvodor.calvovan.service.base.ui.widget.IntroduceDetailView;
import com.welvodor.calvovan.service.base.ui.widget.IntroduceProductView;

public abstract class ServiceIntroduceBinding extends ViewDataBinding {
  /**
   * Held as a nested binding rather than a view, so its own children are reached through its
   * fields.
   */
  @NonNull
  public final RightsLocationBinding addressLayout;

  @NonNull
  public final IntroduceBannerView bannerView;

  @NonNull
  public final ReviewCardBinding commentLayout;

  @NonNull
  public final IntroduceDetailView detailView;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final View dividerIntroduce;

  @NonNull
  public final IntroduceTopView topView;

  @NonNull
  public final RecyclerEmptyView emptyView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final IntroduceProductView productView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameStateLayout stateLayout;

  @NonNull
  public final TextView bookButton;

  @NonNull
  public final TextView saleTermText;

  /**
   * Arguments after _localFieldCount are stored one-to-one in the order the fields are declared.
   * Several share a type, such as the two View dividers and the two TextViews. Swapping two of
   * them still compiles but binds the wrong view.
   */
  public ServiceIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RightsLocationBinding addressLayout, IntroduceBannerView bannerView,
      ReviewCardBinding commentLayout, IntroduceDetailView detailView, View dividerComment,
      View dividerIntroduce, IntroduceTopView topView, RecyclerEmptyView emptyView,
      LinearLayout llBottomBtn, IntroduceProductView productView, PageRefreshLayout refreshLayout,
      RelativeLayout rootLayout, NestedScrollView scrollView, FrameStateLayout stateLayout,
      TextView bookButton, TextView saleTermText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.bannerView = bannerView;
    this.commentLayout = commentLayout;
    this.detailView = detailView;
    this.dividerComment = dividerComment;
    this.dividerIntroduce = dividerIntroduce;
    this.topView = topView;
    this.emptyView = emptyView;
    this.llBottomBtn = llBottomBtn;
    this.productView = productView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.bookButton = bookButton;
    this.saleTermText = saleTermText;
  }

  public static ServiceIntroduceBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this screen's layout id. The cast assumes that id resolves to a
    // subclass of ServiceIntroduceBinding.
    return (ServiceIntroduceBinding)bind(component, view, LayoutIds.srvoc_activity_service_introduce);
  }
}
