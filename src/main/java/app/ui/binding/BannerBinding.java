/*
 * Holds the single Banner view of a data-bound layout, passing the binding component, root and
 * local field count to ViewDataBinding and keeping the banner as a final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerView;

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                         Banner bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }
}
