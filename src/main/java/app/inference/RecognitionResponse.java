/*
 * Carries one text recognition reply through a parcel: the full text under id 1 and its lines
 * under id 2. writeToParcel and the CREATOR here must agree on these ids. Each
 * RecognizedTextParcel line is written and read through its own CREATOR.
 */
package app.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

/** What TextRecognizerProxy's recognizeText returns: the whole text and its recognized lines. */
public final class RecognitionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecognitionResponse> CREATOR = new Parcelable.Creator<RecognitionResponse>() {
        @Override
        public RecognitionResponse createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String text = null;
            ArrayList<RecognizedTextParcel> lines = null;
            // Fields are read in whatever order they come until the object's end. An id seen twice
            // keeps its last value, and an id never read stays null.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: text = SafeParcelReader.createString(parcel, header); break;
                    case 2: lines = SafeParcelReader.createTypedList(parcel, header, RecognizedTextParcel.CREATOR); break;
                    // Unknown ids are skipped, so a parcel with extra fields can still be read.
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // ensureAtEnd throws if reading stopped anywhere but the object's end position.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RecognitionResponse(text, lines);
        }

        @Override
        public RecognitionResponse[] newArray(int size) {
            return new RecognitionResponse[size];
        }
    };
    public final String text;
    public final List<RecognizedTextParcel> lines;

    @SafeParcelable.Constructor
    public RecognitionResponse(@SafeParcelable.Param(id = 1) String text,
                               @SafeParcelable.Param(id = 2) List<RecognizedTextParcel> lines) {
        this.text = text;
        this.lines = lines;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        // A null text or list is omitted here, so it reads back as null.
        SafeParcelWriter.writeTypedList(parcel, 2, this.lines, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
