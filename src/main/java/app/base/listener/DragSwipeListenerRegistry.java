package app.base.listener;

import androidx.annotation.Nullable;

/**
 * @desc: 拖拽及滑动监听的观察者分发者
 */
public interface DragSwipeListenerRegistry {

    /**
     * 设置 item 拖拽监听
     *
     * @param listener OnItemDragListener
     */
    void setOnItemDragListener(@Nullable OnItemDragListener listener);


    /**
     * 设置 item 滑动监听
     *
     * @param listener OnItemSwipeListener
     */
    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
