/*
 * Singleton ObjectEncoder whose class initialization builds one Firebase field descriptor,
 * "identifiedLanguages" with tag 1. It differs from IdentifiedLanguageEncoder's field only by the
 * plural name.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    static final IdentifiedLanguagesEncoder instance;
    private static final FieldDescriptor identifiedLanguagesDescriptor;

    static {
        // The instance is created before the descriptor is assigned. Its constructor is empty, so
        // nothing depends on that order.
        instance = new IdentifiedLanguagesEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.setTag(1);
        identifiedLanguagesDescriptor = builder.withProperty(descriptorBuilder.build()).build();
    }

    private IdentifiedLanguagesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
