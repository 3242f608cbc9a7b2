/*
 * Shows a product detail page as a two-column grid: a DetailProductContentView header, then
 * look-and-look items, then a footer when there are any. initViews binds the layout's views to
 * inherited fields and builds the grid and adapter. observePageState keeps the adapter in step
 * with the view model's LiveData. onDetailLoaded copies the loaded entity into the view model,
 * which fires those observers. onScrollSettled records where the middle and recommend sections sit
 * below the top bar.
 */
package app.detail.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import app.res4.DrawableIds;
import app.res4.StringRes2;
import app.detail.adapter2.LookAndLookAdapter;
import app.databinding6.DetailContentBinding;
import app.detail.ids.DetailLayout;
import app.detail.PkDetailViewModel;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.detail.ui.widget.DetailFooterView;
import com.welvodor.calvovan.detail.ui.widget.DetailProductContentView;
import com.welvodor.calvovan.detail.ui.widget.DetailSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragment extends DetailScrollFragment<PkDetailViewModel, DetailContentBinding> {

    public DetailProductContentView productContentView;
    public LookAndLookAdapter productAdapter;

    public ProductDetailFragment() {
    }

    /**
     * Stores the entity in the inherited detailEntity field before any view exists.
     */
    public ProductDetailFragment(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    /**
     * Static accessor the anonymous observers below use to reach the inherited statusView field.
     */
    public static StatusView getStatusView(ProductDetailFragment fragment) {
        return fragment.statusView;
    }

    @Override
    public int getLayoutId() {
        return DetailLayout.detail_fra_detail_product;
    }

    @Override
    public void initViews() {
        super.initViews();
        recyclerView = binding.recyclerView;
        topView = binding.topView;
        statusView = binding.statusView;
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringRes2.base_product_undercarriage));
        pageStatusView = binding.busStatusView;
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        contrastAnimatorView = binding.addContrastAnimatorView;
        bottomView = binding.bottomView;
        binding.topView.setViewAlpha(0f);
        GridLayoutManager gm = new GridLayoutManager(getActivity(), 2);
        // With getItemCount() of 6, positions 0 and 5 span both columns and positions 1 to 4 sit
        // two per row. The adapter is read at layout time, so it must be set before the grid is
        // laid out.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 满足条件的占 2列空间
                return (position == 0
                        || position == productAdapter.getItemCount() - 1) ? 2 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(gm);
        binding.recyclerView.addItemDecoration(new DetailSpacingDecoration());
        // Created before ensureContentView, which adds the header to this adapter and would fail
        // on a null one.
        productAdapter = new LookAndLookAdapter();
        binding.recyclerView.setAdapter(productAdapter);
        ensureContentView();
        binding.bottomView.setFragmentNetVm(getViewModel());
    }


    @Override
    public Class<PkDetailViewModel> getViewModelClass() {
        return PkDetailViewModel.class;
    }

    @Override
    public void observePageState() {
        super.observePageState();
        // A non-null detail replaces the empty-state text with its message and hides the top bar's
        // right view.
        getViewModel().getDetail2().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                if (detailEntity == null) {
                    return;
                }
                getStatusView(ProductDetailFragment.this)
                        .setEmptyText(detailEntity.getMessage());
                setRightViewVisible(false);
            }
        });

        getViewModel().getLookAndLooks()
                .observe(this, new Observer<List<DetailLookAndLookEntity>>() {
                    @Override
                    public void onChanged(List<DetailLookAndLookEntity> list) {
                        // Null is treated as an empty list, so the adapter is cleared rather than
                        // keeping stale items.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        productAdapter.setList(list);
                        // Footers are removed first and re-added only for a non-empty list, so
                        // repeated updates never stack more than one footer.
                        productAdapter.removeAllFooterView();
                        if (!CollectionUtils.isListEmpty(list)) {
                            DetailFooterView detailFooterView =
                                    new DetailFooterView(getActivity());
                            productAdapter.addFooterView(detailFooterView);
                        }
                    }
                });
        getViewModel().getExtraLookAndLooks()
                .observe(this, new Observer<List<DetailLookAndLookEntity>>() {
                    @Override
                    public void onChanged(List<DetailLookAndLookEntity> list) {
                        // Extra items are appended after the current ones; an empty batch leaves
                        // the adapter untouched.
                        if (!CollectionUtils.isListEmpty(list)) {
                            productAdapter.addData(list);
                        }
                    }
                });
    }

    @Override
    public void onDetailLoaded(DetailEntity detailEntity) {
        super.onDetailLoaded(detailEntity);
        // Each setValue notifies active observers; setting getLookAndLooks here drives the adapter
        // update in observePageState.
        getViewModel().getTitle().setValue(detailEntity.getDetailTitleEntity());
        getViewModel().getSupportProducts().setValue(detailEntity.getSupportProductEntitys());
        getViewModel().getImages().setValue(detailEntity.getImageEntitys());
        getViewModel().getSeriesProducts().setValue(detailEntity.getRecommendEntitys());
        getViewModel().getLookAndLooks().setValue(detailEntity.getLookAndLookEntitys());
        getViewModel().getDescription().setValue(detailEntity.getPkCount());
        getViewModel().getSubtitle().setValue(detailEntity.getCartCount());
        binding.bottomView.setData(detailEntity);
    }

    @Override
    public void onScrollSettled() {
        super.onScrollSettled();
        // Section offsets are measured from under the top bar: with middleHeight 800 and topHeight
        // 120, middleTop becomes 680.
        int recommendHeight = productContentView.getRecommendHeight();
        int middleHeight = productContentView.getMiddleHeight();
        int topHeight = topView.getTopHeight();
        middleTop = middleHeight - topHeight;
        recommendTop = recommendHeight - topHeight;
    }

    public final void ensureContentView() {
        // The header list is cleared before adding, so the adapter holds only this content view,
        // and the null check adds it once per instance.
        if (productContentView == null) {
            topView.setDetailType(4);
            productContentView = new DetailProductContentView(getActivity());
            productAdapter.removeAllHeaderView();
            productAdapter.addHeaderView(productContentView);
            productContentView.setFragmentNetVm(getViewModel());
        }
    }

    public void setRightViewVisible(boolean visible) {
        binding.topView.setRightViewVisible(visible);
    }
}
