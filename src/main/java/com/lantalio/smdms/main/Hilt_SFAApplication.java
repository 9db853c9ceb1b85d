/*
 * Builds the application-wide Dagger Hilt singleton component, with this application as its
 * context, and injects the application's own fields once during onCreate. The component is created
 * through the manager below and reached through generatedComponent().
 */
package com.lantalio.smdms.main;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SFAApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    /**
     * The supplier builds the component when the manager first asks for it. The manager then
     * caches that instance, so every later generatedComponent() call returns the same singleton
     * component.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerSFAApplication_HiltComponents_SingletonC.builder()
                                .applicationContextModule(new ApplicationContextModule(Hilt_SFAApplication.this))
                                .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    private boolean injected = false;

    protected void injectIfNecessary() {
        // The flag turns repeated calls into no-ops, so the application is injected exactly once
        // even if a subclass also calls this method.
        if (!injected) {
            injected = true;
            ((SFAApplication_GeneratedInjector) this.generatedComponent()).injectSFAApplication(UnsafeCasts.<SFAApplication>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set once the
        // superclass's startup has finished.
        injectIfNecessary();
        super.onCreate();
    }
}
