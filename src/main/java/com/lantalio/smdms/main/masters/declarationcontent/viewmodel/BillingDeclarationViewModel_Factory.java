/*
 * Creates BillingDeclarationViewModel objects for Dagger from a provider of BillDeclarationRepo.
 * get asks the provider for a repository on each call and hands it to newInstance, which calls the
 * view model constructor; create only wraps the provider.
 */
package com.lantalio.smdms.main.masters.declarationcontent.viewmodel;

import com.lantalio.smdms.main.masters.declarationcontent.repository.BillDeclarationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope, so each get call yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingDeclarationViewModel_Factory implements Factory<BillingDeclarationViewModel> {
  private final Provider<BillDeclarationRepo> billDeclarationRepoProvider;

  public BillingDeclarationViewModel_Factory(
      Provider<BillDeclarationRepo> billDeclarationRepoProvider) {
    this.billDeclarationRepoProvider = billDeclarationRepoProvider;
  }

  @Override
  public BillingDeclarationViewModel get() {
    return newInstance(billDeclarationRepoProvider.get());
  }

  public static BillingDeclarationViewModel_Factory create(
      Provider<BillDeclarationRepo> billDeclarationRepoProvider) {
    return new BillingDeclarationViewModel_Factory(billDeclarationRepoProvider);
  }

  public static BillingDeclarationViewModel newInstance(BillDeclarationRepo billDeclarationRepo) {
    return new BillingDeclarationViewModel(billDeclarationRepo);
  }
}
