package app.detail.adapter2;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.detail.ui.viewholder.DetailItemSeriesVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesAddVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesIntroduceImageVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesLookAndLookVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesProductBottomVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesRecommendVH;
import com.welvodor.calvovan.detail.ui.viewholder.DetailSeriesTitleVH;

import java.util.List;

import app.detail.PkDetailViewModel;
import app.detail.listener.BottomProductListener;
import app.detail.model.DetailSection;

/**
 * The rows of the series detail page, as DetailListBuilder orders them: series title 11, series
 * products 1, the more row 12, introduction 2 / 21 / 22, recommend 3, filler 4, look-and-look
 * title 100 and items 0.
 */
public class SeriesProductAdapter extends BaseMultiItemQuickAdapter<DetailSection, BaseViewHolder> {

    public PkDetailViewModel viewModel;

    public BottomProductListener bottomProductListener;

    public SeriesProductAdapter() {
        super(null);
    }

    public void bindViewModel(PkDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setBottomProductListener(BottomProductListener bottomProductListener) {
        this.bottomProductListener = bottomProductListener;
    }

    /**
     * Data index of the introduction section (the middle tab), -1 when there is none.
     */
    public int getMiddlePosition() {
        return indexOfType(2);
    }

    /**
     * Data index of the recommend section, -1 when there is none.
     */
    public int getRecommendPosition() {
        return indexOfType(3);
    }

    private int indexOfType(int itemType) {
        List<DetailSection> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == itemType) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailSection item) {
        switch (item.getItemType()) {
            case 1:
                // The series block starts the list, after its title at index 0.
                ((DetailItemSeriesVH) holder).bindData(item.seriesProduct, getItemPosition(item) - 1);
                break;
            case 12:
                ((DetailSeriesProductBottomVH) holder).bind(item);
                break;
            case 21:
                ((DetailSeriesIntroduceImageVH) holder).bindImage(item, viewModel);
                break;
            case 3:
                ((DetailSeriesRecommendVH) holder).bindData(viewModel);
                break;
            case 0:
                ((DetailSeriesLookAndLookVH) holder).bindData(item.lookAndLook);
                break;
            case 4:
                break;
            default:
                ((DetailSeriesTitleVH) holder).bindTitle(item.getItemType());
                break;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                DetailItemSeriesVH seriesVH = new DetailItemSeriesVH(parent);
                seriesVH.setHost(viewModel);
                return seriesVH;
            case 12:
                DetailSeriesProductBottomVH bottomVH = new DetailSeriesProductBottomVH(parent);
                bottomVH.setListener(bottomProductListener);
                return bottomVH;
            case 21:
                return new DetailSeriesIntroduceImageVH(parent);
            case 3:
                return new DetailSeriesRecommendVH(parent);
            case 0:
                return new DetailSeriesLookAndLookVH(parent);
            case 4:
                return new DetailSeriesAddVH(parent);
            default:
                return new DetailSeriesTitleVH(parent);
        }
    }
}
