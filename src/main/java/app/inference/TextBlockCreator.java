/*
 * Parcelable.Creator that rebuilds a TextBlockParcel from SafeParcel data. It reads the text, the
 * bounding Rect, a Point list, the language and a TextSymbol list by field id, then passes them to
 * the constructor in id order 1 to 5.
 */
package app.inference;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator<TextBlockParcel> {
    @Override // android.os.Parcelable.Creator
    public final TextBlockParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every value starts as null, so a field missing from the parcel reaches the constructor
        // as null; for example, a parcel with only ids 1 and 2 gives null points, language and
        // symbols.
        Rect rect = null;
        ArrayList symbols = null;
        String language = null;
        ArrayList points = null;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // Nested Parcelables and typed lists are decoded with their own CREATOR
                    // objects.
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    points = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    symbols = SafeParcelReader.createTypedList(parcel, header, TextSymbol.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextBlockParcel(text, rect, points, language, symbols);
    }

    @Override // android.os.Parcelable.Creator
    public final TextBlockParcel[] newArray(int i) {
        return new TextBlockParcel[i];
    }
}
