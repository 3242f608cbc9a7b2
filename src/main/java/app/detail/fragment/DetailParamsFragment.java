/*
 * Shows the parameter table for the product or series named by the title entity in the activity
 * intent, and lets the user add products to the comparison. Each params emission fills the table,
 * stores its item type and restyles the bottom action. Type 2 makes it an add-to-comparison button
 * that uses the first product. Other types make it an orientation toggle whose label and feedback
 * visibility follow the current orientation. Comparison actions from table rows and from that
 * button go to the view model and are tracked. Each contrast-state change re-posts the current
 * params value so the table redraws.
 */
package app.detail.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity;
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DeviceInfo;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.utils.ViewUtils;
import com.welvodor.calvovan.base.widget.status.StatusType;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

import app.base.mvvm.StatusPageHostFragment;
import app.databinding6.ParamsFullscreenBinding;
import app.detail.DetailPkViewModel;
import app.detail.adapter2.SeriesParamsAdapter;
import app.detail.ids.DetailDrawable;
import app.detail.ids.DetailLayout;
import app.detail.ids.DetailString;
import app.detail.listener.SeriesProductActionListener;
import app.res.style.ColorIds;
import app.res4.DrawableIds;
import app.res4.StringRes2;

/**
 * 参数
 */
public class DetailParamsFragment extends StatusPageHostFragment<DetailPkViewModel, ParamsFullscreenBinding> {

    private SeriesParamsAdapter paramsAdapter;
    /**
     * False until the first onResume finishes, so the first resume does not reload and every later
     * resume asks the view model to reload.
     */
    private boolean hasResumed;
    /**
     * Item type of the latest params emission. It is 0 before any arrives, which styles the action
     * as the orientation toggle.
     */
    private int itemType;

