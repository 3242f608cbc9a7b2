/*
 * Declares ViewWithFragmentComponent as a subcomponent of whatever component installs this module.
 */
package app.injection;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
subcomponents = ViewWithFragmentComponent.class
)
@DisableInstallInCheck
public interface ViewWithFragmentComponentModule {
}
