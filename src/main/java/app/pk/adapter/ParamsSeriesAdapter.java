/*
 * Builds the column header cells of a parameter table over a list of series products. Column 0 is
 * a switch that shows and reports the hide-same setting. Each later column shows a card for one
 * entry of the product list, shifted by one, and the last column becomes an add-model card when
 * its entry is a placeholder. Each cell carries its pixel width as its view tag. Click handlers
 * read modelName, titleEntity and seriesClickListener when clicked, so the setters still take
 * effect after the views exist.
 */
package app.pk.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.params.adapter.ParamsAdapter;
import app.product.res.LayoutIds;
import app.product.res.StringIds;
import app.product.res.ViewIds;
import app.toast.ToastHelper;
import detail.listener.DetailSeriesClickListener;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.PkJumpUtil;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;

import java.util.List;

public class ParamsSeriesAdapter extends ParamsAdapter {
    public String modelName = "";
    public DetailTitleEntity titleEntity;

    public final double ratio = 0.2;
    /**
     * Pixel width of the switch column; it is also subtracted from the screen width when sizing
     * cards.
     */
    public final int fixedWidth;
    public final int cardWidth;

    public DetailSeriesClickListener seriesClickListener;

    public ParamsSeriesAdapter(Activity activity) {
        super(activity);
        fixedWidth = DensityUtils.dp2px(92.0F);
        // Must follow the fixedWidth assignment, because computeCardWidth reads fixedWidth, which
        // would otherwise still be 0 here.
        cardWidth = computeCardWidth();
    }

    /**
     * Creates the header cell of a column: the hide-same switch at position 0,
     * the add-model card for a trailing placeholder entry, otherwise a product card.
     *
     * @param position position
     * @param view     parent
     * @return view
     */
    @NonNull
    @Override
    public View createColumnHeaderView(int position, @Nullable ViewGroup view) {
        if (position == 0) {
            View inflate = inflater.inflate(LayoutIds.pk_params_top_series1, null);
            inflate.setTag(fixedWidth);
            Switch aSwitch = inflate.findViewById(ViewIds.params_switch);
            aSwitch.setChecked(detailParams.isHideSame());
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reports the change to the autotrack SDK before the app's own listener is
                    // told.
                    ViewClickInjector.compoundButtonOnChecked(this, buttonView, isChecked);
                    if (listener != null) {
                        listener.onHideSameChanged(buttonView, isChecked);
                    }
                }
            });
            return inflate;
        } else {
            final List<DetailSeriesProductEntity> entitys = detailParams.getProductEntitys();
            // Column 0 is the switch, so product columns are shifted by one: position 1 shows
            // entitys[0].
            final int index = position - 1;
            if (CollectionUtils.isInvalidIndex(entitys, index)) {
                return null;
            }

            // Only this last column can become the add card or show the end marker; e.g. if
            // getContentRowCount() returns 5, maxPosition is 4 and position 4 reads entitys[3].
            final int maxPosition = getContentRowCount() - 1;
            final DetailSeriesProductEntity entity = entitys.get(index);
            // A placeholder entry has id "-1" with an empty name and description; it becomes the
            // add card only in the last column, and elsewhere the else branch draws it as an
            // ordinary product card.
            boolean isAdd = position == maxPosition
                    && TextUtils.equals(entity.getId(), "-1")
                    && TextUtils.isEmpty(entity.getName())
                    && TextUtils.isEmpty(entity.getDesc());
            if (isAdd) {
                View inflate = inflater.inflate(LayoutIds.pk_params_top_series3, null);
                inflate.setTag(cardWidth);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        if (!LoginHelper.INSTANCE.isLogin()) {
                            UserJumpUtil.INSTANCE.jumpLoginHomePage();
                            return;
                        }
                        String pkClassId = detailParams.getPkClassId();
                        if (TextUtils.isEmpty(pkClassId)) {
                            return;
                        }
                        // setModelName may have stored null; the add flow then receives an empty
                        // string instead.
                        if (modelName == null) modelName = "";
                        PkJumpUtil.INSTANCE.jumpAddModelActivity(pkClassId, modelName, titleEntity);
                    }
                });
                return inflate;
            } else {
                View inflate = inflater.inflate(LayoutIds.pk_params_top_series2, null);
                inflate.setTag(cardWidth);

                ImageView ivwClose = inflate.findViewById(ViewIds.ivw_close);
                View vStart = inflate.findViewById(ViewIds.v_start);
                View vEnd = inflate.findViewById(ViewIds.v_end);
                // Start and end views show only at the outer ends of the card row: a lone entry
                // shows both, position 1 shows only the start, the last column shows only the end,
                // and middle columns show neither. The size check comes first, so a single entry
                // shows both even though it is also position 1.
                if (entitys.size() == 1) {
                    vStart.setVisibility(View.VISIBLE);
                    vEnd.setVisibility(View.VISIBLE);
                } else if (1 == position) {
                    vStart.setVisibility(View.VISIBLE);
                    vEnd.setVisibility(View.GONE);
                } else if (position == maxPosition) {
                    vStart.setVisibility(View.GONE);
                    vEnd.setVisibility(View.VISIBLE);
                } else {
                    vStart.setVisibility(View.GONE);
                    vEnd.setVisibility(View.GONE);
                }
                TextView tvwTitle = inflate.findViewById(ViewIds.tvw_title);
                tvwTitle.setText(entity.getName());

                ivwClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        // Removal is refused with a toast while the list holds 3 or fewer entries;
                        // e.g. size 4 hands the entity to seriesClickListener, while size 3 stops
                        // here. The size is read at click time, from the list captured when the
                        // view was made.
                        if (entitys.size() <= 3) {
                            ToastHelper.INSTANCE.showTextRes(StringIds.pk_params_at_least_two);
                            return;
                        }

                        if (seriesClickListener != null) {
                            seriesClickListener.onSeriesProductClick(v, entity);
                        }
                    }
                });
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewClickInjector.viewOnClick(this, v);
                        DetailJumpUtil.jumpDetailActivity(entity.getId());
                    }
                });
                return inflate;
            }
        }
    }


    /**
     * Divides the screen width left after the switch column by 2.2 and truncates; e.g. a 1080 px
     * screen with a fixedWidth of 276 px gives 804 / 2.2 = 365.45, so 365 px.
     */
    public final int computeCardWidth() {
        int maxWidth = ScreenUtils.getScreenWidth();
        int computeWidth = (int) ((maxWidth - fixedWidth) / (2.2));
        return computeWidth;
    }

    public void setTitleEntity(DetailTitleEntity titleEntity) {
        this.titleEntity = titleEntity;
    }

    public void setSeriesClickListener(DetailSeriesClickListener seriesClickListener) {
        this.seriesClickListener = seriesClickListener;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