    @Override
    public void initViews() {
        super.initViews();
        statusView = binding.statusView;
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(DetailString.detail_empty_param));
        // The adapter is only created here. It is attached to the table together with the data in
        // the params observer.
        paramsAdapter = new SeriesParamsAdapter(getActivity());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restyles after a configuration change so the toggle label and feedback visibility match
        // the new orientation.
        updateLayoutForOrientation();
    }

    @Override
    public void onRetry() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        super.onRetry();
    }

    @Override
    public void onNoNetwork() {
        super.onNoNetwork();
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_NO_NET);
    }

    /**
     * 埋点
     */
    public void trackContrast(String pName, String pGroupId) {
        // Nothing is tracked when the title entity is missing. The title's item type, not the
        // params item type, chooses which event is sent.
        if (detailTitleEntity != null) {
            if (detailTitleEntity.getItemType() == 1) {
                //产品系列详情对比
                CalvoVanStatistics.eventSeriesDetailContrast(pName, pGroupId);
            } else {
                //产品详情对比
                CalvoVanStatistics.eventProductDetailContrast(pName, pGroupId);
            }
        }
    }

    /**
     * 根据类型及屏幕横竖屏切换不同的样式
     */
    private void updateLayoutForOrientation() {
        // Example: itemType 2 shows the comparison icon and add text in either orientation and
        // leaves feedback visibility unchanged. itemType 0 in portrait shows the black-tinted
        // fullscreen icon, the landscape label and the feedback button. In landscape it shows the
        // portrait label and hides feedback.
        if (itemType == 2) {
            binding.fullscreenImageView.setImageResource(DetailDrawable.detail_pk);
            binding.fullscreenTextView.setText(DetailString.detail_add_pk);
        } else {
            ViewUtils.setTintImage(binding.fullscreenImageView, DrawableIds.base_video_full_screen, ColorIds.common_black);
            if (DeviceInfo.isPortrait(getResources().getConfiguration())) {
                binding.fullscreenTextView.setText(StringRes2.base_view_horizontal_screen);
                binding.feedbackLayout.setVisibility(View.VISIBLE);
            } else {
                binding.fullscreenTextView.setText(StringRes2.base_view_vertical_screen);
                binding.feedbackLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.paramsTableView.getContentRecyclerView().removeOnScrollListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasResumed) {
            getViewModel().reload();
        }
        hasResumed = true;
        // The scroll listener lives only between onResume and onPause, so each resume adds exactly
        // one instance.
        binding.paramsTableView.getContentRecyclerView().addOnScrollListener(scrollListener);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        onRetry();
    }


    private DetailTitleEntity detailTitleEntity = null;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        try {
            // As in the instructions fragments, the title entity comes from the activity intent.
            // Throwables are logged and swallowed, and detailTitleEntity stays null in that case.
            Intent intent = getActivity().getIntent();
            boolean hasTitle = intent != null && intent.hasExtra("detailTitleEntity");
            if (hasTitle) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity", DetailTitleEntity.class);
                } else {
                    detailTitleEntity = intent.getParcelableExtra("detailTitleEntity");
                }
            }
        } catch (Throwable e) {
            LogUtils.i(e);
        }
        getViewModel().setProductId(detailTitleEntity.getId());
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // In landscape the feedback button stays hidden whatever the scroll state. In portrait
            // it shows only while the table is idle.
            boolean isPortrait = DeviceInfo.isPortrait(getResources().getConfiguration());
            if (isPortrait) {
                binding.feedbackLayout.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
            } else {
                binding.feedbackLayout.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void observePageState() {
        super.observePageState();
        getViewModel().getParamsLive().observe(this, new Observer<DetailParamsEntity>() {
            @Override
            public void onChanged(DetailParamsEntity entity) {
                // The item type is stored before restyling because updateLayoutForOrientation
                // reads the field, not the entity.
                binding.paramsTableView.setData(paramsAdapter, entity);
                itemType = entity.getItemType();
                updateLayoutForOrientation();
            }
        });
        paramsAdapter.setListener(new SeriesProductActionListener() {
            @Override
            public void onSeriesProductAction(View view, int position, DetailSeriesProductEntity shareAction) {
                // A row action adds that product to the comparison and tracks it with its name and
                // id.
                getViewModel().addPk(shareAction);
                trackContrast(shareAction.getName(), shareAction.getId());
            }

            @Override
            public void onSeriesProductExpose(View view, int position, DetailSeriesProductEntity entity) {
                getViewModel().cancelPk3(entity);
            }
        });
        binding.feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                String productId = BooleanUtils.nullToEmpty(detailTitleEntity.getId());//获取标题id
                String productName = BooleanUtils.nullToEmpty(detailTitleEntity.getName());//获取标题名称
                // Same feedback flow as the instructions page, but with the fixed code 3.
                CommonJumpUtil.jumpCommonFeedbackActivity(new FeedbackEntity(productId, productName, 3, ""));
            }
        });

        binding.fullscreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickInjector.viewOnClick(this, v);
                LogUtils.i(getPageName(), "layout_fullscreen setOnClickListener");
                DetailParamsEntity paramsEntity = getViewModel().getParamsLive().getValue();
                // The button does nothing until params have loaded.
                if (paramsEntity == null) return;
                if (paramsEntity.getItemType() == 2) {//此类型取产品列表数据
                    List<DetailSeriesProductEntity> productEntities = paramsEntity.getProductEntitys();
                    // An empty product list does nothing. Otherwise only the first product is
                    // added and tracked.
                    if (CollectionUtils.isListEmpty(productEntities)) return;
                    DetailSeriesProductEntity productEntity = productEntities.get(0);
                    getViewModel().addPk(productEntity);
                    trackContrast(productEntity.getName(), productEntity.getId());
                } else {
                    // 切换横竖屏的逻辑
                    boolean isPortrait = DeviceInfo.isPortrait(getResources().getConfiguration());
                    LogUtils.i(getPageName(), "layout_fullscreen setOnClickListener isPortrait:" + isPortrait);
                    // Requests the opposite of the current orientation and locks the activity to
                    // it.
                    if (isPortrait) {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                    } else {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
                    }
                }
            }
        });
        getViewModel().getContrastState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Setting the same params value back makes the params observer run again, which
                // refills the table and restyles the action so the changed comparison state is
                // shown.
                DetailParamsEntity paramsEntity = getViewModel().getParamsLive().getValue();
                getViewModel().getParamsLive().setValue(paramsEntity);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return DetailLayout.detail_fra_params;
    }
}
