/*
 * Gives typed, direct access to the views of a card screen rooted in a LinearLayout: an image,
 * content and title text, and a toolbar. bind finds each child once by id and passes them to the
 * constructor, so callers read the final fields or getRoot afterwards instead of searching the
 * view tree.
 */
package solution.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.solution.res.SolutionViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvodor.calvovan.base.widget.HouseToolbar;

public final class SolutionCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView solutIvImage;

    @NonNull
    public final TextView solutTvContent;

    @NonNull
    public final TextView solutTvTitle;

    @NonNull
    public final HouseToolbar toolbar;

    /**
     * Only stores the views; the NonNull annotations guide tooling, and nothing here rejects a
     * null argument.
     */
    public SolutionCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView solutIvImage,
            @NonNull TextView solutTvContent, @NonNull TextView solutTvTitle, @NonNull HouseToolbar toolbar) {
        this.rootView = rootView;
        this.solutIvImage = solutIvImage;
        this.solutTvContent = solutTvContent;
        this.solutTvTitle = solutTvTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionCardBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        // Children are checked in a fixed order: image, content, title, then toolbar. If title and
        // toolbar are both absent, the block is left at the title and its resource name is the one
        // reported.
        missingId: {
            id = SolutionViewIds.solut_iv_image;
            ShapeableImageView solutIvImage = ViewBindings.findChildViewById(rootView, id);
            if (solutIvImage == null) {
                break missingId;
            }

            id = SolutionViewIds.solut_tv_content;
            TextView solutTvContent = ViewBindings.findChildViewById(rootView, id);
            if (solutTvContent == null) {
                break missingId;
            }

            id = SolutionViewIds.solut_tv_title;
            TextView solutTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (solutTvTitle == null) {
                break missingId;
            }

            id = SolutionViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after all four children are found; a root that is not a
            // LinearLayout fails with ClassCastException instead of the missing-view message.
            return new SolutionCardBinding((LinearLayout) rootView, solutIvImage, solutTvContent, solutTvTitle,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
