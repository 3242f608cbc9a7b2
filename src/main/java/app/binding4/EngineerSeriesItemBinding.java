/*
 * Binds four child views, a list image, two text views and a price layout, to typed fields for one
 * item. inflate attaches the layout to a caller's parent and binds that parent, so the parent
 * becomes the root. bind checks the views one by one and throws a NullPointerException naming the
 * first ID it fails to find. So every field of a returned binding is set.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resource.ServiceLayoutIds;
import app.resource.ViewIds;

import com.welvodor.calvovan.base.widget.image.ListImageView;
import com.welvodor.calvovan.service.base.ui.widget.EngineerPriceLayout;

import java.util.Objects;

/**
 * View Binding for engineer series item.
 */
public final class EngineerSeriesItemBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ListImageView seriesImage;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final EngineerPriceLayout priceLayout;

    @NonNull
    public final TextView seriesNameText;

    /**
     * Fields are assigned once here and are final, so a binding always refers to the same views.
     */
    public EngineerSeriesItemBinding(@NonNull View rootView,
            @NonNull ListImageView seriesImage, @NonNull TextView amountText,
            @NonNull EngineerPriceLayout priceLayout, @NonNull TextView seriesNameText) {
        this.rootView = rootView;
        this.seriesImage = seriesImage;
        this.amountText = amountText;
        this.priceLayout = priceLayout;
        this.seriesNameText = seriesNameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EngineerSeriesItemBinding bind(@NonNull View rootView) {
        // seriesImageId ends up holding the failed ID. For example, if only the name view is
        // missing, it becomes nameId and the exception names that resource.
        int seriesImageId = ViewIds.srvb_iv_series;
        ListImageView seriesImage = (ListImageView) ViewBindings.findChildViewById(rootView,
                seriesImageId);
        if (seriesImage != null) {
            int amountId = ViewIds.srvb_tv_amount;
            TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, amountId);
            if (amountText != null) {
                int priceId = ViewIds.srvb_tv_price;
                // The view under srvb_tv_price must be an EngineerPriceLayout. A different class
                // throws ClassCastException rather than the missing-view error.
                EngineerPriceLayout priceLayout = (EngineerPriceLayout) ViewBindings.findChildViewById(
                        rootView, priceId);
                if (priceLayout != null) {
                    int nameId = ViewIds.srvb_tv_series_name;
                    TextView seriesNameText = (TextView) ViewBindings.findChildViewById(rootView,
                            nameId);
                    if (seriesNameText != null) {
                        return new EngineerSeriesItemBinding(rootView, seriesImage, amountText,
                                priceLayout, seriesNameText);
                    } else {
                        seriesImageId = nameId;
                    }
                } else {
                    seriesImageId = priceId;
                }
            } else {
                seriesImageId = amountId;
            }
        }
        // Reached only after some lookup returned null; the message carries the full resource name
        // of that ID.
        String missingId = rootView.getResources().getResourceName(seriesImageId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EngineerSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The layout is attached into parent, and parent, not the inflated layout's top view, is
        // what bind receives and getRoot returns.
        inflater.inflate(ServiceLayoutIds.srvb_layout_engineer_series_item, parent);
        return bind(parent);
    }
}
