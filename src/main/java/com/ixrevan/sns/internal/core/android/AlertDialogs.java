/*
 * Builds a two-button alert dialog through SNSAlertDialogBuilder and routes its clicks and its
 * cancellation through three static handlers. Each handler dismisses the dialog before running a
 * callback. The negative callback also runs on cancel, so cancelling behaves like pressing the
 * negative button. A missing positive callback falls back to TextFormatter.runDefaultAction with
 * the dialog's activity, while a missing negative callback only dismisses. The shared INSTANCE
 * holds no state.
 */
package com.ixrevan.sns.internal.core.android;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder;
import com.ixrevan.sns.internal.core.common.TextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertDialogs {
    @NotNull
    public static final AlertDialogs INSTANCE = new AlertDialogs();

    // Bits 16 and 32 of the mask mark omitted negative and positive callbacks.
    public static AlertDialog createDialog$default(AlertDialogs alertDialogs, Activity activity, CharSequence message, CharSequence positiveText, CharSequence negativeText, Function0 onNegative, Function0 onPositive, int mask, Object obj) {
        if ((mask & 16) != 0) {
            onNegative = null;
        }
        if ((mask & 32) != 0) {
            onPositive = null;
        }
        return alertDialogs.createDialog(activity, message, positiveText, negativeText, onNegative, onPositive);
    }

    public static final void onPositiveClick(Function0 onPositive, Activity activity, DialogInterface dialogInterface, int which) {
        // Dismissing first means the callback or default action runs with the dialog already
        // closed; the button index is ignored.
        dialogInterface.dismiss();
        if (onPositive != null) {
            onPositive.invoke();
        } else {
            TextFormatter.runDefaultAction(activity);
        }
    }

    public static final void onNegativeClick(Function0 onNegative, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (onNegative != null) {
            onNegative.invoke();
        }
    }

    public static final void onCancel(Function0 onNegative, DialogInterface dialogInterface) {
        // Cancelling reuses the negative callback, so a caller that handles only the negative
        // button still sees cancels.
        dialogInterface.dismiss();
        if (onNegative != null) {
            onNegative.invoke();
        }
    }

    @NotNull
    public final AlertDialog createDialog(@NotNull Activity activity, @Nullable CharSequence message, @Nullable CharSequence positiveText, @Nullable CharSequence negativeText, @Nullable Function0<Unit> onNegative, @Nullable Function0<Unit> onPositive) {
        // The activity captured by the positive listener is the one handed to the default action
        // when onPositive is null.
        return new SNSAlertDialogBuilder(activity).setMessage(message).setNegativeButton(negativeText, (dialogInterface, which) -> onNegativeClick(onNegative, dialogInterface, which)).setPositiveButton(positiveText, (dialogInterface, which) -> onPositiveClick(onPositive, activity, dialogInterface, which)).setOnCancelListener(dialogInterface -> onCancel(onNegative, dialogInterface)).create();
    }
}
