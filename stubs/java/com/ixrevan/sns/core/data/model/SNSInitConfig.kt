// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the launch's
// settings: its level and the texts that replace the SDK's own.
package com.ixrevan.sns.core.data.model

class SNSInitConfig(levelName: String = "", val strings: Map<String, String>? = null)
