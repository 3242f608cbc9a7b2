/*
 * Supplies DoorDao objects by passing an AppDatabase to providerDoorDao on the static
 * RoomModule.INSTANCE. The AppDatabase is the type RoomModule_ProvideAppDataBaseFactory provides.
 * The DAO comes from whichever database the injected provider returns.
 */
package com.welvodor.calvovan.base.bridge.di;

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase;
import com.welvodor.calvovan.base.bridge.data.local.dao.DoorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomModule_ProviderDoorDaoFactory implements Provider<DoorDao> {
  private final Provider<AppDatabase> appDataBaseProvider;

  public RoomModule_ProviderDoorDaoFactory(Provider<AppDatabase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * No DAO is kept between calls, so each get() resolves the database and asks the module anew.
   */
  @Override
  public DoorDao get() {
    return providerDoorDao(appDataBaseProvider.get());
  }

  public static RoomModule_ProviderDoorDaoFactory create(
      Provider<AppDatabase> appDataBaseProvider) {
    return new RoomModule_ProviderDoorDaoFactory(appDataBaseProvider);
  }

  public static DoorDao providerDoorDao(AppDatabase appDataBase) {
    // A null DAO raises NullPointerException via checkNotNullFromProvides instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.providerDoorDao(appDataBase));
  }
}
