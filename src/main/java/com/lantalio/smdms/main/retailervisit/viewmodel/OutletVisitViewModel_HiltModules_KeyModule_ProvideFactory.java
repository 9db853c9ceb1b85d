/*
 * Supplies the string key that registers OutletVisitViewModel in the view-model key set. It
 * delegates to KeyModule.provide, and checkNotNullFromProvides rejects a null key. The static
 * create returns one shared factory instance.
 */
package com.lantalio.smdms.main.retailervisit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OutletVisitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OutletVisitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OutletVisitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first call to create, so INSTANCE is built once,
   * lazily, and thread-safely.
   */
  private static final class InstanceHolder {
    private static final OutletVisitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OutletVisitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
