/*
 * Declares the hook through which the fragment-scoped dependency graph injects fields into an
 * OutletVisitFragmentNew instance, installed in the fragment component.
 */
package com.lantalio.smdms.main.retailervisit.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OutletVisitFragmentNew.class
)
public interface OutletVisitFragmentNew_GeneratedInjector {
  void injectOutletVisitFragmentNew(OutletVisitFragmentNew outletVisitFragmentNew);
}
