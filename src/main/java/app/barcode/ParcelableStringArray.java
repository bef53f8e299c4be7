/*
 * A Safe Parcelable holding an int id (field 1) and a string array (field 2). The array is stored
 * and returned as the same reference.
 */
package app.barcode;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringArray extends AbstractSafeParcelable {

  public static final Creator<ParcelableStringArray> CREATOR = new ParcelableStringArrayCreator();
  private final int id;
  private final String[] strings;

  @Constructor
  public ParcelableStringArray(@Param(id = 1) int id,
      @Param(id = 2) String[] strings) {
    this.id = id;
    this.strings = strings;
  }

  public final void writeToParcel(Parcel out, int flags) {
    int token = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 1, this.id);
    // With false, a null array is left out of the parcel instead of being written as an explicit
    // null.
    SafeParcelWriter.writeStringArray(out, 2, this.strings, false);
    SafeParcelWriter.finishObjectHeader(out, token);
  }

  public final int getId() {
    return this.id;
  }

  /**
   * Returns the internal array itself, so changes made by the caller are visible in this object.
   */
  public final String[] getStrings() {
    return this.strings;
  }
}
