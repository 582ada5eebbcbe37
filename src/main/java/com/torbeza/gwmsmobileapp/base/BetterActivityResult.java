/*
 * Wraps the AndroidX activity-result API so a callback can be given at launch time instead of at
 * registration. Register once through registerActivityForResult, and call launch later with the
 * intent and the code to run on return.
 */
package com.torbeza.gwmsmobileapp.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public class BetterActivityResult<Input, Result> {
    private ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    /**
     * Must run while the caller is being set up, because AndroidX only accepts
     * registerForActivityResult before the activity or fragment is started.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        BetterActivityResult<Intent, ActivityResult> result = new BetterActivityResult<>();
        // The lambda reads the callback field when the result arrives, so it uses whichever
        // callback the last launch stored.
        result.launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
            if (result.onActivityResult != null) {
                result.onActivityResult.onActivityResult(r);
            }
        });
        return result;
    }

    /**
     * Each call replaces the stored callback, so with two overlapping launches only the second
     * callback gets a result.
     */
    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
