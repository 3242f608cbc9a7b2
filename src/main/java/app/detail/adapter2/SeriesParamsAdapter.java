/*
 * Extends the parameter table adapter with its own column headers. With a single product, each
 * header is a blank cell that gets a minimum width. With several products, column 0 holds a "hide
 * same" switch and every later column shows one product with comparison toggles and a tap that
 * opens its detail page. The switch reports to the inherited listener, while the product header
 * actions report to listener3, which setListener assigns.
 */
package app.detail.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.calvovan.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil;
import com.welvodor.calvovan.base.utils.CollectionUtils;
import com.welvodor.calvovan.base.utils.DensityUtils;
import com.welvodor.calvovan.base.utils.ScreenUtils;

import java.util.List;

import app.detail.ids.DetailLayout;
import app.detail.ids.DetailViewId;
import app.detail.listener.SeriesProductActionListener;
import app.params.adapter.ParamsAdapter;

public class SeriesParamsAdapter extends ParamsAdapter {

    public SeriesParamsAdapter(Activity activity) {
        super(activity);
    }

    /**
     * listener3 is separate from the inherited listener. setListener below sets only this one,
     * while the hide-same switch still uses the inherited listener.
     */
    public SeriesProductActionListener listener3;

    /**
     * Field initializers run after super(activity), so this uses titleWidth as the parent
     * constructor left it. For example, screen 1080, titleWidth 300 and density 3 give 1080 - 300
     * - 3 = 777.
     */
    public int itemWidth = ScreenUtils.getScreenWidth() - titleWidth - DensityUtils.dp2px(1.0F);

    @NonNull
    @Override
    public View createColumnHeaderView(int index, @Nullable ViewGroup parent) {
        // In single-product mode, column 0 matches the title column width and every other column
        // uses itemWidth.
        if (singleProduct) {
            // Inflating with a null parent means the layout's own root layout params are not
            // applied.
            View rootView = inflater.inflate(DetailLayout.detail_params_top_product1, null);
            FrameLayout flt_content = rootView.findViewById(DetailViewId.flt_content);
            flt_content.setMinimumWidth(index == 0 ? titleWidth : itemWidth);
            return rootView;
        } else {
            // Header column 0 sits above the row titles, so it holds the switch, set to the
            // current isHideSame state.
            if (index == 0) {
                View rootView = inflater.inflate(DetailLayout.detail_params_top_series1, null);

                Switch params_switch = rootView.findViewById(DetailViewId.params_switch);
                params_switch.setChecked(detailParams.isHideSame());
                params_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (null != listener) {
                            listener.onHideSameChanged(buttonView, isChecked);
                        }
                    }
                });

                return rootView;
            } else {
                View rootView = inflater.inflate(DetailLayout.detail_params_top_series2, null);

                List<DetailSeriesProductEntity> productEntitys = detailParams.getProductEntitys();
                // Product columns start at index 1, so the product list index is index - 1. An
                // out-of-range column gets the bare inflated layout.
                int position = index - 1;
                if (CollectionUtils.isInvalidIndex(productEntitys, position)) {
                    return rootView;
                }

                View v_start = rootView.findViewById(DetailViewId.v_start);
                View v_end = rootView.findViewById(DetailViewId.v_end);
                // v_start and v_end mark the outer edges of the product headers. A single product
                // shows both, the first column shows only the start, and the column equal to
                // getContentRowCount() - 1 shows only the end.
                if (productEntitys.size() == 1) {
                    v_start.setVisibility(View.VISIBLE);
                    v_end.setVisibility(View.VISIBLE);
                } else if (1 == index) {
                    v_start.setVisibility(View.VISIBLE);
                    v_end.setVisibility(View.GONE);
                } else if (index == getContentRowCount() - 1) {
                    v_start.setVisibility(View.GONE);
                    v_end.setVisibility(View.VISIBLE);
                } else {
                    v_start.setVisibility(View.GONE);
                    v_end.setVisibility(View.GONE);
                }

                TextView tvw_title = rootView.findViewById(DetailViewId.tvw_title);
                View llt_add_contrast = rootView.findViewById(DetailViewId.llt_add_contrast);
                View flt_cancel_contrast = rootView.findViewById(DetailViewId.flt_cancel_contrast);


                DetailSeriesProductEntity entity = productEntitys.get(position);
                if (entity.isContrast()) {
                    llt_add_contrast.setVisibility(View.GONE);
                    flt_cancel_contrast.setVisibility(View.VISIBLE);
                } else {
                    llt_add_contrast.setVisibility(View.VISIBLE);
                    flt_cancel_contrast.setVisibility(View.GONE);
                }
                tvw_title.setText(entity.getName());

                //添加对比点击
                llt_add_contrast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != listener3) {
                            // The header index, which is the list position plus 1, is passed on
                            // rather than the list position.
                            listener3.onSeriesProductAction(view, index, entity);
                        }
                    }
                });
                //取消对比点击
                flt_cancel_contrast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != listener3) {
                            listener3.onSeriesProductExpose(view, index, entity);
                        }
                    }
                });
                //跳转
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping anywhere else on the header opens the product detail by id.
                        DetailJumpUtil.jumpDetailActivity(entity.getId());
                    }
                });

                return rootView;
            }
        }
    }

    public void setListener(SeriesProductActionListener listener3) {
        this.listener3 = listener3;
    }
}
