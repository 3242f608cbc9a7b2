package app.detail.listener;

import android.view.View;

import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesProductBottomVH;

/**
 * A tap on the "more" row under a series' product list.
 */
public interface BottomProductListener {

    void onBottomProductClick(View itemView, DetailSeriesProductBottomVH holder, int position);
}
