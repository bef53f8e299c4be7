/*
 * Declares six nullable, settable font roles that a theme can fill in.
 */
package com.ixrevan.sns.core.theme

interface FontsScope {

    var body: SNSThemeFont?

    var caption: SNSThemeFont?

    var headline1: SNSThemeFont?

    var headline2: SNSThemeFont?

    var subtitle1: SNSThemeFont?

    var subtitle2: SNSThemeFont?

}
