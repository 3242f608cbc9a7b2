/*
 * Wraps a header banner item whose layout root is the Banner widget itself. inflate builds
 * item_serve_header_banner, and bind stores that root under both fields.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import app.resources.serve.ServeLayouts;

public final class ItemServeHeaderBannerBinding implements ViewBinding {
    @NonNull
    public final Banner rootView;
    @NonNull
    public final Banner banner;

    public ItemServeHeaderBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @NonNull
    public static ItemServeHeaderBannerBinding bind(@NonNull View rootView) {
        // A null root is rejected with an exception naming the parameter. No child lookup follows.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // rootView and banner get the same Banner. A root of any other type fails this cast.
            return new ItemServeHeaderBannerBinding((Banner) rootView, (Banner) rootView);
        }
    }

    @NonNull
    public static ItemServeHeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ServeLayouts.item_serve_header_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public Banner getRoot() {
        return this.rootView;
    }
}
