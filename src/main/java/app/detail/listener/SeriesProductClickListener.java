package app.detail.listener;

import android.view.View;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;

/**
 * A tap on the add-to-cart button of a product row (the support products of a product detail).
 */
public interface SeriesProductClickListener {

    void onSeriesProductClick(View v, int position, DetailSeriesProductEntity entity);
}
