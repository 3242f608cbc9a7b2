/*
 * Holds typed references to the seven views of one inflated layout: a LinearLayout root and six
 * children found by id. Callers pass an already inflated root to bind, which looks up each child
 * in a fixed order. It either builds the binding or throws, naming the first id it could not find.
 * The constructor only stores the references it is given, and getRoot hands back the root.
 */
package recharge.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.calvovan.base.widget.HouseToolbar;

import app.recharge.res.RechargeViewIds;

public final class RechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rechargeBtn;
    @NonNull
    public final RecyclerView rechargeRv;
    @NonNull
    public final TextView balanceTitle;
    @NonNull
    public final TextView coinBalance;
    @NonNull
    public final TextView coinUnit;
    @NonNull
    public final HouseToolbar toolbar;

    public RechargeBinding(@NonNull LinearLayout rootLayout, @NonNull TextView rechargeBtn,
        @NonNull RecyclerView rechargeRv, @NonNull TextView balanceTitle,
        @NonNull TextView coinBalance, @NonNull TextView coinUnit,
        @NonNull HouseToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.rechargeBtn = rechargeBtn;
        this.rechargeRv = rechargeRv;
        this.balanceTitle = balanceTitle;
        this.coinBalance = coinBalance;
        this.coinUnit = coinUnit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RechargeBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after any break, it still holds the
        // id whose lookup failed.
        int id;
        // Each null lookup breaks out of this block to the error path below. Reaching the return
        // means all six views were found.
        missingId: {
            id = RechargeViewIds.recharge_btn;
            TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (rechargeBtn == null) {
                break missingId;
            }

            id = RechargeViewIds.recharge_rv;
            RecyclerView rechargeRv = ViewBindings.findChildViewById(rootView, id);
            if (rechargeRv == null) {
                break missingId;
            }

            id = RechargeViewIds.recharge_tv_balance_title;
            TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = RechargeViewIds.recharge_tv_coin_balance;
            TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
            if (coinBalance == null) {
                break missingId;
            }

            id = RechargeViewIds.recharge_tv_coin_unit;
            TextView coinUnit = ViewBindings.findChildViewById(rootView, id);
            if (coinUnit == null) {
                break missingId;
            }

            id = RechargeViewIds.toolbar;
            HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root view that is not a LinearLayout fails
            // here with a ClassCastException.
            return new RechargeBinding((LinearLayout) rootView, rechargeBtn, rechargeRv,
                balanceTitle, coinBalance, coinUnit, toolbar);
        }
        // getResourceName turns the failing int id into its resource name, so the exception text
        // names the view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
