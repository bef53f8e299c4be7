/*
 * A Safe Parcelable that carries five numeric values: width, height, format, timestamp and
 * rotation. The constructor and writeToParcel use the same field ids, 2 through 6, so a value
 * written under one id is read back into the matching constructor parameter. No field uses id 1.
 * The fields are public and mutable, so a caller can change them after construction and before
 * writing.
 */
package app.barcode;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BarcodeOptionsParcel2 extends AbstractSafeParcelable {

    public static final Creator<BarcodeOptionsParcel2> CREATOR = new HeaderParcelCreator();
    public int format;
    public long timestamp;
    public int rotation;
    public int width;
    public int height;

    @Constructor
    public BarcodeOptionsParcel2(@Param(id = 2) int width, @Param(id = 3) int height,
                                 @Param(id = 4) int format, @Param(id = 5) long timestamp,
                                 @Param(id = 6) int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestamp = timestamp;
        this.rotation = rotation;
    }

    /**
     * The flags argument is not used because every field is a primitive. The header token from
     * beginObjectHeader must be passed to finishObjectHeader so the total object length is filled
     * in after all fields are written.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.format);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.rotation);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
