/*
 * Shows a list of DetailSection items as rows whose holder is chosen by each item's type.
 * getDefItemViewType passes the type through, onCreateDefViewHolder builds the holder for it, and
 * convert binds the holder according to its class. Types 1 and 12 receive the view model and
 * bottom listener when they are created, so bindViewModel and setBottomProductListener must run
 * before the list is shown. indexOfType finds the first data index of a type, which both position
 * getters and the product offset use.
 */
package app.detail.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.calvovan.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.calvovan.detail.ui.viewholder.DetailItemSeriesVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesAddVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesIntroduceImageVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesLookAndLookVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesProductBottomVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesRecommendVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesTitleVH;

import app.detail.PkDetailViewModel;
import app.detail.ids.DetailLayout;
import app.detail.listener.BottomProductListener;
import app.detail.model.DetailSection;

/**
 * The series detail list, one row per DetailSection of DetailListBuilder: 11 and 100 titles, 1 a
 * product of the series, 12 its "more" row, 2 and 22 the top and bottom of the introduction, 21 an
 * introduction image, 3 the recommended series, 4 a filler, 0 a look-and-look tile.
 */
public class SeriesProductAdapter extends BaseQuickAdapter<DetailSection, HouseBaseViewHolder> {

    public PkDetailViewModel viewModel;
    public BottomProductListener bottomProductListener;

    public SeriesProductAdapter() {
        // Layout 0 is never inflated here, since onCreateDefViewHolder builds every holder itself.
        super(0);
    }

    public void bindViewModel(PkDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setBottomProductListener(BottomProductListener listener) {
        this.bottomProductListener = listener;
    }

    /**
     * The data index of the introduction, or -1 when the series has none.
     */
    public int getMiddlePosition() {
        return indexOfType(2);
    }

    /**
     * The data index of the recommended series, or -1 when there are none.
     */
    public int getRecommendPosition() {
        return indexOfType(3);
    }

    /**
     * Returns the first match found by a linear scan, or -1 when there is none. Example: for types
     * [11, 1, 1, 12, 2], type 1 gives 1, type 2 gives 4 and type 3 gives -1.
     */
    private int indexOfType(int itemType) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected HouseBaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types not listed, such as 4, fall to DetailSeriesAddVH.
        switch (viewType) {
            case 1:
                DetailItemSeriesVH seriesVH = new DetailItemSeriesVH(parent);
                // The host is the value of viewModel at creation time, so a later bindViewModel
                // does not reach holders already made.
                seriesVH.setHost(viewModel);
                return seriesVH;
            case 11:
            case 100:
                return new DetailSeriesTitleVH(parent);
            case 12:
                // The listener is set here and again in convert, so a holder picks up a newer
                // listener on its next bind.
                DetailSeriesProductBottomVH bottomVH = new DetailSeriesProductBottomVH(parent);
                bottomVH.setListener(bottomProductListener);
                return bottomVH;
            case 2:
                return new HouseBaseViewHolder(parent, DetailLayout.detail_series_vh_introduce_top);
            case 22:
                return new HouseBaseViewHolder(parent, DetailLayout.detail_series_vh_introduce_bottom);
            case 21:
                return new DetailSeriesIntroduceImageVH(parent);
            case 3:
                return new DetailSeriesRecommendVH(parent);
            case 0:
                return new DetailSeriesLookAndLookVH(parent);
            default:
                return new DetailSeriesAddVH(parent);
        }
    }

    @Override
    protected void convert(@NonNull HouseBaseViewHolder holder, DetailSection item) {
        // Binding goes by holder class. Types 2 and 22 are plain HouseBaseViewHolder instances and
        // match no branch. For products, with types [11, 1, 1, 12], the second product is at data
        // index 2 and gets 2 − 1 = 1.
        if (holder instanceof DetailItemSeriesVH) {
            // The position among the series' products: the first one has no divider above it.
            ((DetailItemSeriesVH) holder).bindData(item.seriesProduct, getItemPosition(item) - indexOfType(1));
        } else if (holder instanceof DetailSeriesTitleVH) {
            ((DetailSeriesTitleVH) holder).bindTitle(item.getItemType());
        } else if (holder instanceof DetailSeriesProductBottomVH) {
            ((DetailSeriesProductBottomVH) holder).setListener(bottomProductListener);
            ((DetailSeriesProductBottomVH) holder).bind(item);
        } else if (holder instanceof DetailSeriesIntroduceImageVH) {
            ((DetailSeriesIntroduceImageVH) holder).bindImage(item, viewModel);
        } else if (holder instanceof DetailSeriesRecommendVH) {
            ((DetailSeriesRecommendVH) holder).bindData(viewModel);
        } else if (holder instanceof DetailSeriesLookAndLookVH) {
            ((DetailSeriesLookAndLookVH) holder).bindData(item.lookAndLook);
        }
    }
}
