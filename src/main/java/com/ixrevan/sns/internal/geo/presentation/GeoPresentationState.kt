/*
 * Defines the closed set of view states for a geo screen, each carrying an optional title,
 * description, hint and error text. Subclasses add the payload for their case, so a consumer can
 * branch on the type exhaustively.
 */
package com.ixrevan.sns.internal.geo.presentation

import com.ixrevan.sns.core.presentation.base.ViewModelExt
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

/**
 * Every shared text defaults to null, and each subclass forwards its four texts to this
 * constructor.
 */
internal sealed class GeoPresentationState(
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val hint: CharSequence? = null,
    val errorText: CharSequence? = null,
) : ViewModelExt.ViewState {

    object Initial : GeoPresentationState()

    /**
     * Holds the same four null texts as Initial, so the two differ only by which object is
     * emitted.
     */
    object Empty : GeoPresentationState(null, null, null, null)

    /**
     * Error and Warning have the same shape: a code string and an optional message beside the
     * shared texts.
     */
    class Error(
        title: CharSequence?,
        description: CharSequence?,
        val code: String,
        val message: CharSequence?,
        hint: CharSequence?,
        errorText: CharSequence?,
    ) : GeoPresentationState(title, description, hint, errorText)

    class Warning(
        title: CharSequence?,
        description: CharSequence?,
        val code: String,
        val message: CharSequence?,
        hint: CharSequence?,
        errorText: CharSequence?,
    ) : GeoPresentationState(title, description, hint, errorText)

    /**
     * Carries the form items together with the app config and an optional key.
     */
    class Items(
        title: CharSequence?,
        description: CharSequence?,
        val items: List<FormItem>,
        val key: String?,
        val config: AppConfig,
        hint: CharSequence?,
        errorText: CharSequence?,
    ) : GeoPresentationState(title, description, hint, errorText)

    /**
     * The selection may be null, so this state can exist with no applicant details chosen.
     */
    class Selected(
        title: CharSequence?,
        description: CharSequence?,
        val selection: Applicant.ApplicantDetails?,
        hint: CharSequence?,
        errorText: CharSequence?,
    ) : GeoPresentationState(title, description, hint, errorText)

    class Text(
        title: CharSequence?,
        description: CharSequence?,
        val text: String,
        hint: CharSequence?,
        errorText: CharSequence?,
    ) : GeoPresentationState(title, description, hint, errorText)

}
