/*
 * Provides Android SharedPreferences built from the SFAApplication: get pulls the application from
 * the injected provider and hands it to AppModule.INSTANCE. Each call to create wraps its provider
 * in a new factory, and nothing here caches, so the provider and the module are both consulted on
 * every get.
 */
package com.lantalio.productsfa.di;

import android.content.SharedPreferences;

import com.lantalio.smdms.main.SFAApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<SFAApplication> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<SFAApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<SFAApplication> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  // A null from the module becomes an exception here, so callers never receive null preferences.
  public static SharedPreferences provideSharedPreferences(SFAApplication application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPreferences(application));
  }
}
