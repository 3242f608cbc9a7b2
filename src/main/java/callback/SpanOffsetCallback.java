package callback;

import android.view.View;

/** Told the span index of each item that DotItemDecoration lays out in a staggered grid. */
public interface SpanOffsetCallback {
    void onSpanIndex(View view, int spanIndex);
}
