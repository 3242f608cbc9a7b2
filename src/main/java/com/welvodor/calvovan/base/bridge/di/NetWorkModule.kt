/*
 * Builds the networking stack once per application: an OkHttpClient from RetrofitCreateHelper, a
 * Retrofit on top of that client, and one service per API interface generated from that Retrofit.
 * Hilt orders these calls by parameter types, not by declaration order, so provideOkHttpClient
 * runs before provideRetrofit even though it is declared later.
 */
package com.welvodor.calvovan.base.bridge.di

import com.welvodor.calvovan.base.bridge.data.remote.api.DetailApi
import com.welvodor.calvovan.base.bridge.data.remote.api.LoginApi
import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.api.UserApi
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.net.RetrofitCreateHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)

object NetWorkModule {

    /**
     * Every API service below is created from this one Retrofit, so all share the URL_JA_CALVOVAN
     * base URL and the single OkHttpClient from provideOkHttpClient.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return RetrofitCreateHelper.getInstance()
            .initRetrofit(BaseConstant.Config.URL_JA_CALVOVAN, okHttpClient)
    }

    @Provides
    @Singleton
    fun provideDetailService(retrofit: Retrofit): DetailApi {
        // Retrofit's create builds a dynamic proxy that implements the interface. With @Singleton
        // this happens only once, for all injection sites of DetailApi.
        return retrofit.create(DetailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginService(retrofit: Retrofit): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // This client and the Retrofit both come from the same RetrofitCreateHelper instance.
        return RetrofitCreateHelper.getInstance().initOkHttp()
    }

    @Provides
    @Singleton
    fun provideSelectionService(retrofit: Retrofit): SelectionApi {
        return retrofit.create(SelectionApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }
}
