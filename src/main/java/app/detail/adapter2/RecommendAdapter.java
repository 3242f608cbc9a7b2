/*
 * Each row holds a whole list of recommended products and shows it in its own vertical
 * RecyclerView with a nested RecommendItemAdapter. The source type and the action listener are
 * passed down to that nested adapter.
 */
package app.detail.adapter2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.listener.SeriesProductActionListener;

public class RecommendAdapter extends BaseQuickAdapter<List<DetailSeriesProductEntity>, HouseBaseViewHolder> {

    public SeriesProductActionListener listener;

    /**
     * sourceType is handed to every nested adapter, where it picks which statistics event a click
     * reports.
     */
    public int sourceType;

    public RecommendAdapter(int sourceType) {
        super(DetailLayout.detail_item_recommend);
        this.sourceType = sourceType;
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, List<DetailSeriesProductEntity> list) {
        helper.getLayoutPosition();

        RecyclerView rvw_rcommend = helper.getView(DetailViewId.rvw_rcommend);
        // Each bind builds a new nested adapter and layout manager, so a recycled row keeps
        // nothing from the list it showed before.
        RecommendItemAdapter recommendItemAdapter = new RecommendItemAdapter(sourceType);
        rvw_rcommend.setAdapter(recommendItemAdapter);
        rvw_rcommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendItemAdapter.setList(list);
        // Setting the listener after setList is fine, because the nested adapter reads the
        // listener only when a click happens.
        recommendItemAdapter.setListener(listener);
    }

    public void setListener(SeriesProductActionListener listener) {
        this.listener = listener;
    }
}
