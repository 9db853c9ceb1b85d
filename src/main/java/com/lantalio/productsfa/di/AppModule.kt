/*
 * Binds the application, its database, the preference wrapper and the raw SharedPreferences in the
 * singleton component. Only the application binding is scoped, so the other three run their
 * factory calls on every injection.
 */
package com.lantalio.productsfa.di

import android.content.SharedPreferences
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.main.SFAApplication
import com.lantalio.smdms.util.SFASharedPref
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hands the app's singletons (application, database, preferences) to the Hilt view models and
 * repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideSFAApplication(): SFAApplication = SFAApplication.getInstance()

    /**
     * Takes the application binding above as its argument.
     */
    @Provides
    fun provideSFADataBase(application: SFAApplication): SFADatabase = SFADatabase.getInstance(application)

    @Provides
    fun provideSFASharedPref(): SFASharedPref = SFASharedPref.getOurInstance()

    @Provides
    fun provideSharedPreferences(application: SFAApplication): SharedPreferences =
        SFASharedPref.getSharedPreferences(application)
}
