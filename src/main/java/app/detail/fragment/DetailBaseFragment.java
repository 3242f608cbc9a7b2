/*
 * Base for detail-page fragments that share a DetailEntity through a PkDetailViewModel. initData
 * publishes the entity into the view model. Observers set up in observePageState push product
 * details into the top bar, tab status and status views, and route the detail LiveData to either a
 * product reload or a series-product fetch. Between initView and onDestroyView the fragment is
 * registered on EventBus, where it refreshes data and drives the add-to-contrast and add-to-cart
 * animations. Sharing builds a share-id request, loads the first image in the background and then
 * opens the share dialog. Subclasses must assign topView, recyclerView, bottomView and
 * contrastAnimatorView before observePageState runs, and may override onDetailLoaded.
 */
package app.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvodor.calvovan.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.constant.BaseConstant;
import com.welvodor.calvovan.base.utils.NetworkUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ImageUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ThreadUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.base.widget.title.DetailTopView;
import com.welvodor.calvovan.detail.ui.widget.DetailAddContrastAnimatorView;
import com.welvodor.calvovan.detail.ui.widget.DetailBottomView;
import com.welvodor.calvovan.external.share.ShareDialog;
import com.welvodor.calvovan.external.share.ShareFeedbackDialog;

import app.base.mvvm.RefreshRecyclerFragment;
import app.detail.PkDetailViewModel;
import app.detail.model.IndexedRect;
import app.imagecache.MemoryCache;
import app.res.style.ColorIds;
import app.res4.DrawableIds;
import app.ui.listener.ViewClickListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DetailBaseFragment<VM extends PkDetailViewModel, T extends ViewDataBinding> extends RefreshRecyclerFragment<VM, T> {
    public DetailTopView topView;
    public DetailEntity detailEntity;
    public StatusView pageStatusView;
    public DetailAddContrastAnimatorView contrastAnimatorView;
    public DetailBottomView bottomView;
    public RecyclerView recyclerView;
    public ShareDialog shareDialog;
    /**
     * Pixel distance computed from 250 dp in initView. DetailScrollFragment divides its scroll
     * offset by this value to set the top bar's alpha.
     */
    public int scrollThreshold = 0;
    /**
     * Raised when a tab is tapped and cleared on the next touch of the list. While it is raised,
     * tab selection is not synced when scrolling stops.
     */
    public boolean tabClicked = false;
    /**
     * Default square image, made in initData, used as the share picture when the first image
     * cannot be loaded.
     */
    public Bitmap shareBitmap;

    @Override
    public void initView() {
        super.initView();
        scrollThreshold = DensityUtils.dp2px(250.0F);
        // Registration here is paired with unregister in onDestroyView. Registering the same
        // subscriber twice makes EventBus throw, so the pairing must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        statusView.setStatus(StatusType.STATUS_NO_NET);
    }

    /**
     * A null entity leaves both LiveData values untouched. Recommended products are published only
     * when the item type is 1.
     */
    public void publishDetailEntity(DetailEntity detailEntity) {
        if (detailEntity == null) {
            return;
        }
        //产品详情
        getViewModel().getProductDetail().setValue(detailEntity);
        //系列配置产品
        if (detailEntity.getItemType() == 1) {
            getViewModel().getRecommendProducts().setValue(detailEntity.getSupportProductEntitys());
        }
    }

    /**
     * Share is skipped when the entity or its title entity is null. The title entity is
     * dereferenced again in the callbacks and in buildShareRequest.
     */
    public final void shareDetail(DetailEntity detailEntity) {
        if (detailEntity == null || detailEntity.getDetailTitleEntity() == null) {
            return;
        }
        // The dialog is built once and reused. Its FeedbackEntity keeps the id and title of the
        // entity from the first share. A title item type of 1 maps to feedback type 1, and any
        // other value maps to 2.
        if (shareDialog == null) {
            DetailTitleEntity detailTitleEntity = detailEntity.getDetailTitleEntity();
            String id = BooleanUtils.nullToEmpty(detailTitleEntity.getId());
            String title = BooleanUtils.nullToEmpty(detailTitleEntity.getName());
            int type = (detailTitleEntity.getItemType() == 1) ? 1 : 2;
            FeedbackEntity entity = new FeedbackEntity(id, title, type, "");
            shareDialog = new ShareFeedbackDialog(getActivity(), entity);
        }
        if (!shareDialog.isShowing()) {
            // The share link is URL_H5 plus a path chosen by item type: the seriesDetail path for
            // 1 and the modelsDetail path for anything else.
            String shareUrl = BaseConstant.Config.URL_H5;
            if (detailEntity.getItemType() == 1) {
                shareUrl += "h5/share/seriesDetail/";
            } else {
                shareUrl += "h5/share/modelsDetail/";
            }

            GetShareIdReq req = buildShareRequest(detailEntity);
            String finalShareUrl = shareUrl;
            shareDialog.fetchShareId(req);

            // Without images, only a warning is logged and the dialog is not shown. The share-id
            // request above has still been sent.
            if (detailEntity.getImageEntitys() != null && detailEntity.getImageEntitys().size() > 0) {
                String imagePath = detailEntity.getImageEntitys().get(0).getImageUrl();
                // Loading status is shown while the image is fetched. Success, failure and cancel
                // each reset it to gone.
                statusView.setStatus(StatusType.STATUS_LOADING);
                ThreadUtils.execute(new ThreadUtils.SimpleTask<Bitmap>() {
                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        // The memory cache is checked first. Glide's submit().get() blocks until
                        // the bitmap is ready, which is why this runs as a background task.
                        Bitmap bitmap = (Bitmap) MemoryCache.getInstance().get(imagePath);
                        if (bitmap == null) {
                            LogUtils.i("分享的图片链接：" + imagePath);
                            bitmap = Glide.with(getActivity())
                                    .asBitmap()
                                    .load(imagePath)
                                    .submit()
                                    .get();
                        }
                        return bitmap;
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        statusView.setStatus(StatusType.STATUS_GONE);
                        // Only a non-null bitmap is cached under its URL. A null result falls back
                        // to shareBitmap.
                        if (result != null) {
                            MemoryCache.getInstance().put(imagePath, result);
                        } else {
                            result = shareBitmap;
                        }
                        shareDialog.share(detailEntity.getDetailTitleEntity().getName(), detailEntity.getDetailTitleEntity().getDesc(), finalShareUrl, null, result);
                    }

                    @Override
                    public void onFail(Throwable t) {
                        statusView.setStatus(StatusType.STATUS_GONE);
                        LogUtils.error(t.getMessage());
                        // On failure, sharing still goes ahead with the default bitmap, so the
                        // user is not left without a dialog.
                        shareDialog.share(detailEntity.getDetailTitleEntity().getName(), detailEntity.getDetailTitleEntity().getDesc(), finalShareUrl, null, shareBitmap);
                    }

                    @Override
                    public void onCancel() {
                        statusView.setStatus(StatusType.STATUS_GONE);
                    }
                });
            } else {
                LogUtils.warn("detailEntity imageEntitys 为空");
            }
        }
    }

    /**
     * Expects a non-null title entity, which shareDetail checks first. The type mapping is
     * inverted: item type 2 sends "1", and any other item type sends "2".
     */
    public final GetShareIdReq buildShareRequest(DetailEntity detailEntity) {
        GetShareIdReq req = new GetShareIdReq();
        DetailTitleEntity detailTitleEntity = detailEntity.getDetailTitleEntity();
        req.setTitle(detailTitleEntity.getName());
        req.setMemo(detailTitleEntity.getDesc());
        if (detailEntity.getItemType() == 2) {
            req.setType("1");//产品
        } else {
            req.setType("2");//系列
        }
        String id = detailEntity.getId();
        // For example, id "42" gives URL_JA_CALVOVAN + "api/v1/detail/index/42". A null id
        // becomes the text "null".
        String urlParams = BaseConstant.Config.URL_JA_CALVOVAN + "api/v1/detail/index/" + id;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        req.setReqData(map);
        req.setUrl(urlParams);
        // The share click only reaches here when LoginHelper reports a logged-in user.
        String userId = LoginHelper.INSTANCE.getUserId();
        req.setUserId(userId);
        return req;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MutableLiveData<Boolean> enabled = getViewModel().getEnabled();
        // The first resume finds enabled null and does not refresh, then sets it to true. Every
        // later resume sees true and reloads the default detail.
        if (enabled.getValue() != null && enabled.getValue()) {
            getViewModel().refreshDetailDefault();
        }
        getViewModel().getEnabled().setValue(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(BaseEvent event) {
        // Events are acted on only while the network is connected, so events that arrive offline
        // are dropped. The two refresh keys both reload the default detail.
        if (event != null && NetworkUtils.isConnected()) {
            if (TextUtils.equals(event.getKey(), "get_pk_msg")) {
                getViewModel().refreshDetailDefault();
            } else if (TextUtils.equals(event.getKey(), "get_cart_count")) {
                getViewModel().refreshDetailDefault();
            } else if (TextUtils.equals(event.getKey(), "start_add_contrast_animation")) {
                // Values that are not an IndexedRect are ignored. A matching value is passed to
                // the view model to refresh the detail.
                if (event.getValue() instanceof IndexedRect) {
                    IndexedRect indexedRect = (IndexedRect)event.getValue();
                    getViewModel().refreshDetail(indexedRect);
                }
            } else if (TextUtils.equals(event.getKey(), "start_add_contrast_animation_other")) {
                if (event.getValue() instanceof IndexedRect) {
                    IndexedRect indexedRect = (IndexedRect)event.getValue();
                    Rect bounds = indexedRect.bounds;
                    // The animation flies from the event's bounds to the bottom bar's contrast
                    // count. Type 1 starts light blue and any other type starts blue.
                    contrastAnimatorView.setEndView(bottomView.getContrastNumView(), bottomView.getContrastView().getWidth());
                    contrastAnimatorView.setStartViewRect(bounds);
                    if (indexedRect.type == 1) {
                        contrastAnimatorView.setStartColor(ColorIds.common_light_blue);
                    } else {
                        contrastAnimatorView.setStartColor(ColorIds.common_blue);
                    }
                    contrastAnimatorView.postContrastAnimation();
                }
            } else if (TextUtils.equals(event.getKey(), "start_add_cart_animation")) {
                // The cart animation reuses the same animator view but retargets it at the cart
                // count before starting.
                contrastAnimatorView.setEndView(bottomView.getShoppingCartNumView(), bottomView.getShoppingCartView().getWidth());
                contrastAnimatorView.startAddCartAnimation();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Needs an attached context. After building the default bitmap, it publishes whatever
        // entity a subclass assigned beforehand, and a null entity is ignored.
        shareBitmap = ImageUtils.drawableToBitmap(ContextCompat.getDrawable(getContext(), DrawableIds.base_default_img_square));
        publishDetailEntity(detailEntity);
    }

    @Override
    public void observePageState() {
        super.observePageState();
        topView.setShareListener(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginHelper.INSTANCE.isLogin()) {
                    // Uses the field, which the product-detail observer keeps pointing at the
                    // latest entity.
                    shareDetail(detailEntity);
                } else {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                }
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the list's normal scrolling. The only effect
                // is clearing tabClicked so that idle-scroll tab syncing resumes.
                tabClicked = false;
                LogUtils.i("onScroll setOnTouchListener onTouch");
                return false;
            }
        });
        getViewModel().getStatus().setValue(StatusType.STATUS_GONE);
        getViewModel().getProductDetail().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                // The entity is stored first so that shareDetail and onDetailLoaded see the new
                // value.
                DetailBaseFragment.this.detailEntity = detailEntity;
                onDetailLoaded(detailEntity);
                statusView.setBackgroundResource(ColorIds.common_transparent);
                topView.setRightViewVisible(true);
                topView.setDetailEntity(detailEntity);
                // Each new entity resets the tab to the first one. The tab status is chosen by
                // emptiness, checked in the order all, basic, extra, with 0 when none applies.
                topView.setDetailTabViewCurrentPosition(0);
                if (getViewModel().isAllEmpty()) {
                    topView.setDetailTabViewStatus(5);
                } else if (getViewModel().isBasicEmpty()) {
                    topView.setDetailTabViewStatus(6);
                } else if (getViewModel().isExtraEmpty()) {
                    topView.setDetailTabViewStatus(7);
                } else {
                    topView.setDetailTabViewStatus(0);
                }
            }
        });
        getViewModel().getDetail().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity entity) {
                // Item type 2 reloads a product entity. Every other type fetches series products.
                if (entity.getItemType() == 2) {//产品详情
                    getViewModel().reloadProductEntity(entity);
                } else {//系列详情
                    getViewModel().fetchSeriesProducts(entity);
                }
            }
        });
        getViewModel().getTabPosition().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position == null) {
                    return;
                }
                // Only tab position 1 gets an opaque white status background. The other tabs keep
                // it transparent.
                if (position == 1) {
                    statusView.setBackgroundResource(ColorIds.common_white);
                } else {
                    statusView.setBackgroundResource(ColorIds.common_transparent);
                }
            }
        });
        getViewModel().getStatus().observe(this, new Observer<StatusType>() {
            @Override
            public void onChanged(StatusType statusType) {
                // pageStatusView may stay null in a subclass, in which case status updates are
                // dropped.
                if (pageStatusView == null) {
                    return;
                }
                pageStatusView.setStatus(statusType);
            }
        });
    }

    /**
     * Hook run on each product-detail change, after the field is updated and before the top bar is
     * refreshed. It does nothing here.
     */
    public void onDetailLoaded(DetailEntity detailEntity) {

    }
}
