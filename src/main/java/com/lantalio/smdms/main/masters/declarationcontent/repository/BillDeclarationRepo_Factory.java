/*
 * Supplies BillDeclarationRepo instances for Dagger by taking an Application, an SFADatabase and a
 * SharedPreferences from three providers and passing them, in that order, to the repository
 * constructor. create only wraps the providers in a factory, get resolves all three providers on
 * every call, and newInstance builds a repository directly from values already in hand.
 */
package com.lantalio.smdms.main.masters.declarationcontent.repository;

import android.app.Application;
import android.content.SharedPreferences;

import com.lantalio.smdms.db.SFADatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the repository binding as singleton-scoped, but get itself does no
 * caching and builds a new object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillDeclarationRepo_Factory implements Factory<BillDeclarationRepo> {
  private final Provider<Application> applicationProvider;

  private final Provider<SFADatabase> dbProvider;

  private final Provider<SharedPreferences> sfaPreferenceProvider;

  public BillDeclarationRepo_Factory(Provider<Application> applicationProvider,
      Provider<SFADatabase> dbProvider, Provider<SharedPreferences> sfaPreferenceProvider) {
    this.applicationProvider = applicationProvider;
    this.dbProvider = dbProvider;
    this.sfaPreferenceProvider = sfaPreferenceProvider;
  }

  @Override
  public BillDeclarationRepo get() {
    return newInstance(applicationProvider.get(), dbProvider.get(), sfaPreferenceProvider.get());
  }

  public static BillDeclarationRepo_Factory create(Provider<Application> applicationProvider,
      Provider<SFADatabase> dbProvider, Provider<SharedPreferences> sfaPreferenceProvider) {
    return new BillDeclarationRepo_Factory(applicationProvider, dbProvider, sfaPreferenceProvider);
  }

  public static BillDeclarationRepo newInstance(Application application, SFADatabase db,
      SharedPreferences sfaPreference) {
    return new BillDeclarationRepo(application, db, sfaPreference);
  }
}
