/*
 * Builds HomeViewModel instances for Dagger. The two providers are stored at construction. Each
 * get() pulls a database and a shared-preference object from them and passes both to newInstance.
 */
package com.lantalio.smdms.main.home;

import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.util.SFASharedPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<SFADatabase> dbProvider;

  private final Provider<SFASharedPref> sfaSharedPrefProvider;

  public HomeViewModel_Factory(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> sfaSharedPrefProvider) {
    this.dbProvider = dbProvider;
    this.sfaSharedPrefProvider = sfaSharedPrefProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call queries both providers and builds a new HomeViewModel; no instance is cached here.
    return newInstance(dbProvider.get(), sfaSharedPrefProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> sfaSharedPrefProvider) {
    return new HomeViewModel_Factory(dbProvider, sfaSharedPrefProvider);
  }

  // Static path that builds the view model directly from arguments that are already resolved,
  // without going through the providers.
  public static HomeViewModel newInstance(SFADatabase db, SFASharedPref sfaSharedPref) {
    return new HomeViewModel(db, sfaSharedPref);
  }
}
