package app.base.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc: item 拖拽监听
 */
public interface OnItemDragListener {

    /**
     * callback method to be invoked when an item in this RecyclerView has
     * been dragged and been held
     *
     * @param viewHolder ViewHolder
     * @param pos        position of viewHolder
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * callback method to be invoked when an item in this RecyclerView has
     * been dragged and been moved
     *
     * @param source source ViewHolder
     * @param from   from position
     * @param target target ViewHolder
     * @param to     to position
     */
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * callback method to be invoked when an item in this RecyclerView has
     * been dragged and been released
     *
     * @param viewHolder ViewHolder
     * @param pos        position of viewHolder
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
