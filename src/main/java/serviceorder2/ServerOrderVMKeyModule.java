/*
 * Registers the ServerOrderViewModel class name in Hilt's view-model key set for the
 * activity-retained component; the set holds plain strings, so a typo in the literal is not caught
 * at compile time.
 */
package serviceorder2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class ServerOrderVMKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideServerOrderVMKey() {
    return "com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel";
  }
}
