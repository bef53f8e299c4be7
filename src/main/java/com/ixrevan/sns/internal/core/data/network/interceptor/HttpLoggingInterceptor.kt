/*
 * Log detail levels, ordered from NONE through BASIC and HEADERS to BODY.
 */
package com.ixrevan.sns.internal.core.data.network.interceptor

class HttpLoggingInterceptor {

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY,
    }
}
