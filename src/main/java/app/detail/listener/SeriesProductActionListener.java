package app.detail.listener;

import android.view.View;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;

/**
 * Contrast actions on a series product row: add it to the comparison, or take it out again.
 */
public interface SeriesProductActionListener {

    void onSeriesProductAction(View view, int position, DetailSeriesProductEntity entity);

    void onSeriesProductExpose(View view, int position, DetailSeriesProductEntity entity);
}
