package app.base.listener;

import androidx.annotation.Nullable;

/**
 * @desc: item 点击处理的观察者分发者
 */
public interface ItemListenerRegistry {

    /**
     * 设置 item 点击监听
     *
     * @param listener OnItemClickListener
     */
    void setOnItemClickListener(@Nullable OnItemClickListener listener);

    /**
     * 设置 item 长按点击监听
     *
     * @param listener OnItemLongClickListener
     */
    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);


    /**
     * 设置 item 子控件 点击监听
     *
     * @param listener OnItemChildClickListener
     */
    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);


    /**
     * 设置 item 子控件 长按点击监听
     *
     * @param listener OnItemChildLongClickListener
     */
    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);

}
