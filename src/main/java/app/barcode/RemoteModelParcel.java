/*
 * A Safe Parcelable holding seven optional values: five strings (label, title, subtitle,
 * description and footer) and two ActionParcel actions. They are written under field ids 1 through
 * 7 in that order. Any value may be null, and writeToParcel then leaves that field out of the
 * parcel. The object is immutable after construction and exposes each value through a getter.
 */
package app.barcode;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoteModelParcel extends AbstractSafeParcelable {
    public static final Creator<RemoteModelParcel> CREATOR = new RemoteModelParcelCreator();
    @Nullable
    private final String label;
    @Nullable
    private final String title;
    @Nullable
    private final String subtitle;
    @Nullable
    private final String description;
    @Nullable
    private final String footer;
    @Nullable
    private final ActionParcel primaryAction;
    @Nullable
    private final ActionParcel secondaryAction;

    @Constructor
    public RemoteModelParcel(@Nullable @Param(id = 1) String label, @Nullable @Param(id = 2) String title,
                             @Nullable @Param(id = 3) String subtitle, @Nullable @Param(id = 4) String description,
                             @Nullable @Param(id = 5) String footer, @Nullable @Param(id = 6) ActionParcel primaryAction,
                             @Nullable @Param(id = 7) ActionParcel secondaryAction) {
        this.label = label;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.footer = footer;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int token = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeString(parcel, 2, this.title, false);
        SafeParcelWriter.writeString(parcel, 3, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 4, this.description, false);
        SafeParcelWriter.writeString(parcel, 5, this.footer, false);
        // The incoming flags are passed on to the nested action parcelables. With false, a null
        // action is left out of the parcel.
        SafeParcelWriter.writeParcelable(parcel, 6, this.primaryAction, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.secondaryAction, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, token);
    }
    @Nullable
    public final ActionParcel getSecondaryAction() {
        return this.secondaryAction;
    }
    @Nullable
    public final ActionParcel getPrimaryAction() {
        return this.primaryAction;
    }
    @Nullable
    public final String getTitle() {
        return this.title;
    }
    @Nullable
    public final String getSubtitle() {
        return this.subtitle;
    }
    @Nullable
    public final String getDescription() {
        return this.description;
    }
    @Nullable
    public final String getFooter() {
        return this.footer;
    }
    @Nullable
    public final String getLabel() {
        return this.label;
    }
}
