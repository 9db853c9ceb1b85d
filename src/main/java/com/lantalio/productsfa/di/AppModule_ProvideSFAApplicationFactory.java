/*
 * Supplies the SFAApplication to the dependency graph by delegating to the shared AppModule
 * instance. The Singleton scope marker tells the component to keep one result, while this factory
 * itself holds no state.
 */
package com.lantalio.productsfa.di;

import com.lantalio.smdms.main.SFAApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSFAApplicationFactory implements Factory<SFAApplication> {
  @Override
  public SFAApplication get() {
    return provideSFAApplication();
  }

  // Always hands back the same factory object, which the holder class builds lazily on first use.
  public static AppModule_ProvideSFAApplicationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SFAApplication provideSFAApplication() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSFAApplication());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSFAApplicationFactory INSTANCE = new AppModule_ProvideSFAApplicationFactory();
  }
}
