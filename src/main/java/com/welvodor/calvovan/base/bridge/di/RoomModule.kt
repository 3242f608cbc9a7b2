/*
 * Creates the one Room database, stored as palm_house.db, and exposes its DoorDao for direct
 * injection.
 */
package com.welvodor.calvovan.base.bridge.di

import android.app.Application

import androidx.room.Room

import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.local.dao.DoorDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RoomModule {

    @Provides
    @Singleton
    fun provideAppDataBase(application: Application): AppDatabase {
        // If the schema version changes without a migration, Room drops and rebuilds the tables,
        // and stored rows are lost. Main-thread queries are permitted rather than throwing.
        return Room.databaseBuilder(application, AppDatabase::class.java, "palm_house.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }

    @Provides
    @Singleton
    fun providerDoorDao(appDataBase: AppDatabase): DoorDao {
        return appDataBase.doorDao()
    }
}
