/*
 * Holds the inflated product-introduction views as fields, filled once by the constructor; the
 * field names differ from the layout names the parameters carry.
 */
package servicebasebinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.FlexBoxLayoutMaxLines;
import com.welvodor.calvovan.base.widget.textview.ExpandTextView;

/**
 * Binding of the service product introduction (srvb_view_introduce_product): its name, tags,
 * price row with the signed-customer price tag, the contact-service entry and the description.
 * The views come in the order of their ids.
 */
public abstract class IntroduceProductBinding extends ViewDataBinding {

    @NonNull
    public final FlexBoxLayoutMaxLines tagContainer;

    @NonNull
    public final LinearLayout extraView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView clickView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView signCustomerIcon;

    @NonNull
    public final ExpandTextView descriptionView;

    @NonNull
    public final TextView nameText;

    /**
     * Arguments must come in this order; four TextView parameters sit together, so swapping two of
     * them binds the wrong views without a compile error.
     */
    public IntroduceProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FlexBoxLayoutMaxLines flexboxLayout, LinearLayout llPrice,
                                   LinearLayout rootLayout, TextView tvContactCustomerService,
                                   TextView tvPrice, TextView tvPriceTag, ExpandTextView tvwDesc,
                                   TextView tvwName) {
        // ViewDataBinding keeps the binding component, the root view and the count of local fields
        // it observes for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the parameter in the same position: llPrice becomes extraView,
        // tvContactCustomerService clickView, tvPriceTag signCustomerIcon, flexboxLayout
        // tagContainer, tvwDesc descriptionView.
        this.tagContainer = flexboxLayout;
        this.extraView = llPrice;
        this.rootLayout = rootLayout;
        this.clickView = tvContactCustomerService;
        this.priceText = tvPrice;
        this.signCustomerIcon = tvPriceTag;
        this.descriptionView = tvwDesc;
        this.nameText = tvwName;
    }
}
