/*
 * Supplies the message view model key to Dagger as a Provider: get() delegates to the static
 * method, which passes the module's return value through Dagger's null check for provides methods
 * before handing it out.
 */
package app.message.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return getMessageViewModelKey();
  }

  public static String getMessageViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MessageViewModelModule.provideMessageViewModelKey());
  }
}
