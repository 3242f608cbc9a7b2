// Stand-in for PanelSwitchHelper's PanelView (library not served here): one panel, shown by a tap on the view its panel_trigger attribute names.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout {

    private int triggerViewId = View.NO_ID;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("panel_trigger".equals(attrs.getAttributeName(i))) {
                triggerViewId = attrs.getAttributeResourceValue(i, View.NO_ID);
            }
        }
    }

    public int getTriggerViewId() {
        return triggerViewId;
    }
}
