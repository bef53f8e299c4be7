/*
 * Callbacks a form raises for its items: option and text changes, errors, validation failures,
 * checked state, clicks, clearing and focus. The first four methods have empty defaults, so
 * implementers may ignore them. The last four have no default and must be implemented.
 */
package com.ixrevan.sns.core.presentation.form;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormItemListener {

    default void onOptionsChanged(@NotNull FormItem formItem, @Nullable List<String> values) {
    }

    default void onErrorChanged(@NotNull FormItem formItem, @Nullable String error) {
    }

    default void onValidationFailed(@NotNull FormItem formItem, @NotNull String message) {
    }

    default void onStateChanged(@NotNull FormItem formItem, boolean checked, boolean byUser) {
    }

    void onItemClicked(@NotNull FormItem formItem);

    void onTextChanged(@NotNull FormItem formItem, @NotNull String str);

    void onItemCleared(@NotNull FormItem formItem);

    void onItemFocused(@NotNull FormItem formItem);
}
