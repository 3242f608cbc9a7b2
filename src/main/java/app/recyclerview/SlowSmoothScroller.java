/*
 * Smooth scroller that, in vertical lists, aligns the target item's top with the list's top and
 * moves at a fixed 0.05 ms per pixel regardless of screen density, so 1000 pixels take about 50
 * ms.
 */
package app.recyclerview;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 0.05f;
    }
}
