/*
 * Represents one submit-form deposit field and builds, from a list of them, a hidden HTML form
 * plus a script that submits it. Both builders must get the same form name, as the script looks
 * the form up by it.
 */
package com.pelmemex.feature.deposit.common.presentation.model

import android.text.TextUtils.htmlEncode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArgSubmitFormField(
    override val key: String,
    override val value: String,
) : ArgDepositField {

    companion object {
        private const val FX_PRO_SUBMIT_FORM = "pelmeMexSubmitForm"

        /**
         * Each field becomes a text input whose id and name are its HTML-encoded key and whose
         * value is its HTML-encoded value.
         */
        fun List<ArgSubmitFormField>.getHtmlForm(
            formName: String = FX_PRO_SUBMIT_FORM,
            redirectUrl: String,
            submitFormMethod: String,
        ) =
            """
                <!DOCTYPE html>
                <html>
                <body style="display:none;">
                <h2>SUBMIT FORM DEPOSIT</h2>
                <form name="$formName" action="${htmlEncode(redirectUrl)}" method="${htmlEncode(submitFormMethod)}">
                ${joinToString(
                separator = "\n",
            ) { """<input type="text" id="${htmlEncode(it.key)}" name="${htmlEncode(it.key)}" value="${htmlEncode(it.value)}"><br><br>""" }}
                <input type="submit" value="Submit">
                </form>
                </body>
                </html>
                """.trimIndent()

        fun jsToLoadOnPageFinish(
            formName: String = FX_PRO_SUBMIT_FORM,
        ) =
            "javascript:document.forms['$formName'].submit();"
    }

}
