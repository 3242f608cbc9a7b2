/*
 * Binds a one-line layout: a LinearLayout root holding a single TextView for an order number. bind
 * fails with an exception naming the ID if that view is absent.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res5.ViewIds;

public final class OrderNoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView srvocTvOrderNo;

    public OrderNoBinding(@NonNull LinearLayout rootView, @NonNull TextView srvocTvOrderNo) {
        this.rootView = rootView;
        this.srvocTvOrderNo = srvocTvOrderNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderNoBinding bind(@NonNull View rootView) {
        // id is set before the lookup so that the failure path can name the view that was not
        // found.
        int id;
        missingId: {
            id = ViewIds.srvoc_tv_order_no;
            TextView srvocTvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (srvocTvOrderNo == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a LinearLayout.
            return new OrderNoBinding((LinearLayout) rootView, srvocTvOrderNo);
        }
        // Reached only by the break above; the resource name, not the raw number, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
