/*
 * Moves one recognized symbol through a parcel as a SafeParcelable object. writeToParcel writes
 * the text, box and points under ids 1 to 3, and CREATOR walks the same ids back into a new
 * TextSymbol. The @SafeParcelable annotations on the constructor record that mapping.
 */
package app.inference;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One symbol of a recognized text element (TextBlockParcel's id 5): its text, box and corner points,
 * laid out as the element that holds it.
 */
public final class TextSymbol extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextSymbol> CREATOR = new Parcelable.Creator<TextSymbol>() {
        @Override
        public TextSymbol createFromParcel(Parcel parcel) {
            // validateObjectHeader reads the object header and returns the position where this
            // object ends, which bounds the loop below.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String text = null;
            Rect boundingBox = null;
            ArrayList<Point> points = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Ids may come in any order. A missing id leaves its local null, and an id seen
                // twice keeps its last value.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: text = SafeParcelReader.createString(parcel, header); break;
                    case 2: boundingBox = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR); break;
                    case 3: points = SafeParcelReader.createTypedList(parcel, header, Point.CREATOR); break;
                    // Skipping unknown ids lets a parcel written with more fields still be read.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Stopping short of or past end throws rather than returning a half-read symbol.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TextSymbol(text, boundingBox, points);
        }

        @Override
        public TextSymbol[] newArray(int size) {
            return new TextSymbol[size];
        }
    };
    public final String text;
    public final Rect boundingBox;
    public final List<Point> points;

    @SafeParcelable.Constructor
    public TextSymbol(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) Rect boundingBox,
                      @SafeParcelable.Param(id = 3) List<Point> points) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.points = points;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        // flags go on to Rect's own writeToParcel. With writeNull false, a null box or list is not
        // written, so it reads back as null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.points, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
