/*
 * Backs the FontsScope font roles with a HashMap keyed by SNSTypographyElement, which the caller
 * passes in and the class reads and writes directly without copying. Each property maps to its own
 * key. Getters return null for an unset key and setters ignore null, so entries can be replaced
 * but not cleared here.
 */
package com.ixrevan.sns.core.theme

import java.util.HashMap

class FontsScopeImpl(
    private val map: HashMap<SNSTypographyElement, SNSThemeFont>
) : FontsScope {

    override var body: SNSThemeFont?
        get() = map[SNSTypographyElement.BODY]
        set(value) {
            // This check also smart-casts value to the non-null SNSThemeFont that the map
            // requires. A null assignment leaves the current body font unchanged.
            if (value != null) {
                map[SNSTypographyElement.BODY] = value
            }
        }

    override var caption: SNSThemeFont?
        get() = map[SNSTypographyElement.CAPTION]
        set(value) {
            if (value != null) {
                map[SNSTypographyElement.CAPTION] = value
            }
        }

    /**
     * HEADLINE1 and HEADLINE2 are independent keys. An unset headline2 reads as null rather than
     * taking the value of headline1.
     */
    override var headline1: SNSThemeFont?
        get() = map[SNSTypographyElement.HEADLINE1]
        set(value) {
            if (value != null) {
                map[SNSTypographyElement.HEADLINE1] = value
            }
        }

    override var headline2: SNSThemeFont?
        get() = map[SNSTypographyElement.HEADLINE2]
        set(value) {
            if (value != null) {
                map[SNSTypographyElement.HEADLINE2] = value
            }
        }

    override var subtitle1: SNSThemeFont?
        get() = map[SNSTypographyElement.SUBTITLE1]
        set(value) {
            if (value != null) {
                map[SNSTypographyElement.SUBTITLE1] = value
            }
        }

    override var subtitle2: SNSThemeFont?
        get() = map[SNSTypographyElement.SUBTITLE2]
        set(value) {
            if (value != null) {
                map[SNSTypographyElement.SUBTITLE2] = value
            }
        }

}
