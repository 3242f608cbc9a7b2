package app.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @desc: item 子控件（view） 点击监听
 */
public interface OnItemChildClickListener {

    /**
     * callback method to be invoked when an item child in this RecyclerView has
     * been clicked.
     *
     * @param baseQuickAdapter baseQuickAdapter
     * @param view             The view whihin the item that was clicked (e.g. a button)
     * @param position         The position of the view in the adapter.
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position);
}
