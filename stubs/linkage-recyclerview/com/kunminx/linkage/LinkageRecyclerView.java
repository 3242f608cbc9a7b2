// Stand-in for linkage-recyclerview's LinkageRecyclerView (library not served here): a list of group titles beside the list of their items, each following the other.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends LinearLayout {

    private final RecyclerView rvPrimary;
    private final RecyclerView rvSecondary;
    private final FrameLayout headerContainer;
    private TextView headerTitle;
    private LinkagePrimaryAdapter primaryAdapter;
    private LinkageSecondaryAdapter<T> secondaryAdapter;
    private final List<String> groupTitles = new ArrayList<>();
    private final List<Integer> headerPositions = new ArrayList<>();

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        rvPrimary = new RecyclerView(context);
        rvPrimary.setLayoutManager(new LinearLayoutManager(context));
        addView(rvPrimary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        FrameLayout secondaryFrame = new FrameLayout(context);
        rvSecondary = new RecyclerView(context);
        secondaryFrame.addView(rvSecondary, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        headerContainer = new FrameLayout(context);
        secondaryFrame.addView(headerContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(secondaryFrame, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
    }

    public void init(List<BaseGroupedItem<T>> linkageItems, ILinkagePrimaryAdapterConfig primaryConfig,
                     ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        groupTitles.clear();
        headerPositions.clear();
        for (int i = 0; i < linkageItems.size(); i++) {
            if (linkageItems.get(i).isHeader) {
                groupTitles.add(linkageItems.get(i).header);
                headerPositions.add(i);
            }
        }

        primaryAdapter = new LinkagePrimaryAdapter(primaryConfig, (holder, title) -> {
            int group = holder.getAdapterPosition();
            RecyclerView.LayoutManager manager = rvSecondary.getLayoutManager();
            if (group < headerPositions.size() && manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(headerPositions.get(group), 0);
            }
            showHeaderTitle(title);
        });
        primaryAdapter.setData(new ArrayList<>(groupTitles));
        rvPrimary.setAdapter(primaryAdapter);

        secondaryAdapter = new LinkageSecondaryAdapter<>(secondaryConfig);
        if (secondaryAdapter.isGridMode()) {
            int span = secondaryConfig.getSpanCountOfGridMode();
            GridLayoutManager manager = new GridLayoutManager(getContext(), span);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return secondaryAdapter.getItemViewType(position) == 1 ? 1 : span;
                }
            });
            rvSecondary.setLayoutManager(manager);
        } else {
            rvSecondary.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        secondaryAdapter.setData(new ArrayList<>(linkageItems));
        rvSecondary.setAdapter(secondaryAdapter);
        rvSecondary.clearOnScrollListeners();
        rvSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                followSecondary();
            }
        });

        headerContainer.removeAllViews();
        headerTitle = null;
        if (secondaryConfig.getHeaderLayoutId() != 0) {
            View header = LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), headerContainer, false);
            headerContainer.addView(header);
            headerTitle = header.findViewById(secondaryConfig.getHeaderTextViewId());
        }
        showHeaderTitle(groupTitles.isEmpty() ? null : groupTitles.get(0));
    }

    /** Selects the group whose items are at the top of the secondary list. */
    private void followSecondary() {
        RecyclerView.LayoutManager manager = rvSecondary.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || headerPositions.isEmpty()) {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        int group = 0;
        for (int i = 0; i < headerPositions.size(); i++) {
            if (headerPositions.get(i) <= first) {
                group = i;
            }
        }
        if (group != primaryAdapter.getSelectedPosition()) {
            primaryAdapter.setSelectedPosition(group);
            rvPrimary.scrollToPosition(group);
            // In this stub the header bar only has its text swapped when the group changes; it
            // never moves. In the library, the next group's header row pushes the bar up as it
            // scrolls into place.
            showHeaderTitle(groupTitles.get(group));
        }
    }

    private void showHeaderTitle(String title) {
        if (headerTitle != null) {
            headerTitle.setText(title);
        }
    }

    public LinkagePrimaryAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    public LinkageSecondaryAdapter<T> getSecondaryAdapter() {
        return secondaryAdapter;
    }

    /** The title bar kept over the top of the secondary list. */
    public View getHeaderLayout() {
        return headerContainer;
    }

    public void setRvPrimaryBackground(int color) {
        rvPrimary.setBackgroundColor(color);
    }
}
