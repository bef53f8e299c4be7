// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a country's phone code with its input mask, as AppConfig holds them. No caller reads its members.
package com.ixrevan.sns.internal.core.data.model.remote

class PhoneCodeMask
