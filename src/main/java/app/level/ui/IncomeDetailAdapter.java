/*
 * Lists income and spending records: each row shows the record name, its creation time formatted
 * by DateTimeFormatUtils, and the changed amount with a sign and color chosen from the operation
 * code. Operation 1 is shown as a blue plus amount, and any other value as a minus amount in the
 * normal text color.
 */
package app.level.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.calvovan.base.bridge.post.entity.IncomeDetailEntity;
import com.welvodor.calvovan.base.utils.DateTimeFormatUtils;

import app.res.style.ColorIds;
import app.resources.IdRes2;
import resources.LayoutRes2;

/**
 * @ClassName IncomeDetailAdapter
 * @Description 收益明细列表适配器
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailEntity, BaseViewHolder> {
    public IncomeDetailAdapter() {
        super(LayoutRes2.income_detail_item_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IncomeDetailEntity entity) {
        // A missing holder or record returns early and leaves the row unbound.
        if (helper == null || entity == null) {
            return;
        }
        TextView tvTaskName = (TextView) helper.findView(IdRes2.taskName);
        TextView tvDate = (TextView) helper.findView(IdRes2.tvDate);
        TextView tvAmount = (TextView) helper.findView(IdRes2.tvAmount);
        tvTaskName.setText(entity.getName());
        tvDate.setText(DateTimeFormatUtils.INSTANCE.formatDate(entity.getCreateTime()));
        //1-收入，其他-支出
        if (entity.getOperation() == 1) {
            tvAmount.setTextColor(getContext().getColor(ColorIds.common_blue));
            // The sign is prefixed to the raw value: a change value of 20 shows as +20 with
            // operation 1 and as -20 with any other operation.
            tvAmount.setText("+" + entity.getChangeValue());
        } else {
            tvAmount.setTextColor(getContext().getColor(ColorIds.common_text_normal));
            tvAmount.setText("-" + entity.getChangeValue());
        }
    }
}
