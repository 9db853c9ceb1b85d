/*
 * Supplies the String key returned by KeyModule.provide(), bound under Hilt's view-model key-set
 * qualifier. create() hands out one shared factory instance, and get() delegates to the static
 * provide().
 */
package com.lantalio.smdms.main.login.viewmodel;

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
public final class ForgotpasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotpasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key is rejected here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(ForgotpasswordViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization creates INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    private static final ForgotpasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotpasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
