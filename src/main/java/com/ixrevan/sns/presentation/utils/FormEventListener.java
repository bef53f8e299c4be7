/*
 * Receives form field events such as text edits, option picks, visibility or error changes and
 * country choices. Every method has an empty default body, so an implementer overrides only the
 * events it handles.
 */
package com.ixrevan.sns.presentation.utils;

import com.ixrevan.sns.core.data.listener.SNSCountryPicker;
import com.ixrevan.sns.internal.core.data.model.FieldModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FormEventListener {

    /**
     * text is nullable, so an implementer must accept a missing value as well as an empty one.
     */
    public default void onTextChanged(@NotNull FieldModel field, @Nullable CharSequence text) {
    }

    public default void onOptionSelected(@NotNull FieldModel field, @NotNull FieldModel.FormSection.FormGroup.FieldOption2 option) {
    }

    public default void onStateChanged(@NotNull FieldModel field, boolean isVisible, boolean hasError) {
    }

    public default void onCountrySelected(@NotNull FieldModel field, @NotNull SNSCountryPicker.CountryItem countryItemModel) {
    }
}
