// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: what the bad
// photo model finds in a photo.
package com.ixrevan.sns.internal.ml.badphotos.models

class BadPhotoResult
