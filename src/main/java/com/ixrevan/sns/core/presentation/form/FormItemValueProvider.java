/*
 * Supplies the current single value or list of values held for a form item, and either may be
 * null.
 */
package com.ixrevan.sns.core.presentation.form;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormItemValueProvider {
    @Nullable
    String getValue(@NotNull FormItem formItem);

    @Nullable
    List<String> getValues(@NotNull FormItem formItem);
}
