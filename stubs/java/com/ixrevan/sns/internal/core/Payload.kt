// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a value handed to the applicant API (the message stream's subscription).
package com.ixrevan.sns.internal.core

class Payload<T>(val value: T)
