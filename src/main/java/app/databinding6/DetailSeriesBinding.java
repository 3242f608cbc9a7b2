/*
 * Base holding a banner view and a series means view as final fields, set once by a subclass
 * constructor that hands ViewDataBinding its component, root and watched-field count.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.calvovan.base.widget.image.DetailBannerView;
import com.welvodor.calvovan.detail.ui.widget.DetailMeansSeriesView;

public abstract class DetailSeriesBinding extends ViewDataBinding {

    @NonNull
    public final DetailBannerView bannerView;

    @NonNull
    public final DetailMeansSeriesView meansSeriesView;

    public DetailSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DetailBannerView bannerView, DetailMeansSeriesView meansSeriesView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.meansSeriesView = meansSeriesView;
    }

}
