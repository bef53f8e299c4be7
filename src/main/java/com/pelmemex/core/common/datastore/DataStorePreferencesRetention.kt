package com.pelmemex.core.common.datastore

import javax.inject.Qualifier

/**
 * Qualifier for the DataStore preferences.
 * */
@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class DataStorePreferencesRetention
