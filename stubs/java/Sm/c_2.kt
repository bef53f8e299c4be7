// Stand-in for the unserved Primer checkout SDK (no checkout service here): only what the deposit screen calls.
package Sm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class c_2(val flag: Boolean) : Parcelable
