// Stand-in for the older parcelize annotation (kotlin-android-extensions' runtime, not on the class path), which the
// tree's NfcSelectScreen carries; the parcelize compiler plugin reads it as kotlinx.parcelize.Parcelize.
package kotlinx.android.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
