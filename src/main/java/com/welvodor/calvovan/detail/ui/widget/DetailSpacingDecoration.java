/*
 * Adds spacing between RecyclerView items based only on their position. The first and last adapter
 * positions get no offset, even positions get a gap on the right and odd positions a gap on the
 * left, and the second-to-last position also gets a bottom gap. The draw callbacks only log, so
 * all of the spacing comes from the offsets.
 */
package com.welvodor.calvovan.detail.ui.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

public class DetailSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Side gap given to each inner item, converted from 11dp to pixels once per decoration
     * instance.
     */
    public final int horizontalSpacing = DensityUtils.dpToPx(11.0F);
    /**
     * Bottom gap, added only to the second-to-last item.
     */
    public final int verticalSpacing = DensityUtils.dpToPx(8.0F);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        LogUtils.i("DetailItemDecoration","getItemOffsets state:" + state);
        int position;
        int itemCount;
        // Only RecyclerView.LayoutParams carry the layout position, so any other params leave
        // outRect as the superclass set it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if(layoutParams instanceof RecyclerView.LayoutParams){
            position = ((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition();
            itemCount = parent.getAdapter().getItemCount();
        }else{
            return;
        }

        LogUtils.i("DetailItemDecoration","getItemOffsets getViewLayoutPosition:" + position + ",itemCount:" + itemCount);
        if (position == 0 || position == itemCount - 1) {//忽略第一条和最后一条数据
            return;
        }

        if (position == itemCount - 2) {//倒数第二条数据
            // With 6 items, position 4 is even and gets a right gap plus a bottom gap; an odd
            // second-to-last would get a left gap plus a bottom gap.
            if (position % 2 == 0) {
                outRect.set(0, 0, horizontalSpacing, verticalSpacing);
            } else {
                outRect.set(horizontalSpacing, 0, 0, verticalSpacing);
            }
            return;
        }
        // Example with 6 items: positions 1 and 3 get an 11dp left gap and position 2 an 11dp
        // right gap. The even item pads its right side and the odd item pads its left.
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
