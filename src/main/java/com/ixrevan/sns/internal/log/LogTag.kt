package com.ixrevan.sns.internal.log

/** The log tag of a caller: its class's simple name. */
fun Any.logTag(): String = javaClass.simpleName
