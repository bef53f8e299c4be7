package com.ixsafen.android.sdk.capture.utils

/**
 * True when the string is neither null nor empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
