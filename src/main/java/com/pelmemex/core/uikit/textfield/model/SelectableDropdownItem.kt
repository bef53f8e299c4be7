/*
 * Contract for dropdown entries, each exposing a string id.
 */
package com.pelmemex.core.uikit.textfield.model

public interface SelectableDropdownItem {
    public val id: String
}
