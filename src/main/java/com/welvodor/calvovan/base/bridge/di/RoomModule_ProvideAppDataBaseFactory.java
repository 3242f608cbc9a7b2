/*
 * Supplies the AppDatabase by passing the injected Application to provideAppDataBase. No module
 * instance is stored or passed in: the call always goes through the static RoomModule.INSTANCE.
 */
package com.welvodor.calvovan.base.bridge.di;

import android.app.Application;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProvideAppDataBaseFactory implements Provider<AppDatabase> {
  private final Provider<Application> applicationProvider;

  public RoomModule_ProvideAppDataBaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves the Application and asks the module again, since this class holds no
   * database between calls.
   */
  @Override
  public AppDatabase get() {
    return provideAppDataBase(applicationProvider.get());
  }

  public static RoomModule_ProvideAppDataBaseFactory create(
      Provider<Application> applicationProvider) {
    return new RoomModule_ProvideAppDataBaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDataBase(Application application) {
    // A null database from the module ends in a NullPointerException from
    // checkNotNullFromProvides, not a null return.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAppDataBase(application));
  }
}
