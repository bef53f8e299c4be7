// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (MrtdPreviewViewModelFactory): the chip (MRTD) reads of the applicant's documents over the chip reader.
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.mrtd.MrtdDataSource

class MrtdRepository(private val reader: MrtdDataSource, private val commonDataSource: CommonDataSource) {
    /** Reads the chip of the document of [type]; null when the reader gives nothing. */
    suspend fun read(type: DocumentType): ByteArray? = reader.read(type)
}
