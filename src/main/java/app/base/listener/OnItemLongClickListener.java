package app.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @desc: item 长按点击监听
 */
public interface OnItemLongClickListener {

    /**
     * callback method to be invoked when an item in this RecyclerView has
     * been clicked and held.
     *
     * @param baseQuickAdapter baseQuickAdapter
     * @param view             The view whihin the ItemView that was clicked
     * @param position         The position of the view int the adapter
     * @return true if the callback consumed the long click ,false otherwise
     */
    boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position);
}
