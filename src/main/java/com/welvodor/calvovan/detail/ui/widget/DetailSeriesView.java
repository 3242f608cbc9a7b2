/*
 * Shows a series product list on a detail page with a button that expands it, loads further pages
 * and collapses it again. Data arrives through three observers registered in setFragmentNetVm: a
 * first batch that resets paging, appended batches, and a change flag that redraws rows. The click
 * handler and the observers share page, endReached, moreStatus, allProducts and displayedProducts,
 * and the adapter is only given displayedProducts or its first five items. moreStatus 0 hides the
 * button, 1 shows the more text with a down arrow, 2 shows the pack-up text with an up arrow, and
 * 4 hides the whole view.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.net.model.DetailModel;
import com.welvodor.calvovan.base.utils.CollectionUtil;
import com.welvodor.calvovan.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.calvovan.base.widget.status.StatusType;

import app.detail.adapter2.SeriesProductAdapter;

import app.databinding6.DetailSeriesBinding;

import java.util.ArrayList;
import java.util.List;

import commonres.DetailDrawables;
import res.DetailLayouts;
import res.DetailStrings;

import app.detail.listener.SeriesProductListener;
import series.StowClickListener;

import viewmodel.DetailViewModel;
import viewmodel.SeriesProductsSubscriber;

public class DetailSeriesView extends BaseDetailContentView {
    public DetailSeriesBinding binding;
    public SeriesProductAdapter adapter;
    public boolean endReached = false;
    public int page = 1;
    public int moreStatus;
    public List<DetailSeriesProductEntity> allProducts = new ArrayList<>();
    public AddShopCartDialog addShopCartDialog;
    public StowClickListener stowClickListener;
    public ArrayList displayedProducts = new ArrayList<>();

    public DetailSeriesView(Context context) {
        super(context);
    }

    public DetailSeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailSeriesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayouts.detail_view_series, this, true);
        adapter = new SeriesProductAdapter();
        binding.productList.setAdapter(adapter);
        binding.productList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Status 4 returns before touching the button, so the view stays hidden until a first
        // batch arrives.
        setMoreStatus(4);
    }

    @Override
    public final void bindListeners() {
        binding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreStatus == 1) {
                    // On page 1 the first batch may still be cut to five items, so expanding only
                    // needs allProducts and no request.
                    if (page == 1 && displayedProducts.size() < allProducts.size()) {
                        //页面内增加数据
                        displayedProducts.clear();
                        displayedProducts.addAll(allProducts);
                        adapter.setList(displayedProducts);
                        // Example: a first batch of 12 shows all 12 and ends with pack-up; a batch
                        // of 25 shows all 25 and keeps the more button, whose next click requests
                        // page 2.
                        if (allProducts.size() < 20) {
                            //没有后续数据
                            endReached = true;
                            moreStatus = 2;
                        } else {
                            //有后续数据
                            moreStatus = 1;
                        }
                        applyMoreStatus(DetailSeriesView.this, moreStatus);
                    } else {
                        //拉取接口
                        if (!endReached) {
                            // page is raised before the request; the more-products observer lowers
                            // it again on a null list or an empty second page.
                            page += 1;
                            viewModel.getStatusType().setValue(StatusType.STATUS_LOADING);
                            // Casts the current detail value and reads its id, so the detail must
                            // already be loaded when this runs.
                            DetailEntity value = (DetailEntity) viewModel.getDetail().getValue();
                            ((DetailModel) viewModel.getModel()).getSeriesProducts(value.getId(), page)
                                    .subscribeWith(new SeriesProductsSubscriber(viewModel));
                        } else {
                            //展示
                            adapter.setList(displayedProducts);
                            //收起
                            moreStatus = 2;
                            applyMoreStatus(DetailSeriesView.this, moreStatus);
                        }
                    }
                } else if (moreStatus != 0 && moreStatus != 4) {
                    //收起
                    adapter.setList(displayedProducts.subList(0, 5));
                    moreStatus = 1;
                    applyMoreStatus(DetailSeriesView.this, moreStatus);
                    if (stowClickListener != null) {
                        stowClickListener.onStowClick();
                    }
                }
            }
        });
        // Assigned straight onto the adapter field, replacing any earlier listener.
        adapter.listener = new SeriesProductListener() {
            @Override
            public void onAddToCart(DetailSeriesProductEntity item) {
                addShopCartDialog = new AddShopCartDialog(item.getId());
                addShopCartDialog.showDialog(activity.getSupportFragmentManager());
            }

            @Override
            public void onStow(DetailSeriesProductEntity item) {
                // Both stow paths set detail type 2 on the item before handing it to the view
                // model.
                item.setDetailType(2);
                viewModel.stowProduct(item);
            }

            @Override
            public void onUnstow(DetailSeriesProductEntity item) {
                item.setDetailType(2);
                viewModel.unstowProduct(item);
            }
        };
    }

    /**
     * Only values 1 and 2 change the text and arrow; any other non-zero value other than 4 shows
     * the button with whatever it displayed before.
     */
    private void setMoreStatus(int moreStatus) {
        this.moreStatus = moreStatus;
        if (moreStatus == 4) {
            DetailSeriesView.this.setVisibility(GONE);
            return;
        } else {
            DetailSeriesView.this.setVisibility(VISIBLE);
        }

        if (moreStatus == 0) {
            binding.moreLayout.setVisibility(View.GONE);
        } else {
            binding.moreLayout.setVisibility(View.VISIBLE);

            if (moreStatus == 1) {
                binding.moreText.setText(DetailStrings.detail_more);
                binding.moreArrow.setImageResource(DetailDrawables.detail_arrow_bottom);
            } else if (moreStatus == 2) {
                binding.moreText.setText(DetailStrings.detail_pack_up);
                binding.moreArrow.setImageResource(DetailDrawables.detail_arrow_top);
            }
        }
    }

    @Override
    public void setFragmentNetVm(DetailViewModel viewModel) {
        super.setFragmentNetVm(viewModel);
        viewModel.getSeriesProductList().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> detailSeriesProductEntities) {
                // A new first batch restarts paging from page 1 and drops everything collected
                // before.
                endReached = false;
                page = 1;
                displayedProducts.clear();
                allProducts.clear();
                if (CollectionUtil.isEmpty(detailSeriesProductEntities)) {
                    DetailSeriesView.this.setVisibility(GONE);
                } else {
                    // allProducts now refers to the observed list object itself rather than a
                    // copy.
                    allProducts = detailSeriesProductEntities;
                    DetailSeriesView.this.setVisibility(VISIBLE);
                    // Five items or fewer need no button; with more, only the first five are shown
                    // and the rest wait for a click.
                    if (detailSeriesProductEntities.size() <= 5) {
                        moreStatus = 0;
                        displayedProducts.addAll(detailSeriesProductEntities);
                    } else {
                        moreStatus = 1;
                        displayedProducts.addAll(detailSeriesProductEntities.subList(0, 5));
                    }
                    adapter.setList(displayedProducts);
                    applyMoreStatus(DetailSeriesView.this, moreStatus);
                }
            }
        });
        viewModel.getMoreSeriesProductList().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> entities) {
                endReached = false;
                DetailSeriesView.this.setVisibility(VISIBLE);
                // A null list rolls back the page raised by the click handler and leaves
                // moreStatus as it was, with endReached false, so another click retries.
                if (entities == null) {
                    page -= 1;
                } else {
                    if (entities.size() == 0) {
                        // An empty page 2 returns to page 1 and hides the button; an empty later
                        // page marks the end and switches to pack-up.
                        if (page == 2) {
                            page -= 1;
                            moreStatus = 0;
                        } else {
                            endReached = true;
                            moreStatus = 2;
                        }
                    } else if (entities.size() >= 20) {
                        moreStatus = 1;
                    } else {
                        endReached = true;
                        moreStatus = 2;
                    }
                }
                // Null becomes an empty list so the append, list refresh and status update still
                // run.
                if (entities == null) {
                    entities = new ArrayList<>();
                }
                displayedProducts.addAll(entities);
                adapter.setList(displayedProducts);
                applyMoreStatus(DetailSeriesView.this, moreStatus);
            }
        });
        viewModel.getProductChangeType().observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    // Only change types 1 and 2 redraw all rows; null and other values are
                    // ignored.
                    if (integer == 1 || integer == 2) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Static wrapper that forwards to the private setMoreStatus on the given view.
     */
    public static void applyMoreStatus(DetailSeriesView view, int moreStatus) {
        view.setMoreStatus(moreStatus);
    }

    /**
     * Called after a collapse click; may be left null, which the click handler checks.
     */
    public void setStowClickListener(StowClickListener listener) {
        this.stowClickListener = listener;
    }
}
