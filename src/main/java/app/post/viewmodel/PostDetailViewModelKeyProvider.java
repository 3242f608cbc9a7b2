/*
 * Dagger factory for the PostDetailViewModel key: get and the static provide both return the key
 * module's string, and checkNotNullFromProvides makes a null from the module fail with an
 * exception instead of being handed on.
 */
package app.post.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

// Hilt: provides the ViewModel key for this class.
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PostDetailViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PostDetailViewModelKeyModule.provide());
  }
}
