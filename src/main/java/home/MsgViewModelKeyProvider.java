/*
 * Supplies the MsgViewModel key string from MsgViewModelKeyModule as a Provider. Both get and the
 * static getter pass the key through ProvisionChecks.checkNotNull before returning it.
 */
package home;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import provision.ProvisionChecks;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MsgViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getMsgViewModelKey();
  }

  public static String getMsgViewModelKey() {
    return ProvisionChecks.checkNotNull(MsgViewModelKeyModule.provideMsgViewModelKey());
  }
}
