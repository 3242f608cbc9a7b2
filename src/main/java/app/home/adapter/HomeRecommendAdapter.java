/*
 * Renders the recommendation list, which has one handled view type. Items of type 6 get a
 * RecommendStaggeredVH that binds the item's recommend entity along with the adapter's total item
 * count. Other types fall back to the base multi-item holder and are not bound here.
 */
package app.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.home.ui.viewholder.RecommendStaggeredVH;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder> {

    public HomeRecommendAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeTabItemBean item) {
        getItemPosition(item);
        int itemCount = getItemCount();
        switch (item.getItemType()) {
            case 6:
                // The cast holds because onCreateDefViewHolder creates a RecommendStaggeredVH for
                // type 6.
                final RecommendStaggeredVH vh = (RecommendStaggeredVH) holder;
                vh.bind(item.getRecommendEntity(), itemCount);
                break;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 6:
                return new RecommendStaggeredVH(parent);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

}
