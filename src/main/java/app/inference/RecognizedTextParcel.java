/*
 * Carries recognized text across process boundaries in the safe-parcelable format: the text, its
 * bounding Rect, a language string and two lists of nested items. The constructor parameter ids
 * match the field ids written in writeToParcel, and the getters return the stored objects without
 * copying them.
 */
package app.inference;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

/** Safe-parcelable recognized text with its bounding box and nested lists. */
public final class RecognizedTextParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<RecognizedTextParcel> CREATOR =
            new RecognizedTextParcelCreator();

    private final String text;
    private final Rect boundingBox;
    private final List lines;
    private final String language;
    private final List elements;

    @SafeParcelable.Constructor
    public RecognizedTextParcel(
            @SafeParcelable.Param(id = 1) String text,
            @SafeParcelable.Param(id = 2) Rect boundingBox,
            @SafeParcelable.Param(id = 3) List lines,
            @SafeParcelable.Param(id = 4) String language,
            @SafeParcelable.Param(id = 5) List elements
    ) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.lines = lines;
        this.language = language;
        this.elements = elements;
    }

    public Rect getBoundingBox() {
        return this.boundingBox;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header start position must be handed to finishObjectHeader, which fills in the
        // object's total length once every field has been written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false argument means a null value is left out of the parcel instead of being
        // written as an explicit null.
        SafeParcelWriter.writeString(parcel, 1, this.text, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 3, this.lines, false);
        SafeParcelWriter.writeString(parcel, 4, this.language, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.elements, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public List getLines() {
        return this.lines;
    }

    public List getElements() {
        return this.elements;
    }
}
