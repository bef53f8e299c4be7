/*
 * Loads a DataSourceUrls value in one suspending call.
 */
package com.pelmemex.core.urlrepository.data.datasource

import app.urls.DataSourceUrls

interface UrlDataSource {

    suspend fun getUrls(): DataSourceUrls
}
