package com.pelmemex.direct.core.ui.validation

/**
 * One check of a text field's value, with the error shown when the value fails it.
 */
interface Rule {
    fun isValid(value: String): Boolean

    fun error(value: String): String?
}
