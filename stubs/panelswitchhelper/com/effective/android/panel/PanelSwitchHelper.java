// Stand-in for PanelSwitchHelper (library not served here): switches between the soft keyboard and the panels of the activity's PanelSwitchLayout.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public class PanelSwitchHelper {

    private static final String TAG = "PanelSwitchHelper";

    private final PanelSwitchLayout layout;
    private final PanelContainer container;
    private final boolean logTrack;

    private PanelSwitchHelper(Builder builder) {
        View content = builder.activity.findViewById(android.R.id.content);
        layout = find(content, PanelSwitchLayout.class);
        container = find(layout, PanelContainer.class);
        logTrack = builder.logTrack;
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (!(child instanceof PanelView)) {
                continue;
            }
            PanelView panel = (PanelView) child;
            panel.setVisibility(View.GONE);
            View trigger = layout.findViewById(panel.getTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> togglePanel(panel));
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Tapping the trigger of the panel already shown hides the container in this stub; the real
     * library by default brings the soft keyboard back instead.
     */
    private void togglePanel(PanelView panel) {
        if (container.getVisibility() == View.VISIBLE && panel.getVisibility() == View.VISIBLE) {
            hidePanel();
            return;
        }
        hideKeyboard();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == panel ? View.VISIBLE : View.GONE);
        }
        container.setVisibility(View.VISIBLE);
        if (logTrack) {
            Log.d(TAG, "panel shown: " + panel.getId());
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) layout.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
    }

    /** Hides the panels and the soft keyboard. */
    public void hidePanel() {
        if (layout == null) {
            return;
        }
        hideKeyboard();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (logTrack) {
            Log.d(TAG, "panels hidden");
        }
    }

    /** For the back key: hides a shown panel and returns true, or returns false when none is shown. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (container != null && container.getVisibility() == View.VISIBLE) {
            hidePanel();
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity activity;
        private boolean logTrack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Whether the content may scroll out when a panel opens; the content here always stays. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            this.logTrack = logTrack;
            return this;
        }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
