/*
 * Declares ViewModelComponent as a subcomponent of whatever component installs this module.
 */
package app.injection;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
subcomponents = ViewModelComponent.class
)
@DisableInstallInCheck
public interface ViewModelComponentModule {
}
