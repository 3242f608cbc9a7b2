/*
 * Bottom bar of the detail screen: it inflates a cart bar into this RelativeLayout, wires the
 * warehouse, compare, cart, add-to-cart and sales-consultation controls, and mirrors two
 * view-model strings into badge counters. The add-to-cart view is dimmed to 0.4 alpha when adding
 * looks impossible and set to full alpha otherwise. The view model arrives later through
 * setFragmentNetVm. The warehouse, compare and add-to-cart handlers read it, so it must be set
 * before those controls are tapped.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.AppContextUtils;
import com.welvodor.calvovan.base.utils.ClickUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWarehouseDialog;
import com.welvodor.calvovan.detail.ui.activity.DetailActivity;

import java.util.List;

import app.res4.StringRes2;
import app.databinding6.CartBarBinding;
import app.detail.ids.DetailLayout;
import app.toast.ToastHelper;
import app.ui.util.BadgeUtils;
import app.detail.PkDetailViewModel;

/**
 * @描述: 详情页 底部状态栏
 */
public class DetailBottomView extends RelativeLayout {

    /**
     * Generated binding for the inflated bar; it stays null if initView fails.
     */
    private CartBarBinding binding;

    /**
     * Set by setFragmentNetVm; read by most click handlers and by the series lookup.
     */
    private PkDetailViewModel viewModel;

    /**
     * First inner series product whose product type is not 2. Each series lookup clears it and
     * picks it again.
     */
    private DetailSeriesProductEntity seriesProductEntity;

    /**
     * A new dialog is created on every tap; only the latest instance is kept here.
     */
    private AddShopCartDialog addShopCartDialog;

    private AddWarehouseDialog addWarehouseDialog;

    /**
     * Host activity resolved from the context; it supplies the fragment manager for both dialogs
     * and the lifecycle owner for the badge observers.
     */
    private DetailActivity activity;

    public DetailBottomView(Context context) {
        super(context);
        initView(context);
    }

    public DetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Walks the current detail's series list in order and keeps the first entry whose product type
     * is not 2, then sets the add-to-cart alpha to 1 if one was found and 0.4 if not. For types
     * [2, 2, 1] the third entry is kept. A missing activity, view model or detail, or an empty
     * list, leaves the field null and dims the view.
     */
    private void getSeriesInsideProductEntity() {
        // Cleared first so a pick from an earlier detail never outlives a failed lookup.
        seriesProductEntity = null;
        if (activity==null || viewModel==null || viewModel.getProductDetail().getValue() ==null || CollectionUtils.isListEmpty(viewModel.getProductDetail().getValue().getSeriesProductEntitys())) {
            binding.addCartView.setAlpha(0.4f);
            LogUtils.log("getSeriesInsideProductEntity null");
            return;
        }

        List<DetailSeriesProductEntity> list = viewModel.getProductDetail().getValue().getSeriesProductEntitys();
        for (DetailSeriesProductEntity productEntity : list) {
            if (productEntity.getProductType() != 2) {
                seriesProductEntity = productEntity;
                break;
            }
        }

        if (seriesProductEntity != null && seriesProductEntity.getProductType() != 2) {
            binding.addCartView.setAlpha(1f);
        } else {
            binding.addCartView.setAlpha(0.4f);
        }
    }

    private void initView(Context context) {
        try {
            // The cast expects the host to be a DetailActivity. A failure here or during inflation
            // falls into the catch below, which leaves binding null and attaches no listeners.
            activity = (DetailActivity) AppContextUtils.getActivity(context);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), DetailLayout.detail_view_bottom, this, true);

            // Starts dimmed until setData or a series lookup shows that adding is possible.
            binding.addCartView.setAlpha(0.4f);

