/*
 * Supplies the map key string under which GSTViewModel is registered for Hilt's view model lookup,
 * taken from GSTViewModel_HiltModules.KeyModule. provide rejects a null key through
 * checkNotNullFromProvides, and create always returns one shared instance.
 */
package com.lantalio.smdms.main.reports.gstreport;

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
public final class GSTViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GSTViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GSTViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers building that instance until create first runs, and class
  // initialisation makes this thread safe.
  private static final class InstanceHolder {
    private static final GSTViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GSTViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
