/*
 * Serializes java Date values as strings. The pattern is year-month-day, a T, hours, minutes,
 * seconds and milliseconds, then a literal Z, and a single shared SimpleDateFormat handles both
 * directions.
 */
package com.ixrevan.sns.internal.core.data.serializer;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class DateSerializer implements KSerializer<Date> {
    @NotNull
    public static final DateSerializer INSTANCE = new DateSerializer();
    @NotNull
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING.INSTANCE);
    /**
     * The quoted Z is matched as plain text, so no offset is read or written and the formatter's
     * default time zone applies.
     */
    @NotNull
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    @Override
    @NotNull
    public Date deserialize(@NotNull Decoder decoder) {
        String decodeString = decoder.decodeString();
        Date date = null;
        try {
            Date parse = dateFormat.parse(decodeString);
            if (parse != null) {
                date = parse;
            }
        } catch (Throwable unused) {
        }
        // A parse failure or a null result yields the current time instead of an exception, so a
        // malformed string decodes as now.
        return date == null ? new Date() : date;
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Date date) {
        encoder.encodeString(dateFormat.format(date));
    }
}
