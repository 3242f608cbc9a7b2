/*
 * Declares ViewComponent as a subcomponent of whatever component installs this module.
 */
package app.injection;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
subcomponents = ViewComponent.class
)
@DisableInstallInCheck
public interface ViewComponentModule {
}
