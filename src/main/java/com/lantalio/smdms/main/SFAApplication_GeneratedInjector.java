/*
 * Hilt entry point installed in the singleton component; its single method receives the
 * SFAApplication instance so that its fields get injected.
 */
package com.lantalio.smdms.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SFAApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface SFAApplication_GeneratedInjector {
  void injectSFAApplication(SFAApplication sFAApplication);
}
