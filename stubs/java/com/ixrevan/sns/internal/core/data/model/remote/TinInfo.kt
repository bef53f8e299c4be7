// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a country's tax-id description, which the tree's Tin only carries.
package com.ixrevan.sns.internal.core.data.model.remote

class TinInfo