            initClickListeners();
        } catch (Throwable throwable) {
            LogUtils.log("DetailBottomView", "initView Throwable:", throwable);
        }
    }

    public void initClickListeners() {
        // Opens a fresh warehouse dialog for the current detail id, with a fixed second argument
        // of 1; confirming inside it sends a warehouse tracking event. A tap before any detail has
        // loaded does nothing.
        binding.warehouseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                DetailEntity entity = viewModel.getProductDetail().getValue();
                if (entity == null) {
                    return;
                }
                String id = entity.getId();
                addWarehouseDialog = new AddWarehouseDialog(id, 1);
                addWarehouseDialog.showSafely(activity.getSupportFragmentManager());
                addWarehouseDialog.setEnsureClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        viewModel.trackWarehouseEvent();
                    }
                });
            }
        });

        binding.contrastButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                viewModel.onContrastClick();
            }
        });

        binding.cartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                UserJumpUtil.INSTANCE.jumpShoppingCartActivity();
            }
        });
        // Product type 2 is never added directly; a toast explains why. Item type 2 means the
        // product is not supported, an empty series list means the series has no product, and any
        // other case means the series is not supported. Every other product type goes through
        // addToCart.
        binding.addCartView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                DetailEntity entity = viewModel.getProductDetail().getValue();
                if (entity == null) {
                    return;
                }
                if (entity.getProductType() == 2) {
                    if (entity.getItemType() == 2) {
                        ToastHelper.INSTANCE.showTextRes(StringRes2.base_product_not_suppot_add_cart);
                    } else if (CollectionUtils.isListEmpty(entity.getSeriesProductEntitys())) {
                        ToastHelper.INSTANCE.showTextRes(StringRes2.base_series_not_product_add_cart);
                    } else {
                        ToastHelper.INSTANCE.showTextRes(StringRes2.base_series_not_suppot_add_cart);
                    }
                } else {
                    addToCart();
                }

            }
        });
        // Opens the sales consultation web page and does not touch the view model.
        ClickUtils.setClickListener(binding.salesConsultationView, view -> {
            ViewClickInjector.viewOnClick(null, view);
            CommonJumpUtil.jumpSalesConsultationH5Activity();
        });
    }

    /**
     * Chooses the id to add. When the view model's item type is 1, the id comes from the first
     * eligible inner series product; otherwise it comes from the detail itself. A null or empty id
     * dims the button and stops. Otherwise an AddShopCartDialog opens, flagged true when the
     * detail's item type is 2, and confirming it sends an add-cart tracking event with null
     * arguments.
     */
    private void addToCart() {
        DetailEntity productEntity = viewModel.getProductDetail().getValue();
        String id = "";
        //系列
        if (viewModel.getItemType6() == 1) {
            // Also resets the button alpha as a side effect of the lookup.
            getSeriesInsideProductEntity();
            id = seriesProductEntity != null ? seriesProductEntity.getId() : null;
        } else {
            id = productEntity.getId();
        }
        if (TextUtils.isEmpty(id)) {
            binding.addCartView.setAlpha(0.4f);
            return;
        }

        addShopCartDialog = new AddShopCartDialog(id, productEntity.getItemType() == 2 ? true : false);
        addShopCartDialog.showSafely(activity.getSupportFragmentManager());
        addShopCartDialog.setEnsureClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                viewModel.trackAddCartEvent(null, null);
            }
        });
    }

    /**
     * Sets alpha from product type alone: 2 dims to 0.4 and any other value gives full opacity.
     * The click handler still decides what a tap does.
     */
    public void setData(DetailEntity entity) {
        if (entity.getProductType() == 2) {
            binding.addCartView.setAlpha(0.4f);
        } else {
            binding.addCartView.setAlpha(1f);
        }
    }

    /**
     * Stores the view model for the click handlers. It binds the description string to the
     * contrast badge and the subtitle string to the cart badge, observing with the host activity
     * as lifecycle owner.
     */
    public void setFragmentNetVm(PkDetailViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.getDescription().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BadgeUtils.setBadgeText(binding.contrastNumView, s);
            }
        });
        viewModel.getSubtitle().observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BadgeUtils.setBadgeText(binding.shoppingCartNumView, s);
            }
        });
    }

    /**
     * Returns the cart count badge, the same view that getShoppingCartNumView returns.
     */
    public View getShoppingCartView() {
        return binding.shoppingCartNumView;
    }

    public View getShoppingCartNumView() {
        return binding.shoppingCartNumView;
    }

    public View getContrastView() {
        return binding.contrastView;
    }

    public View getContrastNumView() {
        return binding.contrastNumView;
    }

    public PkDetailViewModel getFragmentNetVm() {
        return viewModel;
    }
}
