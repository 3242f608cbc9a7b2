package com.welvodor.calvovan.base.widget.table.params;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.widget.table.TableRowScrollView;

import app.params.adapter.ParamsAdapter;
import app.table.ScrollSynchronizer;

/**
 * Parameter comparison table: a header row of one column header per slot of the adapter
 * (getContentRowCount), and below it a list with one entry per parameter group
 * (getContentColumnCount), each a row header over a row of cells. All rows scroll sideways
 * together.
 */
public class ParamsTableView extends LinearLayout {

    private final TableRowScrollView headerRow;
    private final LinearLayout headerCells;
    private final RecyclerView contentRecyclerView;
    private final ScrollSynchronizer scrollSynchronizer = new ScrollSynchronizer();
    private ParamsAdapter adapter;
    /** Each column's width: its head's and its cells' alike, so that a head stands over its values. */
    private int[] columnWidths = new int[0];

    public ParamsTableView(Context context) {
        this(context, null);
    }

    public ParamsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerRow = new TableRowScrollView(context);
        headerRow.setHorizontalScrollBarEnabled(false);
        headerCells = new LinearLayout(context);
        headerRow.addView(headerCells);
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Rows join once, when made; a reload rebinds the same rows, so they all keep following.
        scrollSynchronizer.addRow(headerRow);
        contentRecyclerView = new RecyclerView(context);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        contentRecyclerView.setAdapter(new RowsAdapter());
        addView(contentRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
    }

    public RecyclerView getContentRecyclerView() {
        return contentRecyclerView;
    }

    public void setData(ParamsAdapter adapter, DetailParamsEntity entity) {
        this.adapter = adapter;
        adapter.setParams(entity);
        // The header's 隐藏相同项 switch: the rows the entity gives for the new state (isHideSame).
        adapter.setListener((buttonView, isChecked) -> {
            entity.setHideSame(isChecked);
            contentRecyclerView.getAdapter().notifyDataSetChanged();
        });
        headerCells.removeAllViews();
        columnWidths = new int[adapter.getContentRowCount()];
        for (int i = 0; i < columnWidths.length; i++) {
            View head = adapter.createColumnHeaderView(i, headerCells);
            // A head may carry its column's width in its tag; the column is as wide as that, as its
            // cells (the name column's or a value's width) and as the head's own width where it has none.
            head.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int width = head.getTag() instanceof Integer ? (Integer) head.getTag() : head.getMeasuredWidth();
            columnWidths[i] = Math.max(width, i == 0 ? adapter.titleWidth : adapter.contentWidth);
            headerCells.addView(head, new LayoutParams(columnWidths[i], LayoutParams.MATCH_PARENT));
        }
        // The heads keep their place; each row rebound takes it (see onBindViewHolder).
        contentRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowsAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rowLayout = new LinearLayout(parent.getContext());
            rowLayout.setOrientation(VERTICAL);
            rowLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TableRowScrollView rowScroll = new TableRowScrollView(parent.getContext());
            rowScroll.setHorizontalScrollBarEnabled(false);
            LinearLayout cells = new LinearLayout(parent.getContext());
            rowScroll.addView(cells);
            rowLayout.addView(rowScroll);
            scrollSynchronizer.addRow(rowScroll);
            return new RowHolder(rowLayout, rowScroll, cells);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int row) {
            View header = adapter.createRowHeaderView(row, holder.rowHeader);
            if (header != holder.rowHeader) {
                if (holder.rowHeader != null) {
                    holder.rowLayout.removeView(holder.rowHeader);
                }
                holder.rowHeader = header;
                holder.rowLayout.addView(header, 0);
            }
            int columns = adapter.getContentRowCount();
            for (int column = 0; column < columns; column++) {
                View old = holder.cells.getChildAt(column);
                View cell = adapter.createContentView(row, column, old, holder.cells);
                if (cell != old) {
                    if (old != null) {
                        holder.cells.removeViewAt(column);
                    }
                    holder.cells.addView(cell, column);
                }
                if (column < columnWidths.length) {
                    cell.setLayoutParams(new LayoutParams(columnWidths[column], LayoutParams.MATCH_PARENT));
                }
            }
            while (holder.cells.getChildCount() > columns) {
                holder.cells.removeViewAt(columns);
            }
            // After the rebinding layout, the row stands where the heads stand; fling(0) ends a
            // follow that the row began for its former content, which would pull it back.
            holder.rowScroll.post(() -> {
                holder.rowScroll.scrollTo(headerRow.getScrollX(), 0);
                holder.rowScroll.fling(0);
            });
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : adapter.getContentColumnCount();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout rowLayout;
        final TableRowScrollView rowScroll;
        final LinearLayout cells;
        View rowHeader;

        RowHolder(LinearLayout rowLayout, TableRowScrollView rowScroll, LinearLayout cells) {
            super(rowLayout);
            this.rowLayout = rowLayout;
            this.rowScroll = rowScroll;
            this.cells = cells;
        }
    }
}
