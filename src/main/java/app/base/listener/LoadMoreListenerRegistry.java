package app.base.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * @desc: 加载更多监听接口
 */
public interface LoadMoreListenerRegistry {

    /**
     * 设置加载更多监听
     *
     * @param listener 请求加载更多
     */
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
