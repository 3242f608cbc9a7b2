/*
 * Binds each function-code result as a product-model heading above a nested list of its
 * parameters. The nested list uses a SearchFuncCodeChildAdapter that is built fresh on every bind.
 * Page 0 shows at most three parameters, and any later page shows all of them. When the adapter is
 * created as expandable, the expand label is shown only while canExpand reports more entries.
 * Because the item's children are a plain list, the total page count comes from the item itself.
 * Set the URL prefix before binding, since each child adapter receives it at construction.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.res2.ViewIds;
import app.res.style.ColorIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.common.entity.SearchFuncCode;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFuncCodeItemParamRes;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.List;

/**
 * Des 功能码 第一级
 */
public class SearchFuncCodeAdapter extends BaseQuickAdapter<SearchFuncCode, HouseBaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction; when false, the expand label's visibility is left as the layout
     * defines it.
     */
    public final boolean expandable;
    /**
     * Read on every bind and passed to the new child adapter, so a change affects only rows bound
     * later.
     */
    public String urlPrefix;

    public SearchFuncCodeAdapter(int layoutResId, boolean expandable) {
        super(layoutResId);
        this.expandable = expandable;
        // Registers the expand label so its taps reach the child-click listener rather than the
        // row.
        addChildClickViewIds(ViewIds.tvw_expand);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchFuncCode item) {
        holder.setText(ViewIds.tvw_series, item.getProductModel());

        RecyclerView recyclerView = holder.getView(ViewIds.children);
        // Rebuilt per bind so that a recycled row never keeps the previous item's child list or
        // prefix.
        SearchFuncCodeChildAdapter childAdapter = new SearchFuncCodeChildAdapter(urlPrefix);
        recyclerView.setAdapter(childAdapter);
        // recycled holders keep their decorations, so add the divider only once
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(ColorIds.common_divider_color)
                    .size(1).build());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null or empty list hides the nested list.
        if (item.getChildren() == null || item.getChildren().isEmpty()) {
            holder.setGone(ViewIds.children, true);
        } else {
            holder.setGone(ViewIds.children, false);
            // the first page shows at most three children
            List<SearchFuncCodeItemParamRes> list = item.getCurrentPage() == 0 ? item.getChildren().subList(0, Math.min(3, item.getChildren().size())) : item.getChildren();
            childAdapter.setList(list);
        }
        if (expandable)
            holder.setGone(ViewIds.tvw_expand, !canExpand(item.getCurrentPage(), item.getTotalPage(), item.getChildren()));
    }

    /**
     * Example: page 0 with 4 children gives true, and page 0 with 2 children gives false. Page 1
     * with totalPage 3 gives true, page 3 with totalPage 3 gives false, and null or empty children
     * always give false.
     */
    public final boolean canExpand(int currentPage, int totalPage, List<SearchFuncCodeItemParamRes> children) {
        return children != null && (!CollectionUtils.isListEmpty(children))
                && (currentPage == 0 ? children.size() > 3 : currentPage < totalPage);
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
}
