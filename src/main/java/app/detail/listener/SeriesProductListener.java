package app.detail.listener;

import android.view.View;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;

/**
 * The actions on a product row of a series: the contrast actions, and a tap on its add-to-cart.
 */
public interface SeriesProductListener extends SeriesProductActionListener {

    void onSeriesProductClick(View view, int position, DetailSeriesProductEntity entity);
}
