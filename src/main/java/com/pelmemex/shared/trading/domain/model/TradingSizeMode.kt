/*
 * Models how a trade size is entered, as one of three modes (regular, one-tap, quick), each
 * carrying one flag saying whether the size is given in units. Every mode is Parcelable and writes
 * just that flag as a single int, 1 or 0, so it can be passed through Android bundles and intents.
 * Equality and hash depend only on the concrete subclass and the flag. Two RegularSizeMode(true)
 * instances are equal, while RegularSizeMode(true) and OneTapSizeMode(true) are not.
 */
package com.pelmemex.shared.trading.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The flag is the only state any mode holds; the subclass itself encodes which mode is active.
 */
sealed class TradingSizeMode(val isTradingSizeInUnits: Boolean) : Parcelable {
    class RegularSizeMode(inUnits: Boolean) : TradingSizeMode(inUnits) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // The type check keeps modes apart even when their flags match.
            return other is RegularSizeMode &&
                    other.isTradingSizeInUnits == isTradingSizeInUnits
        }

        override fun hashCode(): Int {
            // Modes of different types with the same flag share a hash, but equals still tells
            // them apart.
            return isTradingSizeInUnits.hashCode()
        }

        override fun toString(): String {
            // The label omits the flag, so RegularSizeMode(true) and RegularSizeMode(false) both
            // print "regular".
            return "regular"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Exactly one int is written, and createFromParcel must read exactly one int back to
            // keep the parcel aligned.
            parcel.writeInt(if (isTradingSizeInUnits) 1 else 0)
        }

        /**
         * The companion is named CREATOR because Android's Parcelable machinery locates the
         * creator through a field of that name.
         */
        companion object CREATOR : Parcelable.Creator<RegularSizeMode> {
            override fun createFromParcel(parcel: Parcel): RegularSizeMode {
                // Any nonzero int reads as true, so only 0 restores false.
                return RegularSizeMode(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RegularSizeMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class OneTapSizeMode(inUnits: Boolean) : TradingSizeMode(inUnits) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is OneTapSizeMode &&
                    other.isTradingSizeInUnits == isTradingSizeInUnits
        }

        override fun hashCode(): Int {
            return isTradingSizeInUnits.hashCode()
        }

        override fun toString(): String {
            return "onetap"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isTradingSizeInUnits) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OneTapSizeMode> {
            override fun createFromParcel(parcel: Parcel): OneTapSizeMode {
                return OneTapSizeMode(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<OneTapSizeMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the other modes, the flag defaults to false here, so QuickSizeMode() means the size
     * is not in units.
     */
    class QuickSizeMode(inUnits: Boolean = false) : TradingSizeMode(inUnits) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is QuickSizeMode &&
                    other.isTradingSizeInUnits == isTradingSizeInUnits
        }

        override fun hashCode(): Int {
            return isTradingSizeInUnits.hashCode()
        }

        override fun toString(): String {
            return "quick"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isTradingSizeInUnits) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<QuickSizeMode> {
            override fun createFromParcel(parcel: Parcel): QuickSizeMode {
                return QuickSizeMode(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<QuickSizeMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
