package com.aldatia.base_app.tools;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Registers the launcher once on construction and forwards each result to the callback
 * passed with the most recent launch.
 */
public class AldatiaActivityResult<Input, Result> {
    @Nullable
    public OnActivityResult<? super Result> callback = null;

    public final ActivityResultLauncher<Input> launcher;

    public AldatiaActivityResult(
            @NonNull ActivityResultCaller caller,
            @NonNull ActivityResultContract<Input, Result> contract) {
        this.launcher = caller.registerForActivityResult(contract, it -> {
            if (callback != null) {
                callback.onActivityResult(it);
            }
        });
    }

    public final void launch(Input input, @Nullable OnActivityResult<? super Result> callback) {
        this.callback = callback;
        launcher.launch(input);
    }

    public interface OnActivityResult<O> {
        /**
         * The code to execute in the event of a result.
         */
        void onActivityResult(O result);
    }
}
