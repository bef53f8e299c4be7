/*
 * Single-use ValueEncoderContext that sends one primitive, string or byte array to a ValueWriter
 * under the FieldDescriptor chosen by reset. Before each value the owner calls reset, which clears
 * the encoded flag and sets the target field and skip-default choice. After that, exactly one add
 * call is accepted, and a second add before the next reset throws EncodingException.
 */
package face.detector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

final class ValueContextImpl implements ValueEncoderContext {
    private boolean encoded = false;
    /**
     * Null until the first reset. Each add passes whatever is stored here to the writer.
     */
    private FieldDescriptor property;
    /**
     * Forwarded on every write so the writer decides whether a zero or default value is left out.
     */
    private boolean skipZero = false;
    private final ValueWriter writer;

    @Override
    @NonNull
    public final ValueEncoderContext add(double value) throws IOException {
        this.markEncoded();
        this.writer.encodeDouble(this.property, value, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(float value) throws IOException {
        this.markEncoded();
        this.writer.encodeFloat(this.property, value, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(int value) throws IOException {
        this.markEncoded();
        this.writer.encodeInt(this.property, value, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(long value) throws IOException {
        this.markEncoded();
        this.writer.encodeLong(this.property, value, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@Nullable String value) throws IOException {
        this.markEncoded();
        this.writer.encodeString(this.property, value, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(boolean value) throws IOException {
        this.markEncoded();
        // Booleans are written as ints, true as 1 and false as 0. With skipZero set, false is
        // therefore treated like a zero int.
        this.writer.encodeInt(this.property, value ? 1 : 0, this.skipZero);
        return this;
    }

    @Override
    @NonNull
    public final ValueEncoderContext add(@NonNull byte[] value) throws IOException {
        this.markEncoded();
        this.writer.encodeBytes(this.property, value, this.skipZero);
        return this;
    }

    ValueContextImpl(ValueWriter writer) {
        this.writer = writer;
    }

    /**
     * Sets encoded on the first add and throws on any later one, so each reset admits exactly one
     * value. The check runs before the writer call, so a rejected second value writes nothing.
     */
    private final void markEncoded() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.encoded = true;
        }
    }

    /**
     * Must be called before each value. It rearms the single-value check and switches the field
     * and skip setting used by the next add.
     */
    final void reset(FieldDescriptor property, boolean skipDefault) {
        this.encoded = false;
        this.property = property;
        this.skipZero = skipDefault;
    }
}
