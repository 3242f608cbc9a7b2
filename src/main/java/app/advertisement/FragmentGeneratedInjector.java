package app.advertisement;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import wl.c;

/**
 * Hilt entry point that HiltBaseFragment.inject() uses to inject AdvertisementDialog.
 */
@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
        topLevelClass = AdvertisementDialog.class
)
public interface FragmentGeneratedInjector {
    void injectFragment(AdvertisementDialog fragment);
}
