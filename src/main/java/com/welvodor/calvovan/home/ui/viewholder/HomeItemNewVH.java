/*
 * Holds a horizontally scrolling product row inside a home tab and fills it from one of two lists
 * on the tab item bean.
 */
package com.welvodor.calvovan.home.ui.viewholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabNewItemBean;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import app.base.res.HomeViewIds;
import app.base.res.HomeLayouts;

import app.home.adapter.HomeTabNewAdapter;

/**
 * 新品上市 VH
 */
public class HomeItemNewVH extends HouseBaseViewHolder {

    /**
     * Passed to each HomeTabNewAdapter created in bind.
     */
    public int tabType;
    public final RecyclerView recyclerView;

    public HomeItemNewVH(ViewGroup parent, int tabType) {
        super(parent, HomeLayouts.home_item_tab_fra_new);
        this.tabType = tabType;
        recyclerView = getView(HomeViewIds.recyclerView);
    }

    public void bind(HomeTabItemBean itemBean, int item) {
        // Each bind installs a fresh layout manager and adapter, so the row never keeps the
        // previous item's adapter state when the holder is recycled.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<HomeTabNewItemBean, HouseBaseViewHolder> adapter;
        recyclerView.setAdapter(adapter = new HomeTabNewAdapter(tabType));

        // Only an item value of 1 selects the new-arrivals list; 0 or any other value falls to the
        // hot-selling list.
        if (item == 1) {//新品
            adapter.setList(itemBean.getNewItemBeans());
        } else {//品牌热销
            adapter.setList(itemBean.getHotItemBeans());
        }
    }
}
