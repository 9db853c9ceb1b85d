/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * dependencies into a given StockManagementFragment instance.
 */
package com.lantalio.smdms.main.stock;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockManagementFragment_GeneratedInjector {
  void injectStockManagementFragment(StockManagementFragment stockManagementFragment);
}
