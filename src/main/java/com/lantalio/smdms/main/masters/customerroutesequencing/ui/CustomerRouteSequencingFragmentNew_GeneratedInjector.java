/*
 * A Hilt entry point installed in FragmentComponent; through its single method the component
 * receives a CustomerRouteSequencingFragmentNew and fills in that fragment's injected members.
 */
package com.lantalio.smdms.main.masters.customerroutesequencing.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerRouteSequencingFragmentNew.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerRouteSequencingFragmentNew_GeneratedInjector {
  void injectCustomerRouteSequencingFragmentNew(CustomerRouteSequencingFragmentNew customerRouteSequencingFragmentNew);
}
