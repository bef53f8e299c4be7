/*
 * Singleton ObjectEncoder holding one Firebase field descriptor, "identifiedLanguage" with tag 1,
 * built once during class initialization. The private constructor means callers use the static
 * instance.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements ObjectEncoder {
    static final IdentifiedLanguageEncoder instance;
    private static final FieldDescriptor identifiedLanguageDescriptor;

    static {
        instance = new IdentifiedLanguageEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        // The tag is carried by a DescriptorBuilder, and its built result is attached to the named
        // descriptor as a property.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        identifiedLanguageDescriptor = builder.withProperty(descriptorBuilder.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
