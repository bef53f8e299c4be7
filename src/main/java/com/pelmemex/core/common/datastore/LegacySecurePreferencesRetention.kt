package com.pelmemex.core.common.datastore

import javax.inject.Qualifier

/**
 * Qualifier for the legacy secure preferences storage.
 */
@Qualifier
@Retention(value = AnnotationRetention.BINARY)
annotation class LegacySecurePreferencesRetention
