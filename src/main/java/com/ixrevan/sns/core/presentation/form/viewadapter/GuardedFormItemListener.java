/*
 * Wraps another FormItemListener and passes each of the eight callbacks through unchanged while
 * not muted. While muted, events are dropped, not queued, so turning muting off later does not
 * replay them. Muting starts off, because the boolean field defaults to false. The flag is read
 * fresh on every callback, so setMuted takes effect from the next event.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.core.presentation.form.FormItemListener;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Forwards every event to the delegate unless muted.
public final class GuardedFormItemListener implements FormItemListener {

    @NotNull
    public final FormItemListener delegate;

    /**
     * Plain field read on each callback, with no synchronisation.
     */
    public boolean muted;

    public GuardedFormItemListener(@NotNull FormItemListener formItemListener) {
        this.delegate = formItemListener;
    }

    /**
     * Overriding the interface's default methods is what lets these events reach the delegate. The
     * empty defaults would otherwise drop them.
     */
    @Override
    public void onErrorChanged(@NotNull FormItem formItem, @Nullable String res) {
        if (this.muted) {
            return;
        }
        this.delegate.onErrorChanged(formItem, res);
    }

    @Override
    public void onValidationFailed(@NotNull FormItem formItem, @NotNull String res) {
        if (this.muted) {
            return;
        }
        this.delegate.onValidationFailed(formItem, res);
    }

    @Override
    public void onItemClicked(@NotNull FormItem formItem) {
        if (this.muted) {
            return;
        }
        this.delegate.onItemClicked(formItem);
    }

    @Override
    public void onTextChanged(@NotNull FormItem formItem, @NotNull String res) {
        if (this.muted) {
            return;
        }
        this.delegate.onTextChanged(formItem, res);
    }

    /**
     * Both flags are forwarded unchanged. Muting drops the event no matter which values they
     * carry.
     */
    @Override
    public void onStateChanged(@NotNull FormItem formItem, boolean checked, boolean byUser) {
        if (this.muted) {
            return;
        }
        this.delegate.onStateChanged(formItem, checked, byUser);
    }

    @Override
    public void onOptionsChanged(@NotNull FormItem formItem, @Nullable List<String> res) {
        if (this.muted) {
            return;
        }
        this.delegate.onOptionsChanged(formItem, res);
    }

    @Override
    public void onItemCleared(@NotNull FormItem formItem) {
        if (this.muted) {
            return;
        }
        this.delegate.onItemCleared(formItem);
    }

    @Override
    public void onItemFocused(@NotNull FormItem formItem) {
        if (this.muted) {
            return;
        }
        this.delegate.onItemFocused(formItem);
    }

    /**
     * Affects only events raised after the call. Events already forwarded stay delivered.
     */
    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    @NotNull
    public final FormItemListener getDelegate() {
        return this.delegate;
    }
}
