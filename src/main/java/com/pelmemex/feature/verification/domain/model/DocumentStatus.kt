/*
 * Closed set of four document states, each a singleton carrying no data.
 */
package com.pelmemex.feature.verification.domain.model

sealed class DocumentStatus {
    data object Approved : DocumentStatus()
    data object Failed : DocumentStatus()
    data object Pending : DocumentStatus()
    data object Unknown : DocumentStatus()
}
