/*
 * Binds a layout whose root is a FrameLayout, exposing a header LinearLayout, two RecyclerViews
 * and two TextViews found by id. The bind method looks them up in a fixed order and stops at the
 * first absent view, throwing an exception that names it. On success the constructor just stores
 * the references.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class SelectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final RecyclerView rvSelection;

    /**
     * This is a second, separate list; bind requires both RecyclerViews to exist and resolves each
     * from its own id.
     */
    @NonNull
    public final RecyclerView rvShareSelection;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    public SelectionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
            @NonNull RecyclerView rvSelection, @NonNull RecyclerView rvShareSelection,
            @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.header = header;
        this.rvSelection = rvSelection;
        this.rvShareSelection = rvShareSelection;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is header, main list, share list, date, title. With several views missing,
        // the message names whichever comes first in that order; for example, if only the date and
        // title are absent, it reports the date id.
        missingId: {
            id = ViewIds.ll_header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.user_rv_selection;
            RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvSelection == null) {
                break missingId;
            }

            id = ViewIds.user_share_rv_selection;
            RecyclerView rvShareSelection = ViewBindings.findChildViewById(rootView, id);
            if (rvShareSelection == null) {
                break missingId;
            }

            id = ViewIds.user_tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ViewIds.user_tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all five lookups succeed; the cast to FrameLayout throws
            // ClassCastException if the root is another type.
            return new SelectionBinding((FrameLayout) rootView, header, rvSelection,
                    rvShareSelection, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
