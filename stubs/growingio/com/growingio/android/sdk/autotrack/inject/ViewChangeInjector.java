// Stand-in for GrowingIO's value-change hooks (analytics SDK not served here): they do nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.widget.RatingBar;
import android.widget.SeekBar;

public class ViewChangeInjector {

    public static void seekBarOnStopTrackingTouch(Object listener, SeekBar seekBar) {
    }

    public static void ratingBarOnRatingChange(Object listener, RatingBar ratingBar, float rating, boolean fromUser) {
    }
}
