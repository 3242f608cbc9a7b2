package app.base.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc: item 滑动监听
 */
public interface OnItemSwipeListener {
    /**
     * item 开始滑动
     * @param viewHolder viewHolder
     * @param pos pos
     */
   void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 滑动结束
     * @param viewHolder
     * @param pos
     */
    void onItemSwipeClear(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 滑动
     * @param viewHolder viewHolder
     * @param pos pos
     */
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * 滑动中
     * @param canvas
     * @param viewHolder
     * @param dX
     * @param dY
     * @param isCurrentlyActive
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
