/*
 * Binds a LinearLayout root to a RecyclerView and a TextView. bind checks the list first and the
 * date text second. It either returns a binding holding the root and both views or throws naming
 * the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

public final class ExcelSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final RecyclerView selectionList;
    @NonNull public final TextView madeDateText;

    public ExcelSelectionBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView selectionList,
            @NonNull TextView madeDateText
    ) {
        this.rootLayout = rootLayout;
        this.selectionList = selectionList;
        this.madeDateText = madeDateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ExcelSelectionBinding bind(@NonNull View rootView) {
        int id = ViewIds.user_rv_selection_excel;
        RecyclerView selectionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (selectionList != null) {
            id = ViewIds.user_tv_made_date;
            TextView madeDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (madeDateText != null) {
                return new ExcelSelectionBinding((LinearLayout) rootView, selectionList, madeDateText);
            }
        }
        // id holds user_tv_made_date here only if the list was found first, so each call reports
        // at most one absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
