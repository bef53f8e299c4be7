/*
 * Singleton Firebase ObjectEncoder that declares two fields, "options" tagged 1 and "errorCode"
 * tagged 2, but writes neither: encode ends every call by throwing, which Java raises as a
 * NullPointerException.
 */
package app.inference;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder {

    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor is a field name plus a tag property built by DescriptorBuilder; the same
        // pattern repeats for the second field.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        DescriptorBuilder optionsDescriptorBuilder = new DescriptorBuilder();
        optionsDescriptorBuilder.setTag(1);
        optionsBuilder.withProperty(optionsDescriptorBuilder.build());
        OPTIONS_DESCRIPTOR = optionsBuilder.build();

        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        DescriptorBuilder errorCodeDescriptorBuilder = new DescriptorBuilder();
        errorCodeDescriptorBuilder.setTag(2);
        errorCodeBuilder.withProperty(errorCodeDescriptorBuilder.build());
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.build();
    }

    private OptionsErrorEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        android.support.v4.media.session.b_2.a(obj);
        // If the context is not an ObjectEncoderContext, this cast fails with ClassCastException
        // before the final throw.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Encoding of this type is not supported.
        throw null;
    }
}
