/*
 * Defines a stateless singleton ObjectEncoder for a record with three named fields: language,
 * durationMs and errorCode. Their FieldDescriptors are built once, in the static initializer, and
 * are shared by every use of INSTANCE.
 */
package app.barcode;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DurationErrorEncoder implements ObjectEncoder {
    /**
     * The private constructor means this is the only instance, so every caller shares one encoder
     * object.
     */
    static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();
    private static final FieldDescriptor durationMsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor languageDescriptor;

    static {
        // Each descriptor pairs a field name with a property carrying a tag number. Here language
        // gets 1, durationMs 2 and errorCode 3, so the tags follow the order in which the fields
        // are built.
        FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("language");
        EncoderPropertyBuilder languageProperty = new EncoderPropertyBuilder();
        languageProperty.setTag(1);
        languageDescriptor = languageBuilder.withProperty(languageProperty.build()).build();
        FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
        EncoderPropertyBuilder durationMsProperty = new EncoderPropertyBuilder();
        durationMsProperty.setTag(2);
        durationMsDescriptor = durationMsBuilder.withProperty(durationMsProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        EncoderPropertyBuilder errorCodeProperty = new EncoderPropertyBuilder();
        errorCodeProperty.setTag(3);
        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    private DurationErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // The context arrives typed as Object and is cast to ObjectEncoderContext, so a context of
        // any other type raises ClassCastException here.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
