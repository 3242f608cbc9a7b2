package app.post.listener;

import com.welvodor.calvovan.base.bridge.post.entity.PostItemEntity;

// Item项点击回调
public interface PostItemListener {

    // item点击代理回调
    void onPostItemSelect(boolean isClickAdd, PostItemEntity item, int position);

    // item点击代理回调
    void onPostItemOperate(boolean isClickAdd, PostItemEntity item, int position, int operatePos);

    // item发生改变回调
    void onPostItemChange(boolean isDelete, PostItemEntity item, int position, int subPosition);
}
