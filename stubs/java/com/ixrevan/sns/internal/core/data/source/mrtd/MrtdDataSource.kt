// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (MrtdPreviewViewModelFactory takes it from the container): the document chip (MRTD) reader, a device (NFC) that this
// host doesn't have, so no read gives the chip's data.
package com.ixrevan.sns.internal.core.data.source.mrtd

import com.ixrevan.sns.internal.core.data.model.DocumentType

class MrtdDataSource {
    /** The chip's data of the document held to the reader; none here. */
    suspend fun read(type: DocumentType): ByteArray? = null
}
