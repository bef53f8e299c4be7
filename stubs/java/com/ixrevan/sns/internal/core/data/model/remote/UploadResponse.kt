// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the answer to a document upload. No caller reads its members.
package com.ixrevan.sns.internal.core.data.model.remote

class UploadResponse
