/*
 * Provides SFASharedPref from AppModule.INSTANCE with no inputs. create returns one stateless
 * factory shared through the lazy holder class, and each get calls the module again because
 * nothing here caches.
 */
package com.lantalio.productsfa.di;

import com.lantalio.smdms.util.SFASharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSFASharedPrefFactory implements Factory<SFASharedPref> {
  @Override
  public SFASharedPref get() {
    return provideSFASharedPref();
  }

  public static AppModule_ProvideSFASharedPrefFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry so generated components can obtain the value without a factory object; a null
  // result from the module raises an exception.
  public static SFASharedPref provideSFASharedPref() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSFASharedPref());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSFASharedPrefFactory INSTANCE = new AppModule_ProvideSFASharedPrefFactory();
  }
}
