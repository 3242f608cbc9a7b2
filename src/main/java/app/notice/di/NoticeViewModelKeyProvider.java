package app.notice.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NoticeViewModelKeyProvider implements Provider<String> {
  /**
   * Delegates to providesKey so instance and static access return the same key, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public String get() {
    return providesKey();
  }

  public static String providesKey() {
    return Preconditions.checkNotNullFromProvides(NoticeViewModelKeyModule.noticeViewModelKey());
  }
}
