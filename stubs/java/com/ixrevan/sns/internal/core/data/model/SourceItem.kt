// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the values that AppConfig holds per country (its e-KYC sources and their prices). No caller reads their members.
package com.ixrevan.sns.internal.core.data.model

class SourceItem

class Price
