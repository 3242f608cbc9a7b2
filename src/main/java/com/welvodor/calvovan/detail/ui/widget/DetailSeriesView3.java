/*
 * Shows a product series inside a detail page as a list with a toggle that expands it or packs it
 * up. Each new series list from the view model resets the section to five items. Each "more" click
 * widens the window by twenty items until all show, and "pack up" goes back to five. A refresh
 * list is re-windowed at the current page, and a product change event redraws the rows. The click
 * handler and the observers all read and write moreStatus, page, allLoaded, products and
 * visibleItems, so each path depends on what the others last left there.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtil;
import com.welvodor.calvovan.base.widget.dialog.modelparts.AddShopCartDialog;

import e5.DetailViewModel;

import java.util.ArrayList;
import java.util.List;

import v4.Drawables;
import v4.Layouts;
import v4.Strings;

import app.databinding6.DetailSeriesBinding;

import x4.GetHeightListener;
import app.detail.listener.SeriesProductListener;
import x4.StowClickListener;

import app.detail.adapter2.SeriesProductAdapter;

public class DetailSeriesView3 extends BaseDetailContentView {

    public DetailSeriesBinding binding;

    public SeriesProductAdapter adapter;

    /**
     * The click handler switches on this code. A new value is written here just before
     * updateMoreStatus shows it.
     */
    public int moreStatus;

    /**
     * Set once every product is visible. It stays set through a pack-up until the next series list
     * resets it.
     */
    public boolean allLoaded = false;
    /**
     * The first "more" click shows 20 items and each later click adds 20, so after a click (page -
     * 1) * 20 items are visible.
     */
    public int page = 1;
    /**
     * Replaced by reference on each series or refresh emission.
     */
    public List<DetailSeriesProductEntity> products = new ArrayList<>();
    /**
     * Rebuilt from products each time the window changes, then handed to the adapter through
     * setList.
     */
    public ArrayList visibleItems = new ArrayList<>();

    public AddShopCartDialog addShopCartDialog;
    public StowClickListener stowClickListener;

    public DetailSeriesView3(Context context) {
        super(context);
    }

    public DetailSeriesView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailSeriesView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void initView() {
        // binding and adapter are created here, so this must run before initListener and
        // setFragmentNetVm.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), Layouts.detail_view_series, this, true);
        adapter = new SeriesProductAdapter();
        binding.rvSeries.setAdapter(adapter);
        binding.rvSeries.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts hidden, and the first non-empty series list shows it.
        setMoreStatus(4);
    }

    @Override
    public final void initListener() {
        binding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 or 4 does nothing, 1 widens the window, and any other value collapses
                // it.
                switch (moreStatus) {
                    case 0:
                    case 4:
                        break;
                    case 1:
                        visibleItems.clear();
                        // From the five-item start the window grows straight to 20. With 28
                        // products, 20 show and page becomes 2; with 15, all show and the toggle
                        // reads "pack up".
                        if (page == 1) {
                            ++page;
                            if (products.size() <= 20) {
                                allLoaded = true;
                                visibleItems.addAll(products);
                                moreStatus = 2;
                            } else {
                                visibleItems.addAll(products.subList(0, 20));
                                moreStatus = 1;
                            }
                            adapter.setList(visibleItems);
                            updateMoreStatus(DetailSeriesView3.this, moreStatus);
                        } else {
                            // An earlier full expansion followed by a pack-up leaves allLoaded
                            // set, so this restores every product at once.
                            if (allLoaded) {
                                adapter.setList(products);
                                moreStatus = 2;
                                updateMoreStatus(DetailSeriesView3.this, moreStatus);
                            } else {
                                // At page 3 with 55 products, 55 <= 60, so all 55 show. With 70
                                // products, 60 show, "more" stays and page becomes 4.
                                if (products.size() <= page * 20) {
                                    allLoaded = true;
                                    visibleItems.addAll(products);
                                    moreStatus = 2;
                                } else {
                                    visibleItems.addAll(products.subList(0, page * 20));
                                    moreStatus = 1;
                                }
                                adapter.setList(visibleItems);
                                updateMoreStatus(DetailSeriesView3.this, moreStatus);
                                ++page;
                            }
                        }
                        break;
                    default:
                        // Shows at most the first five items even when the list is shorter. page
                        // and allLoaded keep their values.
                        adapter.setList(products.subList(0, Math.min(5, products.size())));
                        moreStatus = 1;
                        updateMoreStatus(DetailSeriesView3.this, moreStatus);
                        if (stowClickListener != null) stowClickListener.onStowClick();
                        break;
                }
            }
        });
        // Add-to-cart shows a dialog for the product id through the activity's fragment manager.
        // Item and child clicks mark the entity with detail type 2 and pass it to the view model.
        adapter.productListener = new SeriesProductListener() {
            @Override
            public void onAddShopCartClick(DetailSeriesProductEntity detailSeriesProductEntity) {
                addShopCartDialog = new AddShopCartDialog(detailSeriesProductEntity.getId());
                addShopCartDialog.showDialog(activity.getSupportFragmentManager());
            }

            @Override
            public void onItemClick(DetailSeriesProductEntity detailSeriesProductEntity) {
                detailSeriesProductEntity.setDetailType(2);
                viewModel.onSeriesItemClick(detailSeriesProductEntity);
            }

            @Override
            public void onItemChildClick(DetailSeriesProductEntity detailSeriesProductEntity) {
                detailSeriesProductEntity.setDetailType(2);
                viewModel.onSeriesItemChildClick(detailSeriesProductEntity);
            }
        };
    }

    @Override
    public void setFragmentNetVm(final DetailViewModel netVM) {
        super.setFragmentNetVm(netVM);
        // A new list starts over at page 1. Ten items show 5 with "more"; four items show all and
        // hide the toggle.
        netVM.getSeriesList().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> detailSeriesProductEntityList) {
                allLoaded = false;
                page = 1;
                visibleItems.clear();
                // An empty or null list hides the section and leaves moreStatus unchanged.
                products.clear();
                if (CollectionUtil.isEmpty(detailSeriesProductEntityList)) setVisibility(View.GONE);
                else {
                    products = detailSeriesProductEntityList;
                    setVisibility(View.VISIBLE);
                    if (detailSeriesProductEntityList.size() <= 5) {
                        allLoaded = true;
                        moreStatus = 0;
                        visibleItems.addAll(detailSeriesProductEntityList);
                    } else {
                        moreStatus = 1;
                        visibleItems.addAll(detailSeriesProductEntityList.subList(0, 5));
                    }
                    adapter.setList(visibleItems);
                    updateMoreStatus(DetailSeriesView3.this, moreStatus);
                }
            }
        });
        netVM.getRefreshSeriesList().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> detailSeriesProductEntityList) {
                // A null or empty refresh is ignored. Otherwise a section in status 0 or 4 is
                // treated as collapsed on page 1 and shows the new list.
                if (!CollectionUtil.isEmpty(detailSeriesProductEntityList)) {
                    visibleItems.clear();
                    products = detailSeriesProductEntityList;
                    if (moreStatus == 0 || moreStatus == 4) moreStatus = 1;
                    if (moreStatus != 0 && moreStatus != 4) {
                        // An expanded list shows every new item. In status 1 with page 3, a
                        // refresh of 50 items shows 40 and keeps "more"; one of 30 shows all and
                        // turns the toggle to "pack up".
                        if (moreStatus == 2) {
                            adapter.setList(detailSeriesProductEntityList);
                        } else {
                            allLoaded = false;
                            if (page == 1) {
                                if (detailSeriesProductEntityList.size() <= 5) {
                                    allLoaded = true;
                                    moreStatus = 0;
                                    visibleItems.addAll(detailSeriesProductEntityList);
                                } else {
                                    moreStatus = 1;
                                    visibleItems.addAll(detailSeriesProductEntityList.subList(0, 5));
                                }
                            } else {
                                // After a click, page already points at the next step, so (page -
                                // 1) * 20 is the window that was showing.
                                if (detailSeriesProductEntityList.size() <= (page - 1) * 20) {
                                    allLoaded = true;
                                    visibleItems.addAll(products);
                                    moreStatus = 2;
                                } else {
                                    visibleItems.addAll(products.subList(0, (page - 1) * 20));
                                    moreStatus = 1;
                                }
                            }
                            adapter.setList(visibleItems);
                        }
                        // Status 0 from a page-1 refresh of five or fewer items hides the toggle.
                        updateMoreStatus(DetailSeriesView3.this, moreStatus);
                    }
                }
            }
        });
        netVM.getProductChangeEvent().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer event) {
                // Redraws every row for event values 1 and 2 only.
                if (event != null && (event == 1 || event == 2))
                    adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Takes no action, and scroll-based rebinding does not happen in this view.
     */
    public void setRecyclerView(RecyclerView mRecyclerView) {
    }

    /**
     * Ignores the listener and stores nothing.
     */
    public void setGetHeightListener(GetHeightListener heightListener) {
    }

    // 0: toggle hidden, 1: "more" shown, 2: "pack up" shown, 4: whole view hidden
    private void setMoreStatus(int status) {
        // Status 4 hides the whole section. Any other value shows it; 0 hides only the toggle, and
        // 1 and 2 choose its label and arrow.
        moreStatus = status;
        if (status == 4) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (status == 0) {
            binding.llMore.setVisibility(View.GONE);
            return;
        }
        binding.llMore.setVisibility(View.VISIBLE);
        if (status == 1) {
            binding.tvMore.setText(Strings.detail_more);
            binding.ivArrow.setImageResource(Drawables.detail_arrow_bottom);
        } else if (status == 2) {
            binding.tvMore.setText(Strings.detail_pack_up);
            binding.ivArrow.setImageResource(Drawables.detail_arrow_top);
        }
    }

    /**
     * Used by the anonymous listeners and observers to apply a status to the enclosing view.
     */
    public static void updateMoreStatus(DetailSeriesView3 that, int status) {
        that.setMoreStatus(status);
    }

    /**
     * Only the pack-up branch of the toggle's click handler calls this listener.
     */
    public void setStowClickListener(StowClickListener stowClickListener) {
        this.stowClickListener = stowClickListener;
    }
}
