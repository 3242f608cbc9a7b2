package app.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @desc:  item 点击监听
 */
public interface OnItemClickListener {

    /**
     *  Callback method to be invoked when an item in this RecyclerView has
     * been clicked.
     *
     * @param baseQuickAdapter  baseQuickAdapter
     * @param view The itemView whihin the ItemView that was clicked
     * @param position The position of the view in the data source
     */
   void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position);
}
