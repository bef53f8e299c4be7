/*
 * SafeParcelable text block carrying a string, a bounding Rect, a list of Points, a language
 * string and a list of TextSymbols. writeToParcel emits these under ids 1 to 5, and
 * TextBlockCreator reads the same ids back, so the two sets of ids must stay matched.
 */
package app.inference;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public final class TextBlockParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to unmarshal instances.
     */
    public static final Parcelable.Creator<TextBlockParcel> CREATOR = new TextBlockCreator();
    private final String text;
    private final Rect boundingBox;
    private final List points;
    private final String language;
    private final List symbols;

    @SafeParcelable.Constructor
    public TextBlockParcel(@SafeParcelable.Param(id = 1) String text, @SafeParcelable.Param(id = 2) Rect boundingBox, @SafeParcelable.Param(id = 3) List points, @SafeParcelable.Param(id = 4) String language, @SafeParcelable.Param(id = 5) List symbols) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.points = points;
        this.language = language;
        this.symbols = symbols;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Returns the header position, so that finishObjectHeader can fill in the total length
        // once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Passing false means a null value writes nothing for that id, and the creator then reads
        // it back as null.
        SafeParcelWriter.writeString(out, 1, this.text, false);
        SafeParcelWriter.writeParcelable(out, 2, this.boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(out, 3, this.points, false);
        SafeParcelWriter.writeString(out, 4, this.language, false);
        SafeParcelWriter.writeTypedList(out, 5, this.symbols, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Returns the list object stored in this instance, not a copy of it.
     */
    public final List getPoints() {
        return this.points;
    }

    public final List getSymbols() {
        return this.symbols;
    }
}
