/*
 * Singleton ObjectEncoder whose class initialization builds two Firebase field descriptors:
 * "confidence" with tag 1 and "languageCode" with tag 2. The private constructor makes the static
 * instance the only way to reach it.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceLanguageEncoder implements ObjectEncoder {
    static final ConfidenceLanguageEncoder instance;
    private static final FieldDescriptor confidenceDescriptor;
    private static final FieldDescriptor languageCodeDescriptor;

    static {
        instance = new ConfidenceLanguageEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("confidence");
        // Each field gets its own DescriptorBuilder, and the tag set on it is built into a
        // property attached to the named descriptor.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        confidenceDescriptor = builder.withProperty(descriptorBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("languageCode");
        DescriptorBuilder descriptorBuilder2 = new DescriptorBuilder();
        descriptorBuilder2.setTag(2);
        languageCodeDescriptor = builder2.withProperty(descriptorBuilder2.build()).build();
    }

    private ConfidenceLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
