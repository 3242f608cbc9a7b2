/*
 * Holds typed references to the views of an app-info screen rooted in a LinearLayout: an icon,
 * version text, several LabelItem rows, a divider and four text views. The static bind method is
 * the only code here that looks the children up. It resolves each child by id under the given root
 * and passes them all to the constructor, which only stores them in final fields. getRoot hands
 * back the root so callers can attach it. If any required child is absent, binding stops with an
 * exception naming that id instead of returning a partly filled object.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.user.res.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;

public final class AppInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final LabelItem checkUpdate;

    @NonNull
    public final View dividerMarket;

    @NonNull
    public final LabelItem goMarket;

    @NonNull
    public final LabelItem officialWebsite;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final TextView norms;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView service;

    @NonNull
    public final LabelItem versionContent;

    public AppInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull TextView appVersion, @NonNull LabelItem checkUpdate,
            @NonNull View dividerMarket, @NonNull LabelItem goMarket,
            @NonNull LabelItem officialWebsite, @NonNull TextView copyright,
            @NonNull TextView norms, @NonNull TextView privacy, @NonNull TextView service,
            @NonNull LabelItem versionContent) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appVersion = appVersion;
        this.checkUpdate = checkUpdate;
        this.dividerMarket = dividerMarket;
        this.goMarket = goMarket;
        this.officialWebsite = officialWebsite;
        this.copyright = copyright;
        this.norms = norms;
        this.privacy = privacy;
        this.service = service;
        this.versionContent = versionContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the eleven children in a fixed order and returns a binding only when every one is
     * found; the first null lookup breaks out of the labelled block, and the method throws
     * instead.
     */
    @NonNull
    public static AppInfoBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a break it is exactly the id that was
        // missing; that is why it is assigned before each lookup.
        int id;
        missingId: {
            // Lookups run in this order, so when several children are missing the message names
            // the first of them, which is the icon if it is absent.
            id = ViewIds.user_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = ViewIds.user_app_version;
            TextView appVersion = ViewBindings.findChildViewById(rootView, id);
            if (appVersion == null) {
                break missingId;
            }

            id = ViewIds.user_check_update;
            LabelItem checkUpdate = ViewBindings.findChildViewById(rootView, id);
            if (checkUpdate == null) {
                break missingId;
            }

            id = ViewIds.user_divider_market;
            View dividerMarket = ViewBindings.findChildViewById(rootView, id);
            if (dividerMarket == null) {
                break missingId;
            }

            id = ViewIds.user_go_market;
            LabelItem goMarket = ViewBindings.findChildViewById(rootView, id);
            if (goMarket == null) {
                break missingId;
            }

            id = ViewIds.user_official_website;
            LabelItem officialWebsite = ViewBindings.findChildViewById(rootView, id);
            if (officialWebsite == null) {
                break missingId;
            }

            id = ViewIds.user_tv_copyright;
            TextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }

            id = ViewIds.user_tv_norms;
            TextView norms = ViewBindings.findChildViewById(rootView, id);
            if (norms == null) {
                break missingId;
            }

            id = ViewIds.user_tv_privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = ViewIds.user_tv_service;
            TextView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = ViewIds.user_version_content;
            LabelItem versionContent = ViewBindings.findChildViewById(rootView, id);
            if (versionContent == null) {
                break missingId;
            }

            // The root is cast unchecked, so a root that is not a LinearLayout fails here with
            // ClassCastException even when all children were found.
            return new AppInfoBinding((LinearLayout) rootView, appIcon, appVersion, checkUpdate,
                    dividerMarket, goMarket, officialWebsite, copyright, norms, privacy, service,
                    versionContent);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
