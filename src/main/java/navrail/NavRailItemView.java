package navrail;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

/** 侧边栏 Item */
@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP)
public final class NavRailItemView extends NavigationBarItemView {
    public NavRailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    @DimenRes
    public int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    @LayoutRes
    public int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    /**
     * With an UNSPECIFIED height spec, the spec's size becomes a floor, so the item is never
     * reported shorter than that size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高度不受限时，高度取测量值与给定尺寸中的较大者
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            // 获取原始尺寸
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // 获取测量高度
            int measuredHeight = getMeasuredHeight();
            // 重新测量高度
            heightSize = Math.max(measuredHeight, heightSize);

            // Width and its state flags pass through unchanged. With an UNSPECIFIED spec,
            // resolveSizeAndState returns heightSize as is.
            setMeasuredDimension(getMeasuredWidthAndState(),
                    View.resolveSizeAndState(heightSize, heightMeasureSpec, 0));
        }
    }
}
