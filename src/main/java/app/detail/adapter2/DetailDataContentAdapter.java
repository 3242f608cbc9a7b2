/*
 * Binds content items to rows that are each a DetailDataImageTextItemVH, which draws the item from
 * its entity, its position and the total count, and forwards clicks to the shared listener.
 */
package app.detail.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.calvovan.detail.ui.viewholder.DetailDataImageTextItemVH;

import app.detail.listener.DetailDataItemListener;

public class DetailDataContentAdapter extends BaseMultiItemQuickAdapter<DetailDataContentItemEntity, BaseViewHolder> {

    public DetailDataItemListener listener;

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailDataContentItemEntity entity) {
        // The position is looked up from the entity itself rather than taken from the holder.
        int position = getItemPosition(entity);
        // The cast holds because onCreateDefViewHolder builds this holder type for every view
        // type.
        DetailDataImageTextItemVH viewHolder = (DetailDataImageTextItemVH) helper;
        viewHolder.bindData(entity, position, getItemCount());
        // The listener is handed over again on every bind, so rows bound after a later setListener
        // call pick up the new one.
        viewHolder.setListener(listener);
    }

    public DetailDataContentAdapter() {
        super(null);
    }

    public void setListener(DetailDataItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailDataImageTextItemVH(parent);
    }
}
