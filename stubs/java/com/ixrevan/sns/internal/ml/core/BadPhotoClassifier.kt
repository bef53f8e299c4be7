// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: an on-device
// model that tells a bad photo of an input kind I, with a result R.
package com.ixrevan.sns.internal.ml.core

interface BadPhotoClassifier<I, R>
