package app.base.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

/**
 * @desc: up fetch 监听
 */
public interface UpFetchListenerRegistry {

    /**
     * 设置请求上拉数据观察者
     *
     * @param listener listener
     */

    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);

}
