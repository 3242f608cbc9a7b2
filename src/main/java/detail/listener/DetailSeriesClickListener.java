/*
 * Callback for a click on a series product; the implementer receives the clicked View and that
 * product's entity.
 */
package detail.listener;

import android.view.View;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;

public interface DetailSeriesClickListener {

    void onSeriesProductClick(View core, DetailSeriesProductEntity temp);

}
