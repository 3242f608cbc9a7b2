/*
 * Shows support products in a horizontal RecyclerView and opens an add-to-cart dialog when one is
 * tapped. initView inflates the layout and creates the adapter, so it has to run before
 * initListeners sets the click handler. setFragmentNetVm observes the view model's support
 * products: an empty list hides this whole view, and a non-empty one shows it and replaces the
 * adapter's list.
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

import app.databinding6.RecyclerHeaderBinding;
import app.detail.PkDetailViewModel;
import app.detail.adapter2.DetailSupportProductAdapter;
import app.detail.ids.DetailLayout;
import app.detail.listener.SeriesProductClickListener;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.widget.dialog.modelparts.AddShopCartDialog;
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics;

import java.util.List;

public class DetailSupportProductView extends BaseDetailContentView {

    public RecyclerHeaderBinding binding;

    public DetailSupportProductAdapter adapter;
    /**
     * Replaced on every tap, so it always refers to the most recently opened dialog.
     */
    public AddShopCartDialog addCartDialog;

    public DetailSupportProductView(Context context) {
        super(context);
    }

    public DetailSupportProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailSupportProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        adapter.setClickListener(new SeriesProductClickListener() {
            @Override
            public void onSeriesProductClick(View v, int position, DetailSeriesProductEntity entity) {
                // A new dialog is built on every tap from the entity's id, and its flag is true
                // only when the entity's detail type is 2.
                addCartDialog = new AddShopCartDialog(entity.getId(), entity.getDetailType() == 2);
                addCartDialog.showSafely(activity.getSupportFragmentManager());
                // The listener is attached right after the dialog is shown. Pressing the ensure
                // button logs the support add-cart event with the entity's name and id.
                addCartDialog.setEnsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CalvoVanStatistics.eventProductDetailSupportAddCart(entity.getName(), entity.getId());
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), DetailLayout.detail_view_support_product, this, true);

        adapter = new DetailSupportProductAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A horizontal linear layout lays out the products in one row that scrolls sideways.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void setFragmentNetVm(PkDetailViewModel fragmentNetVm) {
        super.setFragmentNetVm(fragmentNetVm);

        fragmentNetVm.getSupportProducts().observe(activity, new Observer<List<DetailSeriesProductEntity>>() {
            @Override
            public void onChanged(List<DetailSeriesProductEntity> list) {
                // A null or empty list sets this whole view to GONE without touching the adapter,
                // so the earlier items stay in it until a non-empty list arrives and makes the
                // view VISIBLE again.
                if (CollectionUtils.isListEmpty(list)) {
                    setVisibility(GONE);
                    return;
                }
                setVisibility(VISIBLE);
                adapter.setList(list);
            }
        });
    }
}
