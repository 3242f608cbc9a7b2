/*
 * Exposes the key from OssViewModelKeyModule as a Provider<String>. Both get() and the static
 * method call the module's provides method directly.
 */
package app.upload.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OssViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getOssViewModelKey();
  }

  public static String getOssViewModelKey() {
    // Throws NullPointerException if the provides method ever returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(OssViewModelKeyModule.provideOssViewModelKey());
  }
}
