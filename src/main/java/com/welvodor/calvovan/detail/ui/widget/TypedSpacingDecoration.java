/*
 * Adds position-based spacing only to items whose preceding entry in a SeriesProductAdapter's data
 * has item type 0. The first and last positions get no offset, and neither do positions with no
 * valid preceding entry or items that follow any other type. Even positions pad on the right and
 * odd positions on the left, and the second-to-last also pads its bottom. The draw callbacks only
 * log.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.adapter2.SeriesProductAdapter;
import app.detail.model.DetailSection;

import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import java.util.List;

public class TypedSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Side gap of 11dp in pixels.
     */
    public final int horizontalSpacing = DensityUtils.dpToPx(11.0F);
    /**
     * Bottom gap, used for the second-to-last item only.
     */
    public final int verticalSpacing = DensityUtils.dpToPx(8.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        LogUtils.log("DetailItemDecoration","getItemOffsets state:" + state);
        int position;
        int itemCount;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RecyclerView.LayoutParams){
            position = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
            itemCount = parent.getAdapter().getItemCount();
        }else{
            return;
        }

        LogUtils.log("DetailItemDecoration","getItemOffsets getViewLayoutPosition:" + position + ",itemCount:" + itemCount);
        if (position == 0 || position == itemCount - 1) {//忽略第一条和最后一条数据
            return;
        }

        // The cast requires the RecyclerView's adapter to be a SeriesProductAdapter; getData
        // supplies the sections whose types are checked below.
        List<DetailSection> items = ((SeriesProductAdapter)parent.getAdapter()).getData();
        // Returns without an offset when position - 1 is reported as an invalid index for the
        // list.
        if(CollectionUtils.isInvalidIndex(items,position - 1)){
            return;
        }

        // 只处理前一项类型为 0 的条目
        if (items.get(position - 1).getItemType() != 0) {
            return;
        }

        if (position == itemCount - 2) {//倒数第二条数据
            // With 6 items, position 4 gets an 11dp right gap and an 8dp bottom gap, provided item
            // 3 has type 0.
            if (position % 2 == 0) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
            } else {
                outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
            }
            return;
        }
        // Example with 6 items where item 2 has type 0: position 3 is odd and gets an 11dp left
        // gap. If item 2 had any other type, position 3 would get no offset.
        if (position % 2 == 0) {
            outRect.set(0, 0, horizontalSpacing, 0);
        } else {
            outRect.set(horizontalSpacing, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        LogUtils.i("DetailItemDecoration","onDraw state:" + state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        LogUtils.i("DetailItemDecoration","onDrawOver state:" + state);
    }
}
