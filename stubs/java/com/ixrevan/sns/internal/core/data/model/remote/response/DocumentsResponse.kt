// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository only: the
// vendor's answer for the applicant's documents: each document type of its level with what the service holds of it.
package com.ixrevan.sns.internal.core.data.model.remote.response

import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentData

class DocumentsResponse(val documentsUrl: String?, val data: Map<DocumentType, RemoteDocumentData?>, val flags: Map<String, Any?>?)
