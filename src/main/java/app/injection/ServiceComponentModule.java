/*
 * Declares ServiceComponent as a subcomponent; SingletonComponent lists this module, so it becomes
 * that component's child.
 */
package app.injection;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
subcomponents = ServiceComponent.class
)
@DisableInstallInCheck
public interface ServiceComponentModule {
}
