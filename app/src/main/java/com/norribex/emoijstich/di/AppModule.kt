/*
 * Hilt module for the application-wide graph. It binds the application context as plain Context,
 * then builds the AssetManager and the SharedPreferences from it, each once per application
 * component.
 */
package com.norribex.emoijstich.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /** The application context, also under the plain Context type. */
    @Provides
    @Singleton
    fun provideAppContext(@ApplicationContext context: Context): Context = context

    /**
     * Takes the unqualified Context bound above, so the assets always come from the application
     * context.
     */
    @Provides
    @Singleton
    fun provideAssetManager(context: Context): AssetManager = context.assets

    /**
     * One preferences file, named after the package name and opened in private mode.
     */
    @Provides
    @Singleton
    fun sharePreference(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}
