package app.detail.listener;

import android.view.View;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataContentItemEntity;

/**
 * Taps on a document row of the detail data list: the row, its more menu, a long press, the rating,
 * the like and the row's own action.
 */
public interface DetailDataItemListener {

    void onItemClick(View v, int position, DetailDataContentItemEntity entity);

    void onItemAction(View v, int position, DetailDataContentItemEntity entity);

    void onItemLongClick(View v, int position, DetailDataContentItemEntity entity);

    void onItemExpose(View v, int position, DetailDataContentItemEntity entity);

    void onItemChildClick(View v, int position, DetailDataContentItemEntity entity);

    void onItemChildAction(View v, int position, DetailDataContentItemEntity entity);
}
