/*
 * Hilt entry point, installed in the fragment component, through which an AdvertisementDialog
 * instance receives its injected members.
 */
package app.advertisement;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = AdvertisementDialog.class
)
public interface FragmentGeneratedInjector {
    void injectFragment(AdvertisementDialog fragment);
}
