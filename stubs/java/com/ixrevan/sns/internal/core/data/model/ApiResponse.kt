// Stand-in for the unserved identity-verification SDK (Sumsub); written from the tree's DataRepository only: the
// applicant's documents as the data layer keeps them, with the address and flags that the service sent along.
package com.ixrevan.sns.internal.core.data.model

class ApiResponse(val documentsUrl: String?, val documents: List<Document>, val flags: Map<String, Any?>?)
