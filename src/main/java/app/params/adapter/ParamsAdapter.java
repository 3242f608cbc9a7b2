/*
 * Supplies views to a parameter comparison table. There are getProductEntitys size plus one rows,
 * or 2 in single-product mode, and one column per entry of getTwoClassData. Cell views treat row
 * as an index into getTwoClassData. Column 0 shows the group name, and column n shows item n-1 of
 * that group. Recycled views reuse a holder kept in the view tag. setParams has to run before any
 * header or cell view is requested, since those methods read detailParams without a null check.
 * The counts return 0 until it runs.
 */
package app.params.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.table.ColumnTitleHolder;
import app.table.RowTitleHolder;
import app.table.TableAdapter;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsTwoClassEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailParamsTwoClassItemEntity;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.LogUtils;

import java.util.List;

import app.res4.DrawableIds;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

public abstract class ParamsAdapter implements TableAdapter {
    public DetailParamsEntity detailParams;
    public boolean singleProduct = false;
    public Activity activity;
    public LayoutInflater inflater;
    public int titleWidth;
    public int contentWidth;
    public ParamsCheckListener listener;

    public ParamsAdapter(Activity context) {
        this.activity = context;
        this.inflater = activity.getLayoutInflater();
        // Fixed pixel widths converted from dp: 92dp for the name column and 130dp for each value
        // column.
        this.titleWidth = DensityUtils.dp2px(92.0F);
        this.contentWidth = DensityUtils.dp2px(130.0F);
    }

    @Override
    public int getContentRowCount() {
        if (detailParams == null) {
            return 0;
        }
        if (singleProduct) {
            // When setParams saw itemType 2, the row count is a fixed 2, whatever the product list
            // holds.
            return 2;
        }
        // For example, 3 products give 4 rows.
        return detailParams.getProductEntitys().size() + 1;
    }

    @Override
    public int getContentColumnCount() {
        if (detailParams == null) {
            return 0;
        }
        return detailParams.getTwoClassData().size();
    }

    @Override
    @NonNull
    public View createRowHeaderView(int row, @Nullable View convertView) {
        if (CollectionUtils.isInvalidIndex(detailParams.getTwoClassData(), row)) {
            // A row outside getTwoClassData returns convertView untouched, including when it is
            // null.
            return convertView;
        }
        RowTitleHolder holder;
        // A fresh view is inflated without a parent and keeps its holder in the tag, so recycled
        // views skip findViewById.
        if (convertView == null) {
            holder = new RowTitleHolder();
            convertView = inflater.inflate(LayoutRes2.base_params_content_title, null);
            TextView tvwTitle = convertView.findViewById(ViewIds.tv_title);
            holder.setTextView(tvwTitle);
            convertView.setTag(holder);
        } else {
            holder = (RowTitleHolder) convertView.getTag();
        }
        DetailParamsTwoClassEntity twoClassEntity = detailParams.getTwoClassData().get(row);
        List<DetailParamsTwoClassItemEntity> twoClassItemEntitys = twoClassEntity.getTwoClassItemEntitys();
        // The header is visible only for a group with an empty or missing item list. Groups with
        // items are set to GONE.
        if (CollectionUtils.isListEmpty(twoClassItemEntitys)) {
            holder.getTextView().setText(twoClassEntity.getName());
            convertView.setVisibility(View.VISIBLE);
        } else {
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }


    @Override
    @Nullable
    public View createContentView(int row, int column, @Nullable View convertView, @Nullable ViewGroup parent) {
        if (CollectionUtils.isInvalidIndex(detailParams.getTwoClassData(), row)) {
            return convertView;
        }
        ColumnTitleHolder holder;
        if (convertView == null) {
            holder = new ColumnTitleHolder();
            convertView = inflater.inflate(LayoutRes2.base_params_content_item, null);
            TextView tvwTitle = convertView.findViewById(ViewIds.tvw_title);
            tvwTitle.setGravity(Gravity.CENTER);
            holder.setTextView(tvwTitle);
            convertView.setTag(holder);
        } else {
            holder = (ColumnTitleHolder) convertView.getTag();
        }
        DetailParamsTwoClassEntity twoClassEntity = detailParams.getTwoClassData().get(row);
        List<DetailParamsTwoClassItemEntity> twoClassItemEntitys = twoClassEntity.getTwoClassItemEntitys();
        // This is the reverse of the header rule: a group with no items hides every one of its
        // cells.
        if (CollectionUtils.isListEmpty(twoClassItemEntitys)) {
            convertView.setVisibility(View.GONE);
            return convertView;
        }
        convertView.setVisibility(View.VISIBLE);
        TextView textView = holder.getTextView();
        // The cast requires the text view's parent in base_params_content_item to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // Column 0 is the name cell at titleWidth. Every other column uses contentWidth.
        if (column == 0) {
            layoutParams.width = titleWidth;
            textView.setLayoutParams(layoutParams);
            textView.setText(twoClassEntity.getName());
            convertView.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
        } else {
            layoutParams.width = contentWidth;
            textView.setLayoutParams(layoutParams);
            // For example, column 3 reads item index 2. If the group has only 2 items, that index
            // is invalid and the cell stays blank.
            int position = column - 1;
            // A product with no item for this group gets the white background and no value.
            if (CollectionUtils.isInvalidIndex(twoClassItemEntitys, position)) {
                textView.setText("");
                convertView.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
            } else {
                DetailParamsTwoClassItemEntity twoClassItemEntity = twoClassItemEntitys.get(position);
                textView.setText(twoClassItemEntity.getName());
                //判断是否设置背景色
                if (twoClassItemEntity.isSame()) {
                    //显示白色
                    convertView.setBackgroundResource(DrawableIds.base_params_content_item_white_bg);
                } else {
                    //显示灰色
                    convertView.setBackgroundResource(DrawableIds.base_params_content_item_gray_bg);
                }
            }
        }

        return convertView;
    }

    @Override
    public boolean hasFixedColumn() {
        // Always returns false, so the table is told this adapter has no fixed column.
        return false;
    }

    @Nullable
    @Override
    public View findFirstVisibleView(@NonNull RecyclerView radListView) {
        // Only logs and returns null, so no view is ever reported as first visible.
        LogUtils.i("getFooterView");
        return null;
    }

    @Override
    public void bindRowHeader(int row, @Nullable View rowHeaderView) {
        // Only logs the row; the header view is not changed here.
        LogUtils.i("onClickContentRowItem row:" + row);
    }

    public void setParams(DetailParamsEntity paramEntity) {
        // A null argument is ignored and the previous params and mode are kept.
        if (paramEntity == null) {
            return;
        }

        this.detailParams = paramEntity;
        // The mode is recomputed on every call, so new params of another item type switch it off
        // again.
        singleProduct = paramEntity.getItemType() == 2;
    }

    public void setListener(ParamsCheckListener listener) {
        // The listener is only stored here.
        this.listener = listener;
    }
}
