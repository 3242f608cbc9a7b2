/*
 * Binds five views under a root to typed fields: a label item, a linear layout, a text view and
 * two price layouts of different classes. bind walks the IDs in a fixed order. It either returns a
 * binding with every field set or throws a NullPointerException naming the first ID it could not
 * find. inflate attaches the layout into a supplied parent and then binds that parent, which
 * becomes the root.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.LabelItem;
import com.welvodor.calvovan.service.base.ui.widget.OrderPriceLayout;
import com.welvodor.calvovan.service.base.ui.widget.UnitPriceLayout;

import java.util.Objects;

/**
 * View Binding for high risk layout.
 */
public final class HighRiskLayoutBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final LabelItem highRiskItem;

    @NonNull
    public final LinearLayout riskPriceLayout;

    @NonNull
    public final TextView riskAmountText;

    @NonNull
    public final OrderPriceLayout blackPriceLayout;

    @NonNull
    public final UnitPriceLayout redPriceLayout;

    /**
     * Stores the given views as they are; no null check happens here.
     */
    public HighRiskLayoutBinding(@NonNull View rootView,
            @NonNull LabelItem highRiskItem, @NonNull LinearLayout riskPriceLayout,
            @NonNull TextView riskAmountText, @NonNull OrderPriceLayout blackPriceLayout,
            @NonNull UnitPriceLayout redPriceLayout) {
        this.rootView = rootView;
        this.highRiskItem = highRiskItem;
        this.riskPriceLayout = riskPriceLayout;
        this.riskAmountText = riskAmountText;
        this.blackPriceLayout = blackPriceLayout;
        this.redPriceLayout = redPriceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HighRiskLayoutBinding bind(@NonNull View rootView) {
        // highId doubles as the record of which lookup failed. For example, if the black price
        // layout is absent, the else branch sets highId to blackId and the thrown message names
        // that resource. If the label item itself is missing, highId keeps its own value.
        int highId = ViewIds.srvb_li_high_risk;
        LabelItem highRiskItem = (LabelItem) ViewBindings.findChildViewById(rootView, highId);
        if (highRiskItem != null) {
            int priceId = ViewIds.srvb_ll_risk_price;
            LinearLayout riskPriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    priceId);
            if (riskPriceLayout != null) {
                int amountId = ViewIds.srvb_tv_risk_amount;
                TextView riskAmountText = (TextView) ViewBindings.findChildViewById(rootView,
                        amountId);
                if (riskAmountText != null) {
                    int blackId = ViewIds.srvb_tv_risk_price_black;
                    // This view must be an OrderPriceLayout, and the red one below a
                    // UnitPriceLayout. A mismatch throws ClassCastException instead of the
                    // missing-view error.
                    OrderPriceLayout blackPriceLayout = (OrderPriceLayout) ViewBindings.findChildViewById(
                            rootView, blackId);
                    if (blackPriceLayout != null) {
                        int redId = ViewIds.srvb_tv_risk_price_red;
                        UnitPriceLayout redPriceLayout = (UnitPriceLayout) ViewBindings.findChildViewById(
                                rootView, redId);
                        if (redPriceLayout != null) {
                            // Only reached when all five lookups succeeded, so no field of the
                            // binding is null.
                            return new HighRiskLayoutBinding(rootView, highRiskItem,
                                    riskPriceLayout, riskAmountText, blackPriceLayout, redPriceLayout);
                        } else {
                            highId = redId;
                        }
                    } else {
                        highId = blackId;
                    }
                } else {
                    highId = amountId;
                }
            } else {
                highId = priceId;
            }
        }
        // getResourceName turns the failed ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(highId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HighRiskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent" if no parent is given.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent and returns parent. bind then
        // searches inside parent, so getRoot yields parent itself.
        inflater.inflate(ServiceLayoutIds.srvb_high_risk_layout, parent);
        return bind(parent);
    }
}
