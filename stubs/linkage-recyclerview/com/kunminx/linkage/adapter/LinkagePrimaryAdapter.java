// Stand-in for linkage-recyclerview's LinkagePrimaryAdapter (library not served here): the group titles, one of them selected.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    public interface OnLinkageListener {
        void onLinkageClick(LinkagePrimaryViewHolder holder, String title);
    }

    private List<String> data = new ArrayList<>();
    private final ILinkagePrimaryAdapterConfig config;
    private final OnLinkageListener listener;
    private int selectedPosition;

    public LinkagePrimaryAdapter(ILinkagePrimaryAdapterConfig config, OnLinkageListener listener) {
        this.config = config;
        this.listener = listener;
    }

    public ILinkagePrimaryAdapterConfig getConfig() {
        return config;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
        LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view);
        holder.mGroupTitle = view.findViewById(config.getGroupTitleViewId());
        holder.mLayout = view.findViewById(config.getRootViewId());
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            String title = data.get(position);
            setSelectedPosition(position);
            listener.onLinkageClick(holder, title);
            config.onItemClick(holder, v, title);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
        config.onBindViewHolder(holder, position == selectedPosition, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
