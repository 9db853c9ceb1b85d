/*
 * Exposes, as a Dagger factory of String, the key that
 * BillingDeclarationViewModel_HiltModules.KeyModule provides for the Hilt view-model key set.
 * provide rejects a null key through checkNotNullFromProvides, and get just delegates to it.
 */
package com.lantalio.smdms.main.masters.declarationcontent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingDeclarationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingDeclarationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillingDeclarationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class, so the one shared factory is built on the first create call; the factory has no
   * state, so a single instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final BillingDeclarationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingDeclarationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
