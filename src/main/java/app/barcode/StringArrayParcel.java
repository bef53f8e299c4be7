/*
 * Parcelable pair of an int version and a string array. writeToParcel stores them under ids 2 and
 * 3, the same ids as the constructor's @Param annotations, so the reading side can match each
 * value to its argument.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class StringArrayParcel extends AbstractSafeParcelable {
  public String[] strings;
  public int version;

  @SafeParcelable.Constructor
  public StringArrayParcel(@Param(id = 2) int version, @Param(id = 3) String[] strings) {
    this.version = version;
    this.strings = strings;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
    // writeInt always writes id 2, even when the version is zero.
    SafeParcelWriter.writeInt(parcel, 2, this.version);
    // Because writeNull is false, a null array writes nothing under id 3.
    SafeParcelWriter.writeStringArray(parcel, 3, this.strings, false);
    SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
  }

  public static final Parcelable.Creator<StringArrayParcel> CREATOR = new StringArrayParcelCreator();
}
