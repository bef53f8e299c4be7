/*
 * Ties an image request's Deferred job to a View. Disposing and checking disposal both go through
 * whatever k_2.getRequestManager returns for that view, and this object is passed in to identify
 * itself.
 */
package app.request;

import android.view.View;

import coil.request.Disposable;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

import coil.request.ImageResult;
import V2.k_2;

public final class ViewRequestDisposable implements Disposable {
    private final View view;
    /**
     * The field is volatile so a job swapped in by setJob is seen by threads that later call
     * getJob.
     */
    private volatile Deferred job;

    public ViewRequestDisposable(@NotNull View view, @NotNull Deferred<? extends ImageResult> job) {
        this.view = view;
        this.job = job;
    }

    @Override
    public void dispose() {
        // This guard stops a request that is already disposed from having dispose called on its
        // manager again.
        if (isDisposed()) {
            return;
        }
        k_2.getRequestManager(this.view).dispose();
    }

    @Override
    @NotNull
    public Deferred<ImageResult> getJob() {
        return this.job;
    }

    @Override
    public boolean isDisposed() {
        return k_2.getRequestManager(this.view).isDisposed(this);
    }

    public void setJob(@NotNull Deferred<? extends ImageResult> job) {
        this.job = job;
    }
}
