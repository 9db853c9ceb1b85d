/*
 * Dagger factory for ForgotpasswordViewModel. It holds one database provider, and on each get() it
 * resolves that provider and builds a new view model through newInstance.
 */
package com.lantalio.smdms.main.login.viewmodel;

import com.lantalio.smdms.db.SFADatabase;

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
public final class ForgotpasswordViewModel_Factory implements Factory<ForgotpasswordViewModel> {
  private final Provider<SFADatabase> dbProvider;

  public ForgotpasswordViewModel_Factory(Provider<SFADatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ForgotpasswordViewModel get() {
    // Nothing is cached here: every call builds a new view model with whatever database the
    // provider returns.
    return newInstance(dbProvider.get());
  }

  public static ForgotpasswordViewModel_Factory create(Provider<SFADatabase> dbProvider) {
    return new ForgotpasswordViewModel_Factory(dbProvider);
  }

  public static ForgotpasswordViewModel newInstance(SFADatabase db) {
    return new ForgotpasswordViewModel(db);
  }
}
