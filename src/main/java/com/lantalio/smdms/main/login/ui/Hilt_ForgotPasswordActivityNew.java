/*
 * Base activity that runs Hilt injection for ForgotPasswordActivityNew. The constructor registers
 * a context-available listener that calls inject(). inject() gets the activity component through a
 * lazily created ActivityComponentManager and hands this instance to the entry point. The default
 * view-model factory is also routed through Hilt, so view models with injected dependencies can be
 * built.
 */
package com.lantalio.smdms.main.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lantalio.smdms.base.SFAActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForgotPasswordActivityNew extends SFAActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, so two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_ForgotPasswordActivityNew() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second onContextAvailable callback does not inject
      // again. The cast assumes this object is a ForgotPasswordActivityNew.
      injected = true;
      ((ForgotPasswordActivityNew_GeneratedInjector) generatedComponent())
      .injectForgotPasswordActivityNew(UnsafeCasts.<ForgotPasswordActivityNew>unsafeCast(this));
    }
  }
}
