// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a document's status as the applicant API answers it. No caller reads its members.
package com.ixrevan.sns.internal.core.data.model.remote.response

class DocumentStatus
