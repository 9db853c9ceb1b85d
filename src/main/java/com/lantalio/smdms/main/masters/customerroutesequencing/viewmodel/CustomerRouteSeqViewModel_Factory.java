/*
 * Builds CustomerRouteSeqViewModel instances for Dagger. It holds providers for the database and
 * shared preferences. Each get() asks both providers for a value and passes them to the
 * constructor through newInstance. create() wraps the two providers, and newInstance builds
 * directly from ready values.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.viewmodel;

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
public final class CustomerRouteSeqViewModel_Factory implements Factory<CustomerRouteSeqViewModel> {
  private final Provider<SFADatabase> dbProvider;

  private final Provider<SFASharedPref> preferencesProvider;

  public CustomerRouteSeqViewModel_Factory(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CustomerRouteSeqViewModel get() {
    // Whether the database and preferences are shared between view models depends on how each
    // provider is scoped.
    return newInstance(dbProvider.get(), preferencesProvider.get());
  }

  public static CustomerRouteSeqViewModel_Factory create(Provider<SFADatabase> dbProvider,
      Provider<SFASharedPref> preferencesProvider) {
    return new CustomerRouteSeqViewModel_Factory(dbProvider, preferencesProvider);
  }

  /**
   * Lets code that already holds both dependencies build the view model without going through
   * providers.
   */
  public static CustomerRouteSeqViewModel newInstance(SFADatabase db, SFASharedPref preferences) {
    return new CustomerRouteSeqViewModel(db, preferences);
  }
}
