/*
 * Builds RetailerListViewModel instances for Dagger. The factory holds two providers, and each
 * get() call pulls a database and a preference object from them. It passes both to newInstance,
 * which calls the view model's constructor.
 */
package com.lantalio.smdms.main.masters.retailer.viewmodel;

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
public final class RetailerListViewModel_Factory implements Factory<RetailerListViewModel> {
  private final Provider<SFADatabase> dbProvider;

  private final Provider<SFASharedPref> preferencesProvider;

  @Override
  public RetailerListViewModel get() {
    // Providers are read on every call rather than at construction, so the scoping of the returned
    // objects depends on their bindings.
    return newInstance(dbProvider.get(), preferencesProvider.get());
  }

  public RetailerListViewModel_Factory(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static RetailerListViewModel_Factory create(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    return new RetailerListViewModel_Factory(dbProvider, preferencesProvider);
  }

  // Static, so code that already has both dependencies can build the view model without a factory
  // instance.
  public static RetailerListViewModel newInstance(SFADatabase db, SFASharedPref pref) {
    return new RetailerListViewModel(db, pref);
  }
}
