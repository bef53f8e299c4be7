// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the options of a file upload, which the applicant API hands on. No caller reads their members.
package com.ixrevan.sns.internal.core.data.source.applicant.remote.utils

object FileUploadUtils {
    class UploadOptions
}
