/*
 * Supplies the string key that registers RetailerListViewModel in Hilt's view-model key set,
 * through a stateless singleton factory. provide() delegates to KeyModule.provide() and rejects a
 * null result.
 */
package com.lantalio.smdms.main.masters.retailer.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetailerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RetailerListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands
    // Dagger a null key.
    return Preconditions.checkNotNullFromProvides(RetailerListViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the shared instance until create() first touches it, and JVM
  // class initialisation runs that creation exactly once.
  private static final class InstanceHolder {
    private static final RetailerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetailerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
