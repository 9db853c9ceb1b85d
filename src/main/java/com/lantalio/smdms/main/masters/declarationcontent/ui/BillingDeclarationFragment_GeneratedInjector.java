/*
 * Declares the entry point through which the fragment-level Hilt component injects dependencies
 * into a BillingDeclarationFragment; its single method receives the fragment to fill.
 */
package com.lantalio.smdms.main.masters.declarationcontent.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BillingDeclarationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BillingDeclarationFragment_GeneratedInjector {
  void injectBillingDeclarationFragment(BillingDeclarationFragment billingDeclarationFragment);
}
