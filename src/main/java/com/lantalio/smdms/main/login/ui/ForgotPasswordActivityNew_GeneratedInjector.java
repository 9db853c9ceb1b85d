/*
 * Declares the Hilt entry point in the activity component; Hilt_ForgotPasswordActivityNew casts
 * its component to this interface and calls its one method to inject a ForgotPasswordActivityNew.
 */
package com.lantalio.smdms.main.login.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordActivityNew_GeneratedInjector {
  void injectForgotPasswordActivityNew(ForgotPasswordActivityNew forgotPasswordActivityNew);
}
