/*
 * View binding for the review form layout, whose root is a LinearLayout holding an engineer card,
 * a counted text input, a rating layout, a multi-check tag layout and a toolbar. bind looks these
 * up in that fixed order and builds the binding only after all five are found. The lookups stop at
 * the first missing view, and that view's resource name goes into the thrown NullPointerException,
 * so a layout missing several views reports only the earliest in this order.
 */
package serviceorder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.order.res.ViewIds;

import com.welvodor.calvovan.base.widget.HouseToolbar;
import com.welvodor.calvovan.base.widget.edittext.CountExitTextLayout;
import com.welvodor.calvovan.base.widget.rating.RatingLayout;
import com.welvodor.calvovan.base.widget.tag.MultiCheckTagLayout;
import com.welvodor.calvovan.service.base.ui.widget.engineer.EngineerCardLayout;

public final class ReviewFormBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EngineerCardLayout engineerCard;

    @NonNull
    public final CountExitTextLayout reviewText;

    @NonNull
    public final RatingLayout ratingLayout;

    @NonNull
    public final MultiCheckTagLayout tagLayout;

    @NonNull
    public final HouseToolbar toolbar;

    public ReviewFormBinding(@NonNull LinearLayout root,
                             @NonNull EngineerCardLayout engineerCard,
                             @NonNull CountExitTextLayout reviewText,
                             @NonNull RatingLayout ratingLayout,
                             @NonNull MultiCheckTagLayout tagLayout,
                             @NonNull HouseToolbar toolbar) {
        this.root = root;
        this.engineerCard = engineerCard;
        this.reviewText = reviewText;
        this.ratingLayout = ratingLayout;
        this.tagLayout = tagLayout;
        this.toolbar = toolbar;

    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReviewFormBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, and every break leaves the block with id still
        // holding the ID that returned null.
        missingId:
        {
            // The engineer card is found under the srvoe_card_customer ID.
            id = ViewIds.srvoe_card_customer;
            EngineerCardLayout engineerCard = (EngineerCardLayout) ViewBindings.findChildViewById(view, id);
            if (engineerCard != null) {
                id = ViewIds.srvoe_et_review;
                CountExitTextLayout reviewText = (CountExitTextLayout) ViewBindings.findChildViewById(view, id);
                if (reviewText != null) {
                    id = ViewIds.srvoe_rating_total;
                    RatingLayout ratingLayout = (RatingLayout) ViewBindings.findChildViewById(view, id);
                    if (ratingLayout != null) {
                        id = ViewIds.srvoe_tag_layout;
                        MultiCheckTagLayout tagLayout = (MultiCheckTagLayout) ViewBindings.findChildViewById(view, id);
                        if (tagLayout != null) {
                            id = ViewIds.toolbar;
                            HouseToolbar toolbar = (HouseToolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // The cast to LinearLayout fails with ClassCastException if the
                                // root has another type.
                                return new ReviewFormBinding((LinearLayout) view, engineerCard, reviewText, ratingLayout, tagLayout, toolbar);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // For example, if the card and the text input are found but the rating layout is not, id
        // is srvoe_rating_total here and the message ends with its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
