/*
 * Base for GSTReportActivity that sets up its dependency injection. The constructor registers a
 * listener that calls injectActivity once the context is available. injectActivity gets the
 * component through componentManager, which creates one ActivityComponentManager lazily, and
 * injects the activity only on the first call. The class also replaces the default view model
 * factory with one that can build Hilt view models.
 */
package com.lantalio.smdms.main.reports.gstreport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.lantalio.smdms.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GSTReportActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later calls to injectActivity do nothing.
   */
  private boolean injected = false;

  /**
   * This is a lazily initialized and memoized version of {@link #createComponentManager()}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check under the lock stops two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns a new {@link ActivityComponentManager}.
   *
   * <p>Hilt uses this method to create your component. If you want Hilt to create a different
   * component manager for your activity, you can override this method.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  Hilt_GSTReportActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which is still used for view models that Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((GSTReportActivity_GeneratedInjector) generatedComponent()).injectGSTReportActivity(UnsafeCasts.<GSTReportActivity>unsafeCast(this));
    }
  }
}
