/*
 * Exposes that key as a Provider: get() delegates to the static method, which calls the module's
 * provider method and throws NullPointerException if the result is null.
 */
package app.report.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SearchSeriesListKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return searchSeriesListViewModelKey();
  }

  public static String searchSeriesListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SearchSeriesListKeyModule.provideSearchSeriesListKey());
  }
}
