/*
 * Ties the views of an info list item to typed fields. bind looks up each required child under a
 * RelativeLayout root and builds the holder, or fails with an error that names the absent view.
 * Four labelled rows (appraise, count, report, time) each have a group container and a text, and
 * there is also an icon plus a separate info group and text. bind is the only factory, so it needs
 * a root that has already been inflated; after that the instance only exposes the views.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;

public final class ItemInfoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout appraiseGroup;
    @NonNull
    public final TextView appraiseText;
    @NonNull
    public final LinearLayout countGroup;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout infoGroup;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final LinearLayout reportGroup;
    @NonNull
    public final TextView reportText;
    @NonNull
    public final LinearLayout timeGroup;
    @NonNull
    public final TextView timeText;

    /**
     * Arguments come in text-then-group pairs, which is not the field order. bind passes them in
     * this same order, so reordering the parameters means changing both places.
     */
    public ItemInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView appraiseText, @NonNull LinearLayout appraiseGroup, @NonNull TextView countText, @NonNull LinearLayout countGroup, @NonNull TextView reportText, @NonNull LinearLayout reportGroup, @NonNull TextView timeText, @NonNull LinearLayout timeGroup, @NonNull ImageView icon, @NonNull LinearLayout infoGroup, @NonNull TextView infoText) {
        this.rootView = rootView;
        this.appraiseText = appraiseText;
        this.appraiseGroup = appraiseGroup;
        this.countText = countText;
        this.countGroup = countGroup;
        this.reportText = reportText;
        this.reportGroup = reportGroup;
        this.timeText = timeText;
        this.timeGroup = timeGroup;
        this.icon = icon;
        this.infoGroup = infoGroup;
        this.infoText = infoText;
    }

    @NonNull
    public static ItemInfoBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the chain falls
        // through with id still naming that view. Lookups run in a fixed order and stop at the
        // first miss. For example, if info_appraise is present but info_appraise_group is absent,
        // the error names info_appraise_group and the later views are never searched.
        int id = ServeIds.info_appraise;
        TextView appraiseText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (appraiseText != null) {
            id = ServeIds.info_appraise_group;
            LinearLayout appraiseGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (appraiseGroup != null) {
                id = ServeIds.info_count;
                TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (countText != null) {
                    id = ServeIds.info_count_group;
                    LinearLayout countGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (countGroup != null) {
                        id = ServeIds.info_report;
                        TextView reportText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (reportText != null) {
                            id = ServeIds.info_report_group;
                            LinearLayout reportGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (reportGroup != null) {
                                id = ServeIds.info_time;
                                TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (timeText != null) {
                                    id = ServeIds.info_time_group;
                                    LinearLayout timeGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (timeGroup != null) {
                                        id = ServeIds.iv_icon;
                                        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (icon != null) {
                                            id = ServeIds.ll_info_group;
                                            LinearLayout infoGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (infoGroup != null) {
                                                id = ServeIds.tv_info;
                                                TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (infoText != null) {
                                                    // This line runs only when all eleven children were
                                                    // found. The cast assumes the layout's top view is a
                                                    // RelativeLayout and throws ClassCastException
                                                    // otherwise.
                                                    return new ItemInfoBinding((RelativeLayout) rootView, appraiseText, appraiseGroup, countText, countGroup, reportText, reportGroup, timeText, timeGroup, icon, infoGroup, infoText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the numeric id of the first missing view into its resource name, so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same RelativeLayout that was given to bind, typed as such so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
