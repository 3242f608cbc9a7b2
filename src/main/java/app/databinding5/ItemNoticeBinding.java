/*
 * Holds the views of a notice item: a RecyclerView for the notices and two TextViews, found by id
 * under a RelativeLayout root. bind checks them in order and throws, naming the first one that is
 * absent.
 */
package app.databinding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.serve.ServeIds;

public final class ItemNoticeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView noticeList;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView noticeText;

    public ItemNoticeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView noticeList, @NonNull TextView moreText, @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.noticeList = noticeList;
        this.moreText = moreText;
        this.noticeText = noticeText;
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View rootView) {
        // The lookup order is the list, then tv_more, then tv_notice. id tracks the view currently
        // being sought, so the error after the chain names the one that was null.
        int id = ServeIds.noticeRecyclerView;
        RecyclerView noticeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (noticeList != null) {
            id = ServeIds.tv_more;
            TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (moreText != null) {
                id = ServeIds.tv_notice;
                TextView noticeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (noticeText != null) {
                    // The constructor takes the list before the two texts. The root must be a
                    // RelativeLayout or this cast throws.
                    return new ItemNoticeBinding((RelativeLayout) rootView, noticeList, moreText, noticeText);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
