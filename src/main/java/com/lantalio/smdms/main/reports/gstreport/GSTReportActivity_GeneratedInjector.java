/*
 * Declares the single entry point through which the activity component injects dependencies into a
 * GSTReportActivity; Hilt_GSTReportActivity casts its component to this type and calls it.
 */
package com.lantalio.smdms.main.reports.gstreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GSTReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GSTReportActivity_GeneratedInjector {
  void injectGSTReportActivity(GSTReportActivity unsafeCastTo);
}
