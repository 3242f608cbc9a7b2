/*
 * Declares ActivityComponent as a Dagger subcomponent of whatever component installs this module.
 */
package app.injection;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
subcomponents = ActivityComponent.class
)
@DisableInstallInCheck
public interface ActivityComponentModule {
}
