/*
 * Rebuilds a RecognizedTextParcel by walking the field ids of one SafeParcelable object and
 * collecting each field into a local. It then passes all five locals to the constructor in id
 * order.
 */
package app.inference;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads back the ids that RecognizedTextParcel.writeToParcel writes. Its layout is the one of
 * TextBlockParcel one level up: id 3 holds the corner points, id 5 the elements (TextBlockParcels).
 */
public final class RecognizedTextParcelCreator implements Parcelable.Creator<RecognizedTextParcel> {
    @Override
    public final RecognizedTextParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        Rect rect = null;
        // Filled from id 3, so it holds Points. Any field absent from the parcel stays null.
        ArrayList lines = null;
        String language = null;
        ArrayList elements = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: text = SafeParcelReader.createString(parcel, header); break;
                case 2: rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR); break;
                case 3: lines = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR); break;
                case 4: language = SafeParcelReader.createString(parcel, header); break;
                // Each element is itself a parcelled object, read by TextBlockParcel.CREATOR.
                case 5: elements = SafeParcelReader.createTypedList(parcel, header, TextBlockParcel.CREATOR); break;
                // An unknown id is skipped by the length stored in its header, leaving the cursor
                // at the next field.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when the last field did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecognizedTextParcel(text, rect, lines, language, elements);
    }

    @Override
    public final RecognizedTextParcel[] newArray(int size) {
        return new RecognizedTextParcel[size];
    }
}
