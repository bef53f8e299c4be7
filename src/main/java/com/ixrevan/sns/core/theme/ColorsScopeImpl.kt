/*
 * Exposes a set of nullable color properties over one HashMap keyed by SNSColorElement, and that
 * map is the only state the class holds. Each getter is a plain lookup, and each setter writes
 * under one fixed key, so no two properties touch the same entry. The map is taken by reference
 * and never copied, so writes land in the caller's map, and entries the caller adds show up here
 * at once. A null assignment is dropped rather than removing the entry, so once a key is set it
 * can be replaced but never cleared through this class.
 */
package com.ixrevan.sns.core.theme

import java.util.HashMap

/**
 * There is no cache and no defaults. Every read and write goes straight to map, so whoever built
 * the map sees each change, and an empty map makes every getter return null.
 */
class ColorsScopeImpl(
    private val map: HashMap<SNSColorElement, SNSThemeColor>
) : ColorsScope {

    /**
     * A null result means the map has no entry for ALERT_TINT. A null write never causes it: after
     * setting alertTint to a color c and then assigning null, the getter still returns c.
     */
    override var alertTint: SNSThemeColor?
        get() = map[SNSColorElement.ALERT_TINT]
        set(value) {
            // Besides skipping null writes, this check smart-casts value to SNSThemeColor, which
            // the map's non-null value type needs for the write below. Without it, the assignment
            // would not type-check.
            if (value != null) {
                // This replaces any earlier color for the key. HashMap keeps one entry per key, so
                // repeated writes still leave a single entry for ALERT_TINT.
                map[SNSColorElement.ALERT_TINT] = value
            }
        }

    /**
     * If the caller put a BACKGROUND_COMMON entry into the map before building this object, this
     * getter returns it, even though no setter here was ever called.
     */
    override var backgroundCommon: SNSThemeColor?
        get() = map[SNSColorElement.BACKGROUND_COMMON]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BACKGROUND_COMMON] = value
            }
        }

    /**
     * The getter and the setter must name the same key. If they differed, a color written here
     * would never be read back by this property.
     */
    override var backgroundCritical: SNSThemeColor?
        get() = map[SNSColorElement.BACKGROUND_CRITICAL]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BACKGROUND_CRITICAL] = value
            }
        }

    override var backgroundNeutral: SNSThemeColor?
        get() = map[SNSColorElement.BACKGROUND_NEUTRAL]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BACKGROUND_NEUTRAL] = value
            }
        }

    override var backgroundSuccess: SNSThemeColor?
        get() = map[SNSColorElement.BACKGROUND_SUCCESS]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BACKGROUND_SUCCESS] = value
            }
        }

    /**
     * Each background variant has its own key, and nothing is derived between them. Setting
     * backgroundCommon leaves backgroundWarning null if it was never set.
     */
    override var backgroundWarning: SNSThemeColor?
        get() = map[SNSColorElement.BACKGROUND_WARNING]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BACKGROUND_WARNING] = value
            }
        }

    /**
     * Assigning null leaves any earlier bottom sheet background in place. Clearing it means
     * removing BOTTOM_SHEET_BACKGROUND from the map directly, through a reference to that map held
     * elsewhere.
     */
    override var bottomSheetBackground: SNSThemeColor?
        get() = map[SNSColorElement.BOTTOM_SHEET_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BOTTOM_SHEET_BACKGROUND] = value
            }
        }

    override var bottomSheetHandle: SNSThemeColor?
        get() = map[SNSColorElement.BOTTOM_SHEET_HANDLE]
        set(value) {
            if (value != null) {
                map[SNSColorElement.BOTTOM_SHEET_HANDLE] = value
            }
        }

    override var cameraBackground: SNSThemeColor?
        get() = map[SNSColorElement.CAMERA_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CAMERA_BACKGROUND] = value
            }
        }

    /**
     * CAMERA_BACKGROUND and CAMERA_BACKGROUND_OVERLAY are separate entries. Setting
     * cameraBackground to c puts one entry in the map, and this overlay getter still returns null.
     */
    override var cameraBackgroundOverlay: SNSThemeColor?
        get() = map[SNSColorElement.CAMERA_BACKGROUND_OVERLAY]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CAMERA_BACKGROUND_OVERLAY] = value
            }
        }

    override var cameraContent: SNSThemeColor?
        get() = map[SNSColorElement.CAMERA_CONTENT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CAMERA_CONTENT] = value
            }
        }

    override var cardBorderedBackground: SNSThemeColor?
        get() = map[SNSColorElement.CARD_BORDERED_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CARD_BORDERED_BACKGROUND] = value
            }
        }

    override var cardPlainBackground: SNSThemeColor?
        get() = map[SNSColorElement.CARD_PLAIN_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CARD_PLAIN_BACKGROUND] = value
            }
        }

    /**
     * All the content colors follow the same rule: a lookup on read, and a write on a non-null
     * value only. A null write to contentCritical keeps whatever color was stored before.
     */
    override var contentCritical: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_CRITICAL]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_CRITICAL] = value
            }
        }

    override var contentInfo: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_INFO]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_INFO] = value
            }
        }

    override var contentLink: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_LINK]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_LINK] = value
            }
        }

    override var contentNeutral: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_NEUTRAL]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_NEUTRAL] = value
            }
        }

    override var contentStrong: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_STRONG]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_STRONG] = value
            }
        }

    override var contentSuccess: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_SUCCESS]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_SUCCESS] = value
            }
        }

    override var contentWarning: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_WARNING]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_WARNING] = value
            }
        }

    override var contentWeak: SNSThemeColor?
        get() = map[SNSColorElement.CONTENT_WEAK]
        set(value) {
            if (value != null) {
                map[SNSColorElement.CONTENT_WEAK] = value
            }
        }

    override var fieldBackground: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_BACKGROUND] = value
            }
        }

    /**
     * There is no fallback to fieldBackground. If FIELD_BACKGROUND_INVALID is absent, this returns
     * null, and any fallback has to be chosen by the code that reads it.
     */
    override var fieldBackgroundInvalid: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_BACKGROUND_INVALID]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_BACKGROUND_INVALID] = value
            }
        }

    override var fieldBorder: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_BORDER]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_BORDER] = value
            }
        }

    override var fieldBorderDisabled: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_BORDER_DISABLED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_BORDER_DISABLED] = value
            }
        }

    /**
     * Field border states are stored independently. Writing fieldBorderFocused does not affect
     * fieldBorder or fieldBorderDisabled, and each returns only what was stored under its own key.
     */
    override var fieldBorderFocused: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_BORDER_FOCUSED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_BORDER_FOCUSED] = value
            }
        }

    override var fieldContent: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_CONTENT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_CONTENT] = value
            }
        }

    override var fieldPlaceholder: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_PLACEHOLDER]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_PLACEHOLDER] = value
            }
        }

    override var fieldTint: SNSThemeColor?
        get() = map[SNSColorElement.FIELD_TINT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.FIELD_TINT] = value
            }
        }

    /**
     * The map is a plain HashMap, so these accessors do no locking of their own. Any coordination
     * between threads writing through this scope has to come from the caller.
     */
    override var listSelectedItemBackground: SNSThemeColor?
        get() = map[SNSColorElement.LIST_SELECTED_ITEM_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.LIST_SELECTED_ITEM_BACKGROUND] = value
            }
        }

    override var listSeparator: SNSThemeColor?
        get() = map[SNSColorElement.LIST_SEPARATOR]
        set(value) {
            if (value != null) {
                map[SNSColorElement.LIST_SEPARATOR] = value
            }
        }

    override var navigationBarItem: SNSThemeColor?
        get() = map[SNSColorElement.NAVIGATION_BAR_ITEM]
        set(value) {
            if (value != null) {
                map[SNSColorElement.NAVIGATION_BAR_ITEM] = value
            }
        }

    override var primaryButtonBackground: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND] = value
            }
        }

    /**
     * Disabled and highlighted button colors are not computed from primaryButtonBackground. Each
     * reads null until a color is written under its own key, either here or into the map directly.
     */
    override var primaryButtonBackgroundDisabled: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND_DISABLED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND_DISABLED] = value
            }
        }

    override var primaryButtonBackgroundHighlighted: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND_HIGHLIGHTED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_BACKGROUND_HIGHLIGHTED] = value
            }
        }

    override var primaryButtonContent: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_CONTENT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_CONTENT] = value
            }
        }

    override var primaryButtonContentDisabled: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_CONTENT_DISABLED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_CONTENT_DISABLED] = value
            }
        }

    /**
     * Setting primaryButtonContent and then primaryButtonContentHighlighted puts two distinct
     * entries in the map. Assigning null to either afterwards changes neither entry.
     */
    override var primaryButtonContentHighlighted: SNSThemeColor?
        get() = map[SNSColorElement.PRIMARY_BUTTON_CONTENT_HIGHLIGHTED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PRIMARY_BUTTON_CONTENT_HIGHLIGHTED] = value
            }
        }

    override var progressBarBackground: SNSThemeColor?
        get() = map[SNSColorElement.PROGRESS_BAR_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PROGRESS_BAR_BACKGROUND] = value
            }
        }

    /**
     * PROGRESS_BAR_TINT and PROGRESS_BAR_BACKGROUND are separate keys, so a theme can set one of
     * them and leave the other null for the reader to handle.
     */
    override var progressBarTint: SNSThemeColor?
        get() = map[SNSColorElement.PROGRESS_BAR_TINT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.PROGRESS_BAR_TINT] = value
            }
        }

    override var secondaryButtonBackground: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND] = value
            }
        }

    override var secondaryButtonBackgroundDisabled: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND_DISABLED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND_DISABLED] = value
            }
        }

    /**
     * The secondary button properties use their own keys, apart from the primary ones. Setting
     * secondaryButtonBackgroundHighlighted leaves PRIMARY_BUTTON_BACKGROUND_HIGHLIGHTED untouched.
     */
    override var secondaryButtonBackgroundHighlighted: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND_HIGHLIGHTED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_BACKGROUND_HIGHLIGHTED] = value
            }
        }

    override var secondaryButtonContent: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_CONTENT]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_CONTENT] = value
            }
        }

    override var secondaryButtonContentDisabled: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_CONTENT_DISABLED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_CONTENT_DISABLED] = value
            }
        }

    override var secondaryButtonContentHighlighted: SNSThemeColor?
        get() = map[SNSColorElement.SECONDARY_BUTTON_CONTENT_HIGHLIGHTED]
        set(value) {
            if (value != null) {
                map[SNSColorElement.SECONDARY_BUTTON_CONTENT_HIGHLIGHTED] = value
            }
        }

    /**
     * This property follows the same null-ignoring write and direct lookup as every other property
     * in this class. A read after assigning null returns the last non-null color stored under
     * STATUS_BAR_COLOR, or null if none was stored.
     */
    override var statusBarColor: SNSThemeColor?
        get() = map[SNSColorElement.STATUS_BAR_COLOR]
        set(value) {
            if (value != null) {
                map[SNSColorElement.STATUS_BAR_COLOR] = value
            }
        }

}
