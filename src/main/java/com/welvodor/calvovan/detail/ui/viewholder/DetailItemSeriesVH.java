/*
 * Binds one product of a series on the detail page: its name and tags, a divider, and buttons to
 * add it to the inquiry cart or to add or cancel a comparison. The constructor wires click
 * handlers that read the entity stored by bindData and forward it to a SeriesProductListener.
 * setHost installs the listener that turns those callbacks into PkDetailViewModel calls and an
 * add-to-cart dialog. Product type 2 cannot enter the cart: bindData dims the button, and a click
 * shows a toast instead of calling back.
 */
package com.welvodor.calvovan.detail.ui.viewholder;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.welvodor.calvovan.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.calvovan.base.widget.tag.TagView;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;

import app.detail.listener.SeriesProductListener;

import app.detail.PkDetailViewModel;

import app.detail.model.IndexedRect;

import app.res4.StringRes2;

import app.toast.ToastHelper;

import app.ui.util.LoginGuard;

/**
 * - 描述：详情页：系列产品子对象
 */
public class DetailItemSeriesVH extends HouseBaseViewHolder{

    private final View dividerView = getView(DetailViewId.v_divid);//分隔线
    private final TextView titleView = (TextView) getView(DetailViewId.tvw_title);
    private final TagView tagsView = (TagView) getView(DetailViewId.tagView);

    private final LinearLayout addCartLayout = (LinearLayout) getView(DetailViewId.llt_add_cart);
    private final LinearLayout addContrastLayout = (LinearLayout) getView(DetailViewId.llt_add_contrast);
    private final LinearLayout cancelContrastLayout = (LinearLayout) getView(DetailViewId.llt_cancel_contrast);

    //数据
    private DetailSeriesProductEntity entity;
    //回调
    private SeriesProductListener listener;

    //dialog
    private AddShopCartDialog cartDialog;
    /**
     * View model that receives the comparison and cart-tracking calls; it is assigned in setHost.
     */
    private PkDetailViewModel host;

    public DetailItemSeriesVH(ViewGroup parent) {
        super(parent, DetailLayout.detail_item_series);

        /**
         * 跳转详情
         */
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // A row tap opens the detail screen for the bound product's id.
                String id = entity.getId();
                DetailJumpUtil.jumpDetailActivity(id);
            }
        });
        /**
         * 添加询价车
         */
        addCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Type 2 products stop here with a toast, so the cart callback never fires for
                // them.
                if (entity.getProductType() == 2) {
                    ToastHelper.INSTANCE.showTextRes(StringRes2.base_product_not_suppot_add_cart);
                    return;
                }
                if (listener != null) {
                    listener.onSeriesProductClick(it, getLayoutPosition(), entity);
                }
            }
        });
        /**
         * 添加对比
         */
        addContrastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Add and cancel go to separate callbacks. bindData shows only one of the two
                // buttons at a time, chosen by isContrast.
                if (listener != null) {
                    listener.onSeriesProductAction(it, getLayoutPosition(), entity);
                }
            }
        });
        /**
         * 取消对比
         */
        cancelContrastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                if (listener != null) {
                    listener.onSeriesProductExpose(it, getLayoutPosition(), entity);
                }
            }
        });

    }

    /**
     * 设置回调
     */
    public void setListener(SeriesProductListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定子对象
     */
    public void bindData(DetailSeriesProductEntity entity, int position) {
        String name = entity.getName();
        LogUtils.i("DetailItemSeriesVH setData name:"+name+",position:"+position+",MeasuredHeight:"+ getRootView().getMeasuredHeight());

        this.entity = entity;

        dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);//第一个子对象不显示分隔线

        titleView.setText(name);
        // The name is passed to the tag view as well as to the title.
        tagsView.setNameAndTags(name, entity.getTags());

        if (entity.isContrast()) {
            addContrastLayout.setVisibility(View.GONE);
            cancelContrastLayout.setVisibility(View.VISIBLE);
        } else {
            addContrastLayout.setVisibility(View.VISIBLE);
            cancelContrastLayout.setVisibility(View.GONE);
        }

        if (entity.getProductType() == 2) {
            // An alpha of 0.4 marks the cart button unavailable. The other branch resets it to 1,
            // because a recycled holder may carry the dimmed state.
            addCartLayout.setAlpha(0.4f);
        } else {
            addCartLayout.setAlpha(1f);
        }
    }

    /**
     * Replaces any listener set earlier with setListener. Both comparison callbacks act only when
     * LoginGuard.checkLoginAndNetwork returns true, and they set detail type 2 on the entity
     * before calling the view model.
     */
    public void setHost(PkDetailViewModel host) {
        this.host = host;
        setListener(new SeriesProductListener() {
            /**
             * 取消PK
             */
            @Override
            public void onSeriesProductExpose(View view, int position, DetailSeriesProductEntity entity) {
                if (LoginGuard.checkLoginAndNetwork()) {
                    entity.setDetailType(2);
                    host.cancelPkForEntity(entity);
                }
            }

            /**
             * 添加PK
             */
            @Override
            public void onSeriesProductAction(View view, int position, DetailSeriesProductEntity entity) {
                if (LoginGuard.checkLoginAndNetwork()) {
                    entity.setDetailType(2);
                    // The tapped button's screen bounds, wrapped in an IndexedRect, go to
                    // addPkForEntity along with the entity.
                    Rect rect = ViewUtils.getViewBounds(view);
                    IndexedRect indexedRect = new IndexedRect(rect);
                    host.addPkForEntity(entity, indexedRect);
                }
            }

            /**
             * 询价车
             */
            @Override
            public void onSeriesProductClick(View view, int position, DetailSeriesProductEntity entity) {
                // No dialog opens without a product id or a hosting activity, because the dialog
                // is shown through the activity's fragment manager.
                if (entity == null || TextUtils.isEmpty(entity.getId())) {
                    return;
                }

                if (getActivity() == null) {
                    return;
                }

                // The dialog gets the product id and a flag for detail type 2, and is kept in
                // cartDialog in place of any earlier one. Its confirm button reports a cart event
                // with the product's name and id to the host.
                cartDialog = new AddShopCartDialog(entity.getId(), entity.getDetailType() == 2);
                cartDialog.showSafely(getActivity().getSupportFragmentManager());
                cartDialog.setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        host.trackAddCartEvent(entity.getName(), entity.getId());
                    }
                });
            }
        });
    }
}
