// Stand-in for the Firebase Performance SDK's Kotlin entry (see FirebasePerformance).
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
