/*
 * Ties a medal dialog's views to typed fields. bind looks up a button text, close and flag icons,
 * a name text and a loading view, in that order, and fails on the first one absent. The loading
 * view is not kept as a plain view. It is passed to LoadingBinding.bind, and the nested binding
 * that comes back is stored as loadingLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.ViewIds;

public final class MedalDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView btnToWall;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView fetchNameText;

    @NonNull
    public final LoadingBinding loadingLayout;

    public MedalDialogBinding(@NonNull FrameLayout root, @NonNull TextView btnToWall,
                               @NonNull ImageView closeIcon, @NonNull ImageView flagIcon,
                               @NonNull TextView fetchNameText, @NonNull LoadingBinding loadingLayout) {
        this.root = root;
        this.btnToWall = btnToWall;
        this.closeIcon = closeIcon;
        this.flagIcon = flagIcon;
        this.fetchNameText = fetchNameText;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    public static MedalDialogBinding bind(@NonNull View view) {
        int id =ViewIds.medal_btn_to_wall;
        TextView btnToWall = ViewBindings.findChildViewById(view, id);
        if (btnToWall != null) {
            id =ViewIds.medal_iv_close;
            ImageView closeIcon = ViewBindings.findChildViewById(view, id);
            if (closeIcon != null) {
                id =ViewIds.medal_iv_flag;
                ImageView flagIcon = ViewBindings.findChildViewById(view, id);
                if (flagIcon != null) {
                    id =ViewIds.medal_tv_fetch_name;
                    TextView fetchNameText = ViewBindings.findChildViewById(view, id);
                    if (fetchNameText != null) {
                        // This lookup is the last. It is reached only when the four views before
                        // it were all found.
                        id =ViewIds.v_loading;
                        View loadingLayout = ViewBindings.findChildViewById(view, id);
                        if (loadingLayout != null) {
                            LoadingBinding loadingBinding = LoadingBinding.bind(loadingLayout);

                            // The root is cast to FrameLayout only after every lookup has
                            // succeeded. A root of another type therefore throws
                            // ClassCastException rather than the missing-view error below.
                            return new MedalDialogBinding((FrameLayout) view, btnToWall, closeIcon,
                                    flagIcon, fetchNameText, loadingBinding);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the exception names the first missing view.
        // getResourceName turns that id into its full resource name for the message.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
