package face.detector;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes one field's value into an encoded log event; skipZero leaves out a zero or empty value.
 */
interface ValueWriter {
    void encodeDouble(FieldDescriptor field, double value, boolean skipZero) throws IOException;

    void encodeFloat(FieldDescriptor field, float value, boolean skipZero) throws IOException;

    void encodeInt(FieldDescriptor field, int value, boolean skipZero) throws IOException;

    void encodeLong(FieldDescriptor field, long value, boolean skipZero) throws IOException;

    void encodeString(FieldDescriptor field, String value, boolean skipZero) throws IOException;

    void encodeBytes(FieldDescriptor field, byte[] value, boolean skipZero) throws IOException;
}
