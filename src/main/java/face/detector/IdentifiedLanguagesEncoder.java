/*
 * Defines a singleton Firebase ObjectEncoder with one field descriptor, identifiedLanguages,
 * tagged 1. The descriptor is built once at class load from a field name and the property a
 * FieldDescriptorBuilder produces.
 */
package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements ObjectEncoder {
  /*package private*/ final static IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();
  private static final FieldDescriptor identifiedLanguagesDescriptor;

  static {
    // Tag 1 is set before build, so the attached property carries it.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
    FieldDescriptorBuilder fieldBuilder = new FieldDescriptorBuilder();
    fieldBuilder.setTag(1);
    identifiedLanguagesDescriptor = builder.withProperty(fieldBuilder.build()).build();
  }

  private IdentifiedLanguagesEncoder() {
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    // A context of any type other than ObjectEncoderContext throws ClassCastException here.
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
