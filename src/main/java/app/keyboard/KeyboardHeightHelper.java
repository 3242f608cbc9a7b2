package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.calvovan.base.utils.ActivityUtil;

/**
 * Shrinks the content view's height while the soft keyboard covers it, and grows it back when the
 * keyboard closes. This is checked on every global layout.
 */
public class KeyboardHeightHelper {

    public Activity activity;
    public KeyboardListener listener;
    public View contentView;
    public ViewGroup.LayoutParams contentParams;
    public int lastVisibleHeight;

    public KeyboardHeightHelper(Activity activity, View contentView, KeyboardListener listener) {
        this.activity = activity;
        this.listener = listener;

        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateContentHeight();
                    }
                });
        // The params are captured once, and later height changes write into this same object.
        contentParams = this.contentView.getLayoutParams();
    }

    // 计算最终显示部分的高度
    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //状态栏高度
        int top = rect.top;
        Rect contentRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(contentRect);
        // The status-bar offset is added back, so the visible height is measured from the screen
        // top like the root height.
        int visible = contentRect.bottom - contentRect.top + top;
        return visible;
    }

    public final void updateContentHeight() {
        int visible = computeVisibleHeight();
        // Work is skipped when nothing changed. requestLayout below fires another global layout,
        // so without this check each pass would trigger the next.
        if (visible != lastVisibleHeight) {
            // The usable height is the root view height minus the value returned by ImmersionBar.getNavigationBarHeight.
            int height = contentView.getRootView().getHeight() - ImmersionBar.getNavigationBarHeight(ActivityUtil.getApplication());

            //计算出键盘的高度
            int diff = height - visible;
            // The keyboard counts as shown only when it covers more than a quarter of the height.
            // With a height of 2000 and a diff of 600 (over 500), the content becomes 1400.
            if (diff > height / 4) {
                contentParams.height = height - diff;
                if (listener != null) {
                    listener.onKeyboardChanged(true);
                }
            } else {
                contentParams.height = height;
                if (listener != null) {
                    listener.onKeyboardChanged(false);
                }
            }
            contentView.requestLayout();
            lastVisibleHeight = visible;
        }
    }

    public static KeyboardHeightHelper attachToActivity(Activity activity) {
        // Requires android.R.id.content to be a FrameLayout. No listener is attached.
        return attach(activity, (FrameLayout) activity.findViewById(android.R.id.content), null);
    }

    public static KeyboardHeightHelper attach(Activity activity, View contentView, KeyboardListener listener) {
        return new KeyboardHeightHelper(activity, contentView, listener);
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean show);
    }
}
