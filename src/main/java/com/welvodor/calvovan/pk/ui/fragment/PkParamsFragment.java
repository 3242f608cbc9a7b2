/*
 * Fragment that shows the product comparison parameter table and lets the user rotate it and drop
 * products. initData copies launch extras into the view model and two fields. initView builds the
 * adapter from those fields and subscribes to the event bus. observePageState wires the params
 * live data, the fullscreen toggle and the adapter's remove callback. The table is filled only
 * when at least three products arrive; otherwise the host activity is closed. Products are added
 * through bus events and removed through series clicks, both passed on to the view model.
 */
package com.welvodor.calvovan.pk.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.product.res.LayoutIds;
import app.product.res.StringIds;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bus.BaseEvent;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.welvodor.calvovan.base.utils.DeviceInfo;
import com.welvodor.calvovan.base.widget.status.StatusType;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.AbstractParamsTableBinding;

import app.pk.adapter.ParamsSeriesAdapter;

import app.pk.PkViewModel2;

import pk.quarevex.hilt.PkParamsFragmentBase;

import app.res4.DrawableIds;
import app.res4.StringRes2;

import app.res.style.ColorIds;

import detail.listener.DetailSeriesClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class PkParamsFragment extends PkParamsFragmentBase<PkViewModel2, AbstractParamsTableBinding> {
    /**
     * Created in initView and used in observePageState, so initView must run first or
     * setSeriesClickListener throws a NullPointerException.
     */
    public ParamsSeriesAdapter adapter;
    /**
     * Both this field and packPkId are read from intent extras in initData and handed to the
     * adapter in initView; values assigned after initView do not reach the adapter through those
     * calls.
     */
    public DetailTitleEntity detailTitleEntity;
    public String packPkId;

    @Override
    public int getLayoutRes() {
        return LayoutIds.pk_params_fragment;
    }

    @Override
    public Class<PkViewModel2> getViewModelClass() {
        return PkViewModel2.class;
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroyView; EventBus throws when an already registered
        // subscriber registers again, so the pairing matters if the view is recreated.
        EventBus.getDefault().register(this);
        this.statusView = ((AbstractParamsTableBinding) this.binding).statusView;
        this.statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        this.statusView.setEmptyText(getString(StringIds.pk_empty_param));
        this.adapter = new ParamsSeriesAdapter(getActivity());
        this.adapter.setModelName(this.packPkId);
        this.adapter.setTitleEntity(this.detailTitleEntity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientationUi();
    }

    /**
     * Sets the status to loading before the base retry runs, so the status view shows loading
     * while the retry proceeds.
     */
    @Override
    public void onRetry() {
        ((PkViewModel2) getViewModel()).getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        // Base handling runs first, so no-network is the last status this method sets.
        super.onNoNetwork();
        ((PkViewModel2) getViewModel()).getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    public final void updateOrientationUi() {
        // Both orientations use the same background and only the title changes; for example,
        // portrait shows the horizontal-screen text, matching the rotation that a tap on the
        // layout requests.
        ViewUtils.setBackground(((AbstractParamsTableBinding) this.binding).image, DrawableIds.base_video_full_screen, ColorIds.common_black);
        if (DeviceInfo.isPortrait(getResources().getConfiguration())) {
            ((AbstractParamsTableBinding) this.binding).title.setText(StringRes2.base_view_horizontal_screen);
        } else {
            ((AbstractParamsTableBinding) this.binding).title.setText(StringRes2.base_view_vertical_screen);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Each resume re-runs onRetry, so the status returns to loading every time the page comes
        // back.
        onRetry();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveNetworkStatusChanged(BaseEvent event) {
        if (event == null) {
            return;
        }
        // Only events with key "get_pk_product_id" and a non-null value add a product; any other
        // event is ignored.
        boolean isAddProductEvent = TextUtils.equals(event.getKey(), "get_pk_product_id") && event.getValue() != null;
        if (isAddProductEvent) {
            String productId = BooleanUtils.toStringValue(event.getValue());
            getViewModel().addProduct(productId);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Any Throwable, including a NullPointerException when getActivity() returns null, is only
        // logged; extras after the failing read are then left unread.
        try {
            Intent intent = getActivity().getIntent();
            boolean hasProductIds = intent != null && intent.hasExtra("productIds");
            if (hasProductIds) {
                String productIds = intent.getStringExtra("productIds");
                getViewModel().setProductIds(productIds);
            }
            boolean hasShareId = intent != null && intent.hasExtra("shareId");
            if (hasShareId) {
                String shareId = intent.getStringExtra("shareId");
                getViewModel().setShareId(shareId);
            }
            boolean hasPackPkId = intent != null && intent.hasExtra("packPkId");
            if (hasPackPkId) {
                this.packPkId = intent.getStringExtra("packPkId");
                // packPkId is kept on the fragment for the adapter's model name and also passed to
                // the view model as the warehouse id.
                getViewModel().setWarehouseId(this.packPkId);
            }
            boolean hasFirstClassId = intent != null && intent.hasExtra("firstClass");
            if (hasFirstClassId) {
                String firstClassId = intent.getStringExtra("firstClass");
                getViewModel().setFirstClassId(firstClassId);
            }
            boolean hasDetailTitle = intent != null && intent.hasExtra("detailTitleEntity");
            if (hasDetailTitle) {
                // API 33 and later use the typed overload; older releases use the untyped one and
                // cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.detailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    this.detailTitleEntity = (DetailTitleEntity) intent.getParcelableExtra("detailTitleEntity");
                }
            }
        } catch (Throwable e) {
            LogUtils.i(e);
        }
    }

    @Override
    public void observePageState() {
        super.observePageState();
        ((PkViewModel2) getViewModel()).getParamsLiveData().observe(this, new Observer<DetailParamsEntity>() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(DetailParamsEntity detailParamsEntity) {
                // Fewer than three products cannot be compared, so the page is closed
                if (detailParamsEntity != null && !CollectionUtils.isListEmpty(detailParamsEntity.getProductEntitys()) && detailParamsEntity.getProductEntitys().size() >= 3) {
                    ((AbstractParamsTableBinding) PkParamsFragment.this.binding).paramsTable.setData(PkParamsFragment.this.adapter, detailParamsEntity);
                    // Refreshes the title and background after the table receives new data.
                    PkParamsFragment.this.updateOrientationUi();
                    return;
                }
                // Also reached when the entity is null or its product list is empty.
                PkParamsFragment.this.getActivity().finish();
            }
        });
        ((AbstractParamsTableBinding) this.binding).layout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The click is reported to the autotrack injector before the rotation is handled.
                ViewClickInjector.viewOnClick(this, v);
                boolean isPortrait = DeviceInfo.isPortrait(PkParamsFragment.this.getResources().getConfiguration());
                LogUtils.i(PkParamsFragment.this.getPageName(), "layout_fullscreen setOnClickListener isPortrait:" + isPortrait);
                // Toggle between landscape and portrait
                if (isPortrait) {
                    // 0 and 1 are ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE and
                    // SCREEN_ORIENTATION_PORTRAIT.
                    PkParamsFragment.this.getActivity().setRequestedOrientation(0);
                } else {
                    PkParamsFragment.this.getActivity().setRequestedOrientation(1);
                }
            }
        });
        this.adapter.setSeriesClickListener(new DetailSeriesClickListener() {
            @Override
            public void onSeriesProductClick(View view, DetailSeriesProductEntity entity) {
                // Removes the tapped product from the view model by its id.
                PkParamsFragment.this.getViewModel().removeProduct(entity.getId());
            }
        });
    }
}
