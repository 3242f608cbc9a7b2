/*
 * Binds nine views found under a LinearLayout root, plus the root, to typed fields. The root is
 * stored twice, as both rootView and container. bind looks the views up in a fixed order and stops
 * at the first one missing. It then throws a NullPointerException naming that ID, so a binding
 * exists only when all nine are present. The caller supplies an already inflated root; the class
 * itself inflates nothing.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

/**
 * View binding for rights and location layout.
 */
public final class RightsLocationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout locationContainer;

    @NonNull
    public final RelativeLayout rightsContainer;

    @NonNull
    public final TextView addressNameText;

    @NonNull
    public final TextView rightsTagText;

    @NonNull
    public final TextView rightsTitleText;

    @NonNull
    public final TextView sendNameText;

    @NonNull
    public final View locationView;

    @NonNull
    public final View rightsView;

    @NonNull
    public final View rightsRightView;

    /**
     * Takes eleven views in a fixed order and stores them without checks. container and rootView
     * receive the same object when built by bind.
     */
    public RightsLocationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container,
            @NonNull RelativeLayout locationContainer,
            @NonNull RelativeLayout rightsContainer,
            @NonNull TextView addressNameText,
            @NonNull TextView rightsTagText,
            @NonNull TextView rightsTitleText,
            @NonNull TextView sendNameText,
            @NonNull View locationView,
            @NonNull View rightsView,
            @NonNull View rightsRightView) {
        this.rootView = rootView;
        this.container = container;
        this.locationContainer = locationContainer;
        this.rightsContainer = rightsContainer;
        this.addressNameText = addressNameText;
        this.rightsTagText = rightsTagText;
        this.rightsTitleText = rightsTitleText;
        this.sendNameText = sendNameText;
        this.locationView = locationView;
        this.rightsView = rightsView;
        this.rightsRightView = rightsRightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RightsLocationBinding bind(@NonNull View rootView) {
        // The root itself doubles as container, so no lookup is done for it. This cast throws
        // ClassCastException right away if the root is not a LinearLayout, before any lookup.
        LinearLayout container = (LinearLayout) rootView;
        // locId is overwritten by whichever later lookup fails. For example, if every view but the
        // one under v_rights is found, locId becomes vRightsId and the exception names that
        // resource. If the location container is the missing one, locId keeps its starting value.
        int locId = ViewIds.rl_loc_container;
        // Each typed cast throws ClassCastException if the view under that ID has another class,
        // so the layout's element types must match these declarations.
        RelativeLayout locationContainer = (RelativeLayout) ViewBindings.findChildViewById(
                rootView, locId);
        if (locationContainer != null) {
            int rightsId = ViewIds.rl_rights_container;
            RelativeLayout rightsContainer = (RelativeLayout) ViewBindings.findChildViewById(
                    rootView, rightsId);
            if (rightsContainer != null) {
                int addressId = ViewIds.tv_address_name;
                TextView addressNameText = (TextView) ViewBindings.findChildViewById(rootView,
                        addressId);
                if (addressNameText != null) {
                    int tagId = ViewIds.tv_rights_tag;
                    TextView rightsTagText = (TextView) ViewBindings.findChildViewById(rootView,
                            tagId);
                    if (rightsTagText != null) {
                        int titleId = ViewIds.tv_rights_title;
                        TextView rightsTitleText = (TextView) ViewBindings.findChildViewById(
                                rootView, titleId);
                        if (rightsTitleText != null) {
                            int sendId = ViewIds.tv_send_name;
                            TextView sendNameText = (TextView) ViewBindings.findChildViewById(
                                    rootView, sendId);
                            if (sendNameText != null) {
                                int vLocId = ViewIds.v_loc;
                                // The last three views are kept as plain View, so any view class
                                // under these IDs is accepted.
                                View locationView = ViewBindings.findChildViewById(rootView, vLocId);
                                if (locationView != null) {
                                    int vRightsId = ViewIds.v_rights;
                                    View rightsView = ViewBindings.findChildViewById(rootView,
                                            vRightsId);
                                    if (rightsView != null) {
                                        int vRightsRightId = ViewIds.v_rights_right;
                                        View rightsRightView = ViewBindings.findChildViewById(
                                                rootView, vRightsRightId);
                                        if (rightsRightView != null) {
                                            // rootView and container are the same LinearLayout,
                                            // passed twice so both fields point at the root.
                                            return new RightsLocationBinding((LinearLayout) rootView,
                                                    container, locationContainer, rightsContainer,
                                                    addressNameText, rightsTagText, rightsTitleText,
                                                    sendNameText, locationView, rightsView, rightsRightView);
                                        } else {
                                            locId = vRightsRightId;
                                        }
                                    } else {
                                        locId = vRightsId;
                                    }
                                } else {
                                    locId = vLocId;
                                }
                            } else {
                                locId = sendId;
                            }
                        } else {
                            locId = titleId;
                        }
                    } else {
                        locId = tagId;
                    }
                } else {
                    locId = addressId;
                }
            } else {
                locId = rightsId;
            }
        }
        // Reached after the first failed lookup; the message carries that ID's full
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(locId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
