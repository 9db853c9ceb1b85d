/*
 * Wraps an androidx ActivityResultLauncher so that a result callback can be supplied at
 * registration, per launch or later. The private constructor registers the contract with the
 * caller at once, so instances must be created while the caller still accepts registrations.
 * Results come back through callOnActivityResult, which reads whatever callback is stored at that
 * moment. registerActivityForResult is the Intent-to-ActivityResult shortcut built on the
 * StartActivityForResult contract.
 */
package com.lantalio.smdms.util;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("ALL")
public class SFAActivityResult<I, R> {
    private final ActivityResultLauncher<I> launcher;
    @Nullable
    private OnActivityResult<R> onActivityResult;

    @NonNull
    public static <I, R> SFAActivityResult<I, R> registerForActivityResult(@NonNull ActivityResultCaller caller,
                                                                        @NonNull ActivityResultContract<I, R> contract,
                                                                        @Nullable OnActivityResult<R> onActivityResult) {

        return new SFAActivityResult<>(caller, contract, onActivityResult);
    }

    @NonNull
    public static <I, R> SFAActivityResult<I, R> registerForActivityResult(@NonNull ActivityResultCaller caller,
                                                                        @NonNull ActivityResultContract<I, R> contract) {
        return registerForActivityResult(caller, contract, null);
    }

    public void launch(I input) {
        launch(input, this.onActivityResult);
    }

    @NonNull
    public static SFAActivityResult<Intent, ActivityResult> registerActivityForResult(
            @NonNull ActivityResultCaller caller) {
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }

    private SFAActivityResult(@NonNull ActivityResultCaller caller,
                           @NonNull ActivityResultContract<I, R> contract,
                           @Nullable OnActivityResult<R> onActivityResult) {
        this.onActivityResult = onActivityResult;
        // The method reference looks up the stored callback when the result arrives, so a callback
        // set after launching still receives it.
        this.launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    private void callOnActivityResult(R result) {
        // With no stored callback the result is dropped.
        if (this.onActivityResult != null)
            this.onActivityResult.onActivityResult(result);
    }

    public void launch(I input, @Nullable OnActivityResult<R> onActivityResult) {
        // A non-null callback replaces the stored one for this and later launches; null keeps the
        // previous callback rather than clearing it.
        if (onActivityResult != null)  this.onActivityResult = onActivityResult;
        this.launcher.launch(input);
    }

    /**
     * Unlike launch, this accepts null and so can clear the stored callback.
     */
    public void setOnActivityResult(@Nullable OnActivityResult<R> onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
