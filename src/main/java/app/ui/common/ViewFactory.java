package app.ui.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * <p>
 * 用于动态创建某种 View 的工厂接口。
 * <p>
 * 通过实现该接口，开发者可以创建指定类型的 {@link View} 或其子类。
 * 通过泛型支持，方便创建不同类型的视图。
 *
 */
public interface ViewFactory<V extends View> {

    /**
     * 创建目标类型 View 实例。
     *
     * @param context 上下文环境
     * @return 具体的 View 子类实例
     */
    V createView(Context context);

    /**
     * Ratios and the top margin default to 0; override only what a factory needs.
     */
    default float getHeightRatio() {
        return 0.0F;
    }

    default float getWidthRatio() {
        return 0.0F;
    }

    default int getMarginTop() {
        return 0;
    }

    // 默认居中
    default int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 0 is never a valid Android resource id, so it means no style.
     */
    default int getStyleRes() {
        return 0;
    }
}
