/*
 * Supplies the String key that puts CustomerRouteSeqViewModel in Hilt's view-model key set. The
 * key comes from CustomerRouteSeqViewModel_HiltModules.KeyModule and must not be null. The factory
 * keeps no state, so create() hands out one shared instance.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomerRouteSeqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerRouteSeqViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails at once
    // instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CustomerRouteSeqViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized when create() first reads INSTANCE, which makes the
   * single instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CustomerRouteSeqViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerRouteSeqViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
