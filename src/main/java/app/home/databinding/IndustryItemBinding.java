/*
 * Finds the icon and text views of an industry item layout by id and returns them together with
 * the root. Lookup stops at the first absent view and throws with that view's resource name. The
 * result is plain view binding, with no rebind logic and no state beyond the three final
 * references.
 */
package app.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.res.HomeViewIds;

import com.google.android.material.imageview.ShapeableImageView;

public final class IndustryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView industryIcon;

    @NonNull
    public final TextView industryContent;

    public IndustryItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView industryIcon, @NonNull TextView industryContent) {
        this.rootView = rootView;
        this.industryIcon = industryIcon;
        this.industryContent = industryContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in must be a LinearLayout; otherwise the cast on return throws
     * ClassCastException after both lookups succeed.
     */
    @NonNull
    public static IndustryItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that was not found.
        int id;
        // Each lookup first stores its id in id, so a break leaves the id of the view that failed.
        // For example, a missing text view breaks with id set to tv_industry_content.
        missingId:
        {
            id = HomeViewIds.iv_industry;
            // Searches the root's descendants; a null result means the layout lacks this view.
            ShapeableImageView industryIcon = ViewBindings.findChildViewById(rootView, id);
            if (industryIcon == null) {
                break missingId;
            }

            id = HomeViewIds.tv_industry_content;
            TextView industryContent = ViewBindings.findChildViewById(rootView, id);
            if (industryContent == null) {
                break missingId;
            }

            // Reached only when both views were found.
            return new IndustryItemBinding((LinearLayout) rootView, industryIcon, industryContent);
        }
        // Turns the failing id into its resource name for the error message; this is reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
