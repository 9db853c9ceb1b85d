/*
 * Builds GSTViewModel instances from two providers, one for shared preferences and one for the
 * database. get asks each provider for a value on every call and passes both to newInstance, which
 * just calls the constructor. create wraps a pair of providers in a new factory.
 */
package com.lantalio.smdms.main.reports.gstreport;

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
public final class GSTViewModel_Factory implements Factory<GSTViewModel> {
  private final Provider<SFASharedPref> sfaSharedPrefProvider;

  private final Provider<SFADatabase> sfaDatabaseProvider;

  public GSTViewModel_Factory(Provider<SFASharedPref> sfaSharedPrefProvider,
      Provider<SFADatabase> sfaDatabaseProvider) {
    this.sfaSharedPrefProvider = sfaSharedPrefProvider;
    this.sfaDatabaseProvider = sfaDatabaseProvider;
  }

  @Override
  public GSTViewModel get() {
    // The providers are queried in argument order, preferences first and then the database; their
    // scoping decides whether the same objects come back each time.
    return newInstance(sfaSharedPrefProvider.get(), sfaDatabaseProvider.get());
  }

  public static GSTViewModel_Factory create(Provider<SFASharedPref> sfaSharedPrefProvider,
      Provider<SFADatabase> sfaDatabaseProvider) {
    return new GSTViewModel_Factory(sfaSharedPrefProvider, sfaDatabaseProvider);
  }

  public static GSTViewModel newInstance(SFASharedPref sfaSharedPref, SFADatabase sfaDatabase) {
    return new GSTViewModel(sfaSharedPref, sfaDatabase);
  }
}
