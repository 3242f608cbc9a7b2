// Stand-in for vlayout's DelegateAdapter (vlayout 1.3.0 is served but built on android.support's RecyclerView): one adapter made of sub-adapters in a row, each a section with its own LayoutHelper.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins sub-adapters into one list. Each registered adapter gets an observer and a LayoutHelper
 * from onCreateLayoutHelper. findSection walks the item counts to map a global position: with
 * counts 3 and 4, position 5 is item 2 of the second adapter. A global view type is an index into
 * a table of adapter and sub-type pairs, which grows as new pairs are met. Structural changes
 * first refresh VirtualLayoutManager's spans and then notify.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    /** Where a position of the whole list falls: its sub-adapter and its place there. */
    static final class Section {
        final Adapter adapter;
        final LayoutHelper helper;
        final int start;
        final int position;

        Section(Adapter adapter, LayoutHelper helper, int start, int position) {
            this.adapter = adapter;
            this.helper = helper;
            this.start = start;
            this.position = position;
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Adapter> adapters = new ArrayList<>();
    private final List<LayoutHelper> helpers = new ArrayList<>();
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    /** Global view type i stands for the sub-adapter and view type at i. */
    private final List<Object[]> viewTypes = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.setDelegateAdapter(this);
    }

    public void setAdapters(List<Adapter> adapters) {
        unregisterAll();
        this.adapters.clear();
        helpers.clear();
        for (Adapter adapter : adapters) {
            register(adapter);
        }
        changed();
    }

    public void addAdapter(Adapter adapter) {
        register(adapter);
        changed();
    }

    public void clear() {
        unregisterAll();
        adapters.clear();
        helpers.clear();
        changed();
    }

    public int getAdaptersCount() {
        return adapters.size();
    }

    private void register(Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeChanged(start + positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                int start = startOf(adapter);
                if (start >= 0) {
                    notifyItemRangeChanged(start + positionStart, itemCount, payload);
                }
            }

            // Inserts, removes and moves all become a full notifyDataSetChanged here. vlayout's
            // DelegateAdapter instead notifies the offset range, so there RecyclerView can animate
            // just those items rather than rebinding the whole list.
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changed();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                changed();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        adapters.add(adapter);
        helpers.add(adapter.onCreateLayoutHelper());
        observers.add(observer);
    }

    private void unregisterAll() {
        for (int i = 0; i < adapters.size(); i++) {
            adapters.get(i).unregisterAdapterDataObserver(observers.get(i));
        }
        observers.clear();
    }

    private void changed() {
        layoutManager.updateSpans();
        notifyDataSetChanged();
    }

    private int startOf(Adapter adapter) {
        int start = 0;
        for (Adapter each : adapters) {
            if (each == adapter) {
                return start;
            }
            start += each.getItemCount();
        }
        return -1;
    }

    Section findSection(int position) {
        int start = 0;
        for (int i = 0; i < adapters.size(); i++) {
            int count = adapters.get(i).getItemCount();
            if (position < start + count) {
                return new Section(adapters.get(i), helpers.get(i), start, position - start);
            }
            start += count;
        }
        return null;
    }

    /** The column counts of all grid sections, so the manager's span count can hold each. */
    List<Integer> gridSpanCounts() {
        List<Integer> spans = new ArrayList<>();
        for (int i = 0; i < helpers.size(); i++) {
            if (helpers.get(i) instanceof GridLayoutHelper) {
                spans.add(VirtualLayoutManager.columnsOf((GridLayoutHelper) helpers.get(i), adapters.get(i).getItemCount()));
            }
        }
        return spans;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Section section = findSection(position);
        int subType = section.adapter.getItemViewType(section.position);
        for (int i = 0; i < viewTypes.size(); i++) {
            if (viewTypes.get(i)[0] == section.adapter && (int) viewTypes.get(i)[1] == subType) {
                return i;
            }
        }
        viewTypes.add(new Object[]{section.adapter, subType});
        return viewTypes.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] type = viewTypes.get(viewType);
        return ((Adapter) type[0]).onCreateViewHolder(parent, (int) type[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = findSection(position);
        section.adapter.onBindViewHolder(holder, section.position);
    }
}
