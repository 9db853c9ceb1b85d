/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a RetailerListFragment instance.
 */
package com.lantalio.smdms.main.masters.retailer.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RetailerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RetailerListFragment_GeneratedInjector {
  void injectRetailerListFragment(RetailerListFragment retailerListFragment);
}
