/*
 * Hilt entry point installed in the activity component, so that component exposes
 * inject(AddressListActivity), which AbstractAddressListActivity calls to fill the activity's
 * injected members.
 */
package app.address.di;

import com.welvodor.calvovan.address.ui.activity.AddressListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = AddressListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressListEntryPoint {
  void inject(AddressListActivity injectee);
}
