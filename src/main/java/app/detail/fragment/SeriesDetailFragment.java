/*
 * Shows a series detail page as a two-column grid: a DetailSeriesContentView header, a paged list
 * of series products and an optional footer. The product list starts collapsed to five items.
 * Clicks on the bottom product row expand it ten at a time or collapse it again. loadState,
 * pageIndex and totalCount carry that state between the click handler and the LiveData observers.
 * setSeriesList turns the visible slice into sections via DetailListBuilder. Scroll listeners fade
 * in the top bar as the header leaves and keep its three tabs matched to the visible section; tab
 * clicks scroll to that section.
 */
package app.detail.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res4.DrawableIds;
import app.res4.StringRes2;
import app.detail.adapter2.SeriesProductAdapter;
import app.databinding6.DetailContentBinding;
import app.detail.model.DetailSection;
import detail2.DetailListBuilder;
import app.detail.listener.BottomProductListener;
import app.detail.ids.DetailLayout;
import app.detail.PkDetailViewModel;
import app.post.listener.OnDetailTabListener;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.BooleanUtils;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.base.widget.status.StatusView;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesProductBottomVH;
import com.welvodor.calvovan.detail.ui.widget.DetailFooterView;
import com.welvodor.calvovan.detail.ui.widget.DetailSeriesContentView;
import com.welvodor.calvovan.detail.ui.widget.TypedSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class SeriesDetailFragment extends DetailScrollFragment<PkDetailViewModel, DetailContentBinding> {

    public DetailSeriesContentView seriesContentView;
    public SeriesProductAdapter seriesAdapter;
    public GridLayoutManager layoutManager;
    /**
     * Paging state read by DetailListBuilder and the handlers. It is 0 when the whole list fits in
     * five items, 1 when more can be shown and 2 when everything is shown; 4 is handled like 0.
     */
    public int loadState;
    /**
     * Number of ten-item pages shown in the current expansion; bindSeriesList resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Size of the list last passed to setSeriesList, that is, how many products are currently
     * shown.
     */
    public int totalCount = 0;

    public SeriesDetailFragment() {
    }

    public SeriesDetailFragment(DetailEntity detailEntity) {
        this.detailEntity = detailEntity;
    }

    public static StatusView getStatusView(SeriesDetailFragment fragment) {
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
        pageStatusView = binding.busStatusView;
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringRes2.base_series_undercarriage));
        refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        contrastAnimatorView = binding.addContrastAnimatorView;
        bottomView = binding.bottomView;
        binding.topView.setViewAlpha(0f);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Adapter position 0 is the header, so the data index is position - 1. Positions
                // with no data entry (header, footer) span both columns; type 0 items take one and
                // other types take two. Position 0 gives index -1 and spans 2.
                List<DetailSection> list = seriesAdapter.getData();
                if (CollectionUtils.isInvalidIndex(list, position - 1)) {
                    return 2;
                }
                return list.get(position - 1).getItemType() == 0 ? 1 : 2;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new TypedSpacingDecoration());
        seriesAdapter = new SeriesProductAdapter();
        seriesAdapter.bindViewModel(getViewModel());
        binding.recyclerView.setAdapter(seriesAdapter);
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
        getViewModel().getDetail2().observe(this, new Observer<DetailEntity>() {
            @Override
            public void onChanged(DetailEntity detailEntity) {
                if (detailEntity == null) {
                    return;
                }
                getStatusView(SeriesDetailFragment.this)
                        .setEmptyText(detailEntity.getMessage());
                setRightViewVisible(false);
            }
        });

        seriesAdapter.setBottomProductListener(new BottomProductListener() {
            @Override
            public void onBottomProductClick(View itemView, DetailSeriesProductBottomVH holder,
                                             int position) {
                // Nothing to expand when the list fits in five items, or in state 4.
                if (loadState == 0 || loadState == 4) {
                    return;
                }
                // Paging slices the full series list held in the view model's product detail, not
                // the slice currently displayed.
                List<DetailSeriesProductEntity> list =
                        getViewModel().getProductDetail().getValue().getSeriesProductEntitys();
                List<DetailSeriesProductEntity> seriesProductEntityList = new ArrayList<>();
                // With 25 products: the first click shows 10 and pageIndex becomes 2. The second
                // shows 20 and pageIndex becomes 3. The third finds 25 <= 30, shows all and sets
                // state 2.
                if (loadState == 1) {
                    if (pageIndex == 1) {
                        if (list.size() <= 10) {
                            seriesProductEntityList.addAll(list);
                            loadState = 2;
                        } else {
                            seriesProductEntityList.addAll(list.subList(0, 10));
                            loadState = 1;
                            pageIndex++;
                        }
                        setSeriesList(seriesProductEntityList);
                    } else {
                        if (list.size() <= pageIndex * 10) {
                            // 说明全部显示完
                            loadState = 2;
                            setSeriesList(list);
                        } else {
                            // 说明未显示完，可以再次加载更多
                            loadState = 1;
                            seriesProductEntityList.addAll(list.subList(0,
                                    pageIndex * 10));
                            setSeriesList(seriesProductEntityList);
                            pageIndex++;
                        }
                    }
                } else {
                    // Fully shown: collapse to the first five items and scroll so adapter position
                    // 1, the first row after the header, is at the top.
                    layoutManager.scrollToPositionWithOffset(1, 0);
                    List<DetailSeriesProductEntity> tmpList =
                            list.subList(0, 5);
                    loadState = 1;
                    setSeriesList(tmpList);
                }
            }
        });
        getViewModel().getRecommendProducts()
                .observe(this, new Observer<List<DetailSeriesProductEntity>>() {
                    @Override
                    public void onChanged(List<DetailSeriesProductEntity> list) {
                        // New recommend products reset paging and show the collapsed slice;
                        // bindSeriesList falls back to the entity's series products on null.
                        bindSeriesList(list);
                        seriesAdapter.removeAllFooterView();
                        // The footer depends on the loaded entity's look-and-look list, not on the
                        // list received here. Footers are cleared first so none accumulate.
                        if (!CollectionUtils.isListEmpty(detailEntity.getLookAndLookEntitys())) {
                            DetailFooterView detailFooterView =
                                    new DetailFooterView(getActivity());
                            seriesAdapter.addFooterView(detailFooterView);
                        }
                    }
                });
        getViewModel().getRelatedSeries()
                .observe(this, new Observer<List<DetailSeriesProductEntity>>() {
                    @Override
                    public void onChanged(List<DetailSeriesProductEntity> list) {
                        // Collapsed states just rebind; the other states keep as many items as the
                        // user had expanded.
                        if (loadState == 0 || loadState == 4) {
                            bindSeriesList(list);
                            return;
                        }
                        if (loadState == 2) {
                            setSeriesList(list);
                        } else {
                            // In state 1 the new list is cut to the count already shown unless
                            // that count reaches all but one item. Showing 10 with a new list of
                            // 20, 10 >= 19 is false, so the first 10 stay. With 11, 10 >= 10 shows
                            // all and sets state 2.
                            if (totalCount >= list.size() - 1) {
                                loadState = 2;
                                setSeriesList(list);
                            } else {
                                List<DetailSeriesProductEntity> seriesProductEntityList =
                                        new ArrayList<>();
                                seriesProductEntityList.addAll(list.subList(0, totalCount));
                                loadState = 1;
                                setSeriesList(seriesProductEntityList);
                            }
                        }
                    }
                });
        setupListeners();
    }

    @Override
    public void onDetailLoaded(DetailEntity detailEntity) {
        super.onDetailLoaded(detailEntity);
        // Pushes entity parts into the view model's LiveData, notifying any active observers.
        getViewModel().getTitle().setValue(detailEntity.getDetailTitleEntity());
        getViewModel().getIntroduces().setValue(detailEntity.getIntroduceEntitys());
        getViewModel().getImages().setValue(detailEntity.getImageEntitys());
        getViewModel().getSeriesProducts().setValue(detailEntity.getRecommendEntitys());
        getViewModel().getDescription().setValue(detailEntity.getPkCount());
        getViewModel().getSubtitle().setValue(detailEntity.getCartCount());
        binding.bottomView.setData(detailEntity);
    }

    public final void ensureContentView() {
        // Needs seriesAdapter to exist already; the header is added once, after clearing any
        // previous header.
        if (seriesContentView == null) {
            binding.topView.setDetailType(3);
            seriesContentView = new DetailSeriesContentView(getActivity());
            seriesAdapter.removeAllHeaderView();
            seriesAdapter.addHeaderView(seriesContentView);
            seriesContentView.setFragmentNetVm(getViewModel());
        }
    }

    /**
     * Returns how far the header has scrolled up in pixels, or -1 once it is out of range, which
     * onScrolled turns into a fully opaque top bar.
     */
    public final int computeScrollOffset() {
        int height;
        int contentHeight;
        if (seriesContentView == null) {
            return 0;
        }
        // getTopLocation goes negative as the header moves up, so height grows with downward
        // scrolling. Trimming 50 px from the header height makes the cutoff come slightly before
        // its bottom edge.
        height = 0 - seriesContentView.getTopLocation();
        contentHeight = seriesContentView.getHeight() - 50;
        int firstVisibleItemPosition = getFirstVisiblePosition();
        int lastVisibleItemPosition = getLastVisiblePosition();
        LogUtils.i("DetailSeriesFragment height:" + height
                + ",contentHeight:" + contentHeight
                + ",firstVisibleItemPosition:" + firstVisibleItemPosition
                + ",lastVisibleItemPosition:" + lastVisibleItemPosition);
        // A height below 1 means no scroll only while the header is still in view. If at least
        // items 0 to 2 are laid out and the first visible position is past 0, the header has left
        // the screen, so -1 is returned.
        if (height < 1) {
            if (lastVisibleItemPosition < 2) {
                return 0;
            }
            if (firstVisibleItemPosition < 1) {
                return 0;
            }
            return -1;
        }
        // A header 600 tall gives contentHeight 550; a top location of -200 returns 200, while
        // -560 exceeds 550 and returns -1.
        if (contentHeight > 1 && height > contentHeight) {
            return -1;
        }
        return height;
    }

    public final void setSeriesList(List<DetailSeriesProductEntity> seriesList) {
        // totalCount must track every slice shown, because the related-series observer uses it to
        // keep the expanded length.
        totalCount = seriesList.size();
        ArrayList<DetailSection> detailSections =
                DetailListBuilder.buildDetailItems(detailEntity, seriesList, loadState);
        seriesAdapter.setList(detailSections);
        updateTabPosition();
    }

    public final void bindSeriesList(List<DetailSeriesProductEntity> seriesList) {
        if (seriesList == null) {
            seriesList = detailEntity.getSeriesProductEntitys();
        }
        // Five or fewer products are shown whole in state 0; more are cut to five in state 1. With
        // 8 products, 5 are shown and the state becomes 1.
        totalCount = 0;
        pageIndex = 1;
        List<DetailSeriesProductEntity> seriesProductEntityList = new ArrayList<>();
        if (seriesList.size() <= 5) {
            loadState = 0;
            seriesProductEntityList.addAll(seriesList);
        } else {
            loadState = 1;
            seriesProductEntityList.addAll(seriesList.subList(0, 5));
        }
        setSeriesList(seriesProductEntityList);
    }

    /**
     * Negative positions are treated as missing sections. A tab is chosen once the last visible
     * item lies past its section, with recommend checked before middle. With middle 3 and
     * recommend 12, last visible 8 selects tab 1 and 13 selects tab 2.
     */
    public final void updateTabPosition() {
        int firstVisibleItemPosition = getFirstVisiblePosition();
        int lastVisibleItemPosition = getLastVisiblePosition();
        int middlePosition = seriesAdapter.getMiddlePosition();
        int recommendPosition = seriesAdapter.getRecommendPosition();
        LogUtils.i("onScrollStateChanged scrollY firstVisibleItemPosition:"
                + firstVisibleItemPosition + ",lastVisibleItemPosition:" + lastVisibleItemPosition
                + ",middlePosition:" + middlePosition
                + ",recommendPosition:" + recommendPosition);
        if (middlePosition < 0 && recommendPosition < 0) {
            return;
        }
        if (recommendPosition < 0) {
            if (lastVisibleItemPosition > middlePosition) {
                topView.setDetailTabViewCurrentPosition(1);
            } else {
                topView.setDetailTabViewCurrentPosition(0);
            }
        } else if (lastVisibleItemPosition > recommendPosition) {
            topView.setDetailTabViewCurrentPosition(2);
        } else if (middlePosition < 0) {
            topView.setDetailTabViewCurrentPosition(0);
        } else if (lastVisibleItemPosition > middlePosition) {
            topView.setDetailTabViewCurrentPosition(1);
        } else {
            topView.setDetailTabViewCurrentPosition(0);
        }
    }

    public final void setupListeners() {
        topView.setDetailTabViewTabListener(new OnDetailTabListener() {
            @Override
            public void onTabClick(int position) {
                // Keeps the idle-scroll handler from reselecting a tab after a scroll started by a
                // tab click.
                tabClicked = true;
                if (position == 0) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                // scrollToPositionWithOffset measures from the list's top edge, so this offset
                // leaves room for the top bar plus 44 dp.
                int offset = topView.getTopHeight() + DensityUtils.dpToPx(44.0F);
                if (position == 1) {
                    int currentPosition = seriesAdapter.getMiddlePosition() + 1;
                    layoutManager.scrollToPositionWithOffset(currentPosition, offset);
                } else if (position == 2) {
                    int currentPosition = seriesAdapter.getRecommendPosition() + 1;
                    layoutManager.scrollToPositionWithOffset(currentPosition, offset);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils.i("onScrollStateChanged newState:" + newState
                        + ",isClickTab:" + tabClicked);
                // Tabs are recomputed only when scrolling stops and the scroll was not started by
                // a tab click.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !tabClicked) {
                    updateTabPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollOffset = computeScrollOffset();
                if (scrollOffset < 0) {
                    topView.setViewAlpha(1);
                } else {
                    // Doubles avoid integer division: an offset of 150 with scrollThreshold 300
                    // gives 0.5 for toAlpha, where int math would give 0.
                    double i = (scrollOffset * 1.0) / (scrollThreshold * 1.0);
                    LogUtils.i(getPageName(), "onScrolled dx:" + dx
                            + ",dy:" + dy
                            + ",getScrollY:" + scrollOffset
                            + ",i:" + i);
                    topView.setViewAlpha(BooleanUtils.toAlpha(i));
                }
            }
        });
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when nothing is laid out, which computeScrollOffset
     * and updateTabPosition compare as an ordinary number.
     */
    public final int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    public final int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    public void setRightViewVisible(boolean visible) {
        binding.topView.setRightViewVisible(visible);
    }
}
