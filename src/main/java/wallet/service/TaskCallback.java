/*
 * Bridges a wallet service callback to a Task. Each onResult hands the status and result to
 * StatusHelper together with this callback's TaskCompletionSource, which is how the waiting task
 * gets settled.
 */
package wallet.service;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import walletapi.StatusHelper;
import walletapi.WalletResult;

final class TaskCallback extends WalletCallbackBase {
    private final TaskCompletionSource completer;

    public TaskCallback(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onResult(Status status, @Nullable WalletResult walletResult, Bundle bundle) {
        StatusHelper.complete(status, walletResult, completer);
    }
}
