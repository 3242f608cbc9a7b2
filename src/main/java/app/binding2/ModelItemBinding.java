/*
 * Binds a LinearLayout item root to a ListImageView and three TextViews. bind walks four required
 * ids in a fixed order: image, amount, classify and model. Each lookup is nested inside the
 * success of the one before. On success it returns a binding holding all four with the root; the
 * first null lookup ends the walk and leads to the exception below.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;

public final class ModelItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull public final ListImageView modelImage;
    @NonNull public final TextView amountText;
    @NonNull public final TextView classifyText;
    @NonNull public final TextView modelText;

    public ModelItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ListImageView modelImage,
            @NonNull TextView amountText,
            @NonNull TextView classifyText,
            @NonNull TextView modelText
    ) {
        this.rootLayout = rootLayout;
        this.modelImage = modelImage;
        this.amountText = amountText;
        this.classifyText = classifyText;
        this.modelText = modelText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ModelItemBinding bind(@NonNull View rootView) {
        // Lookup order decides which id is reported. If user_iv_model and user_tv_amount are found
        // but user_tv_classify is not, id stays at user_tv_classify and user_tv_model is never
        // searched.
        int id = ViewIds.user_iv_model;
        ListImageView modelImage = (ListImageView) ViewBindings.findChildViewById(rootView, id);
        if (modelImage != null) {
            id = ViewIds.user_tv_amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText != null) {
                id = ViewIds.user_tv_classify;
                TextView classifyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (classifyText != null) {
                    id = ViewIds.user_tv_model;
                    TextView modelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (modelText != null) {
                        return new ModelItemBinding(
                                (LinearLayout) rootView,
                                modelImage,
                                amountText,
                                classifyText,
                                modelText
                        );
                    }
                }
            }
        }

        // The NullPointerException carries the resource name. getResourceName itself throws
        // Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
