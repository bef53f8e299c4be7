package com.ixrevan.sns.internal.core.data.source.common

/**
 * The SDK's shared remote data source; the screens and use cases here only receive it and hand it on.
 */
interface CommonDataSource
