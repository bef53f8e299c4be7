// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: a class's log
// tag under the name that PreviewCommonDocumentViewModel calls, the tree's logTag.
package com.ixrevan.sns.internal.log

fun Any.tag(): String = logTag()
