// Stand-in for vlayout's VirtualLayoutManager (vlayout 1.3.0 is served but built on android.support's RecyclerView): lays out a DelegateAdapter's sections as rows and grids with their margins, paddings, gaps and backgrounds.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;

/**
 * Maps sections onto a GridLayoutManager. updateSpans sets the span count to the least common
 * multiple of the grid sections' column counts, so columns 2 and 3 give 6. spanSizeOf gives each
 * grid item its share, 3 or 2 spans, while row items take all 6. A decoration added on attach
 * turns margins, paddings, gaps and divider heights into item offsets and paints background
 * colours behind each visible run of a section. vlayout's own manager is a linear one whose
 * helpers lay out each range themselves, and it adds no item decoration.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private DelegateAdapter delegateAdapter;
    private final SectionDecoration decoration = new SectionDecoration();

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSizeOf(position);
            }
        });
    }

    void setDelegateAdapter(DelegateAdapter delegateAdapter) {
        this.delegateAdapter = delegateAdapter;
        updateSpans();
    }

    /** The span count becomes the least common multiple of the sections' column counts. */
    void updateSpans() {
        int total = 1;
        for (int spans : delegateAdapter.gridSpanCounts()) {
            total = total / gcd(total, spans) * spans;
        }
        if (total != getSpanCount()) {
            setSpanCount(total);
        }
        getSpanSizeLookup().invalidateSpanIndexCache();
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    /** Columns of the section at position: 1 for rows; the grid's own count, or fewer when it widens a short grid. */
    private static int columnsOf(DelegateAdapter.Section section) {
        if (!(section.helper instanceof GridLayoutHelper)) {
            return 1;
        }
        return columnsOf((GridLayoutHelper) section.helper, section.adapter.getItemCount());
    }

    static int columnsOf(GridLayoutHelper grid, int count) {
        return grid.isAutoExpand() && count < grid.getSpanCount() ? Math.max(count, 1) : grid.getSpanCount();
    }

    private int spanSizeOf(int position) {
        DelegateAdapter.Section section = delegateAdapter == null ? null : delegateAdapter.findSection(position);
        if (section == null) {
            return getSpanCount();
        }
        int columns = columnsOf(section);
        int cell = getSpanCount() / columns;
        if (section.position == section.adapter.getItemCount() - 1) {
            // The last item of a short row takes the rest of it, so the next section starts a new row.
            return getSpanCount() - (section.position % columns) * cell;
        }
        return cell;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    /** Gives each item its section's margin, padding and gaps, and paints the sections' backgrounds. */
    private class SectionDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            DelegateAdapter.Section section = position == RecyclerView.NO_POSITION || delegateAdapter == null
                    ? null : delegateAdapter.findSection(position);
            if (section == null || !(section.helper instanceof MarginLayoutHelper)) {
                outRect.setEmpty();
                return;
            }
            MarginLayoutHelper helper = (MarginLayoutHelper) section.helper;
            int columns = columnsOf(section);
            int hGap = section.helper instanceof GridLayoutHelper ? ((GridLayoutHelper) section.helper).getHGap() : 0;
            int vGap = section.helper instanceof GridLayoutHelper ? ((GridLayoutHelper) section.helper).getVGap()
                    : section.helper instanceof LinearLayoutHelper ? ((LinearLayoutHelper) section.helper).getDividerHeight() : 0;
            int start = helper.getMarginLeft() + helper.getPaddingLeft();
            int end = helper.getMarginRight() + helper.getPaddingRight();
            int column = section.position % columns;
            int row = section.position / columns;
            int lastRow = (section.adapter.getItemCount() - 1) / columns;
            // Each column gives up the same width w, so the cells stay equal.
            float w = (start + end + (columns - 1) * hGap) / (float) columns;
            float left = start + column * (hGap - w);
            float right = w - left;
            int cells = spanSizeOf(position) / (getSpanCount() / columns);
            if (cells > 1) {
                float width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                right += (cells - 1) * width / columns;
            }
            outRect.set(Math.round(left), row == 0 ? helper.getMarginTop() + helper.getPaddingTop() : vGap,
                    Math.round(right), row == lastRow ? helper.getPaddingBottom() + helper.getMarginBottom() : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            DelegateAdapter.Section current = null;
            Rect area = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                DelegateAdapter.Section section = position == RecyclerView.NO_POSITION ? null : delegateAdapter.findSection(position);
                if (section == null || !(section.helper instanceof BaseLayoutHelper)
                        || ((BaseLayoutHelper) section.helper).getBgColor() == 0) {
                    continue;
                }
                BaseLayoutHelper helper = (BaseLayoutHelper) section.helper;
                int columns = columnsOf(section);
                int top = getDecoratedTop(child) + (section.position / columns == 0 ? helper.getMarginTop() : 0);
                int bottom = getDecoratedBottom(child)
                        - ((section.position / columns == (section.adapter.getItemCount() - 1) / columns) ? helper.getMarginBottom() : 0);
                if (current != null && current.adapter == section.adapter) {
                    area.top = Math.min(area.top, top);
                    area.bottom = Math.max(area.bottom, bottom);
                    continue;
                }
                paint(canvas, current, area);
                current = section;
                area = new Rect(parent.getPaddingLeft() + helper.getMarginLeft(), top,
                        parent.getWidth() - parent.getPaddingRight() - helper.getMarginRight(), bottom);
            }
            paint(canvas, current, area);
        }

        private void paint(Canvas canvas, DelegateAdapter.Section section, Rect area) {
            if (section != null) {
                paint.setColor(((BaseLayoutHelper) section.helper).getBgColor());
                canvas.drawRect(area, paint);
            }
        }
    }
}
