/*
 * Builds an SFADatabase for the graph: get first asks the injected application provider for the
 * SFAApplication, then passes it to AppModule.INSTANCE. No scope marker is set and nothing here
 * caches, so each get call reaches the module again.
 */
package com.lantalio.productsfa.di;

import com.lantalio.smdms.db.SFADatabase;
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
public final class AppModule_ProvideSFADataBaseFactory implements Factory<SFADatabase> {
  private final Provider<SFAApplication> applicationProvider;

  public AppModule_ProvideSFADataBaseFactory(Provider<SFAApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SFADatabase get() {
    return provideSFADataBase(applicationProvider.get());
  }

  public static AppModule_ProvideSFADataBaseFactory create(
      Provider<SFAApplication> applicationProvider) {
    return new AppModule_ProvideSFADataBaseFactory(applicationProvider);
  }

  // Throws if the module returns null, instead of letting a null reach injection sites.
  public static SFADatabase provideSFADataBase(SFAApplication application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSFADataBase(application));
  }
}
