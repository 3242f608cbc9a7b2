/*
 * Hilt entry point installed in FragmentComponent; an object implementing it fills
 * InstallationOrderDetailFragment's injected members when inject is called with that fragment.
 */
package app.order.hilt;

import com.welvodor.calvovan.service.order.client.ui.fragment.InstallationOrderDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = InstallationOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstallationOrderDetailInjector {
    void inject(InstallationOrderDetailFragment fragment);
}
