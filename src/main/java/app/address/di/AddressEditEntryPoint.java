/*
 * Hilt entry point installed in the activity component, so that component exposes
 * inject(AddressEditActivity), which AbstractAddressEditActivity calls to fill the activity's
 * injected members.
 */
package app.address.di;

import com.welvodor.calvovan.address.ui.activity.AddressEditActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = AddressEditActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressEditEntryPoint {
  void inject(AddressEditActivity injectee);
}
