/*
 * Holds typed references to four text views found under a LinearLayout root, and builds them only
 * through bind. bind looks each view up by its ID in a fixed order. The first lookup that returns
 * null stops the chain and raises a NullPointerException naming that ID, so a binding only exists
 * when all four views were found.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ViewIds;

/**
 * View Binding for charge price.
 */
public final class ChargePriceBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView chargeText;

    @NonNull
    public final TextView chargeDescText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceUnitText;


    public ChargePriceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chargeText, @NonNull TextView chargeDescText,
            @NonNull TextView priceText, @NonNull TextView priceUnitText) {
        this.rootView = rootView;
        this.chargeText = chargeText;
        this.chargeDescText = chargeDescText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChargePriceBinding bind(@NonNull View rootView) {
        // chargeId also serves as the error slot. Each failing branch below overwrites it with the
        // ID that was not found, and if this first lookup fails it keeps its own ID. For example,
        // a missing price view sets it to priceId.
        int chargeId = ViewIds.srvb_tv_charge;
        TextView chargeText = (TextView) ViewBindings.findChildViewById(rootView, chargeId);
        if (chargeText != null) {
            int descId = ViewIds.srvb_tv_charge_desc;
            TextView chargeDescText = (TextView) ViewBindings.findChildViewById(rootView,
                    descId);
            if (chargeDescText != null) {
                int priceId = ViewIds.srvb_tv_price;
                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView,
                        priceId);
                if (priceText != null) {
                    int unitId = ViewIds.srvb_tv_price_unit;
                    TextView priceUnitText = (TextView) ViewBindings.findChildViewById(rootView,
                            unitId);
                    if (priceUnitText != null) {
                        // The root cast throws ClassCastException instead if the root is not a
                        // LinearLayout.
                        return new ChargePriceBinding((LinearLayout) rootView, chargeText,
                                chargeDescText, priceText, priceUnitText);
                    } else {
                        chargeId = unitId;
                    }
                } else {
                    chargeId = priceId;
                }
            } else {
                chargeId = descId;
            }
        }
        // getResourceName gives the package:type/entry form of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(chargeId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
