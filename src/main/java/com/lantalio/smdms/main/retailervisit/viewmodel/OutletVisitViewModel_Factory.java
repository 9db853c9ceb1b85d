/*
 * Builds OutletVisitViewModel instances for the dependency graph. It holds providers for the
 * database and shared preferences. Each get call pulls a value from both providers and passes them
 * to the constructor. The static create wraps the providers, and newInstance builds directly from
 * values.
 */
package com.lantalio.smdms.main.retailervisit.viewmodel;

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
public final class OutletVisitViewModel_Factory implements Factory<OutletVisitViewModel> {
  private final Provider<SFADatabase> dbProvider;

  private final Provider<SFASharedPref> preferencesProvider;

  public OutletVisitViewModel_Factory(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OutletVisitViewModel get() {
    // Both providers are read on every call, so each ViewModel receives whatever the providers
    // return at that moment.
    return newInstance(dbProvider.get(), preferencesProvider.get());
  }

  public static OutletVisitViewModel_Factory create(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    return new OutletVisitViewModel_Factory(dbProvider, preferencesProvider);
  }

  public static OutletVisitViewModel newInstance(SFADatabase db, SFASharedPref preferences) {
    return new OutletVisitViewModel(db, preferences);
  }
}
