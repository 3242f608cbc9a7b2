/*
 * Holds typed references to one list row rooted in a RelativeLayout: an icon, a read-only tag
 * layout, and description and title text. bind looks up these four children by id and returns a
 * binding only when all are present, so a row's views are reached through fields instead of
 * repeated searches.
 */
package solution.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.solution.res.SolutionViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.base.widget.tag.ReadOnlyTagLayout;

public final class SolutionListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListImageView ivIcon;

    @NonNull
    public final ReadOnlyTagLayout tagView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public SolutionListItemBinding(@NonNull RelativeLayout rootView, @NonNull ListImageView ivIcon,
            @NonNull ReadOnlyTagLayout tagView, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tagView = tagView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root typed as RelativeLayout, unlike the other bindings here, whose roots are
     * LinearLayouts.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionListItemBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Lookups go icon, tag, description, then title, and stop at the first that returns null.
        // With tag and title both missing, the tag's name is reported.
        missingId: {
            id = SolutionViewIds.iv_icon;
            ListImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = SolutionViewIds.tag_view;
            ReadOnlyTagLayout tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = SolutionViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to RelativeLayout happens only after all four children are found, so a root
            // of another layout type throws ClassCastException here.
            return new SolutionListItemBinding((RelativeLayout) rootView, ivIcon, tagView, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
