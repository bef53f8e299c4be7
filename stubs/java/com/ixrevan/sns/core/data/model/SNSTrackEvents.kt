// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's analytics event, which TrackEventsSender hands on to its sender without reading it.
package com.ixrevan.sns.core.data.model

open class SNSTrackEvents
