/*
 * Renders a home tab's mixed list by mapping each item type to its holder. Types 0 and 4 become a
 * title row, 1 and 2 a new-item row told its type, 3 a recommendation row, and 5 a video row.
 * convert casts the holder by type, so it and onCreateDefViewHolder must keep the same mapping.
 * lastTitlePosition carries state between binds so a recommendation row can tell whether it
 * directly follows that title.
 */
package app.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.calvovan.home.ui.viewholder.HomeItemNewVH;
import com.welvodor.calvovan.home.ui.viewholder.HomeItemRecommendVH;
import com.welvodor.calvovan.home.ui.viewholder.HomeItemTitleVH;
import com.welvodor.calvovan.home.ui.viewholder.RecommendVideoVH;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class HomeTabMultiAdapter extends BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Starts at -2 so that, before a title is recorded, -2 + 1 = -1 matches no real position and
     * no recommendation row is marked first.
     */
    public int lastTitlePosition = -2;

    public HomeTabMultiAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeTabItemBean item) {
        int position = getItemPosition(item);
        int viewType = item.getItemType();
        switch (viewType) {
            case 0:
            case 4:
                if (4 == position) {
                    lastTitlePosition = position;
                }
                ((HomeItemTitleVH) holder).bind(item, position);
                break;
            case 1:
            case 2:
                ((HomeItemNewVH) holder).bind(item, viewType);
                break;
            case 3:
                // Example: with lastTitlePosition at 4, the recommendation row at position 5 gets
                // isFirst true and the row at 6 gets false.
                boolean isFirst = (lastTitlePosition + 1) == position;
                ((HomeItemRecommendVH) holder).bind(item, position, getItemCount(), isFirst);
                break;
            case 5:
                ((RecommendVideoVH) holder).bind(item.getRecommendEntity());
                break;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
            case 4:
                return new HomeItemTitleVH(parent);
            case 1:
            case 2:
                return new HomeItemNewVH(parent, viewType);
            case 3:
                return new HomeItemRecommendVH(parent);
            case 5:
                return new RecommendVideoVH(parent);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

}
