/*
 * Binds each fault search result as a product-model heading above a nested list of its fault
 * entries. The nested list uses a SearchFaultChildAdapter that is built fresh on every bind. On
 * the first page (current page 0) at most three children are shown, and on any later page the
 * whole child list is shown. When the adapter is created as expandable, the expand label is shown
 * only while canExpand reports more entries, and taps on it reach listeners through the registered
 * child-click id. Set the URL prefix before rows are bound, because each child adapter receives it
 * at construction.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.res2.ViewIds;
import app.res.style.ColorIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultItemRes;
import com.welvodor.calvovan.base.bridge.common.net.response.SearchFaultRes;
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageList;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.base.utils.CollectionUtils;

import java.util.List;

public class SearchFaultAdapter extends BaseQuickAdapter<SearchFaultRes, HouseBaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction; when false, convert never changes the expand label's visibility, so
     * the layout's default applies.
     */
    public final boolean expandable;
    /**
     * Read at bind time and handed to each new child adapter, so a change affects only rows bound
     * afterwards.
     */
    public String urlPrefix;

    public SearchFaultAdapter(int layoutResId, boolean expandable) {
        super(layoutResId);
        this.expandable = expandable;
        // Registers the expand label so its taps go to the base adapter's child-click listener
        // instead of being handled as a row tap.
        addChildClickViewIds(ViewIds.tvw_expand);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder holder, SearchFaultRes item) {
        holder.setText(ViewIds.tvw_series, item.getProductModel());

        RecyclerView recyclerView = holder.getView(ViewIds.children);
        // A new child adapter per bind gives the recycled row the prefix that is current at this
        // moment.
        SearchFaultChildAdapter childAdapter = new SearchFaultChildAdapter(urlPrefix);
        recyclerView.setAdapter(childAdapter);
        // recycled holders keep their decorations, so add the divider only once
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(ColorIds.common_divider_color)
                    .size(1).build());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A null page, a null list or an empty list all hide the nested list.
        if (item.getChildren() == null || item.getChildren().getList() == null || item.getChildren().getList().isEmpty()) {
            holder.setGone(ViewIds.children, true);
        } else {
            holder.setGone(ViewIds.children, false);
            // the first page shows at most three children
            List<SearchFaultItemRes> list = item.getCurrentPage() == 0 ? item.getChildren().getList().subList(0, Math.min(3, item.getChildren().getList().size())) : item.getChildren().getList();
            childAdapter.setList(list);
        }
        if (expandable)
            holder.setGone(ViewIds.tvw_expand, !canExpand(item.getCurrentPage(), item.getChildren()));
    }

    /**
     * Example: page 0 with 5 children gives true because 5 > 3, and page 0 with 3 children gives
     * false. Page 2 with totalPage 2 gives false, and null or empty children give false.
     */
    public final boolean canExpand(int currentPage, JaPageList<SearchFaultItemRes> children) {
        return children != null && (!CollectionUtils.isListEmpty(children.getList()))
                && (currentPage == 0 ? children.getList().size() > 3 : currentPage < children.getTotalPage());
    }

    public void setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
    }
}
