/*
 * Holds two email subscription flags; from turns a null or false input into false.
 */
package com.pelmemex.direct.data

class StatusEmailSubscriptions(
    val companyNews: Boolean,
    val analytics: Boolean
) {
    companion object {
        fun from(news: Boolean?, analytics: Boolean?) = StatusEmailSubscriptions(
            news == true,
            analytics == true
        )
    }
}
