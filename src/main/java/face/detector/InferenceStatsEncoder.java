package face.detector;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for inference statistics. Tags 1 to 3 fix the field numbers in the output, so changing a
 * tag changes the encoded form for every reader.
 */
final class InferenceStatsEncoder implements ObjectEncoder {

  private static final FieldDescriptor logEventKeyDescriptor;
  private static final FieldDescriptor eventCountDescriptor;
  private static final FieldDescriptor inferenceDurationStatsDescriptor;
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  static {
    // Descriptors are built once in class init, in tag order 1, 2, 3. Each pairs a field name with
    // its tag.
    FieldDescriptorBuilder logEventKeyTag = new FieldDescriptorBuilder();
    logEventKeyTag.setTag(1);
    logEventKeyDescriptor = FieldDescriptor.builder("logEventKey").withProperty(logEventKeyTag.build()).build();
    FieldDescriptorBuilder eventCountTag = new FieldDescriptorBuilder();
    eventCountTag.setTag(2);
    eventCountDescriptor = FieldDescriptor.builder("eventCount").withProperty(eventCountTag.build()).build();
    FieldDescriptorBuilder inferenceDurationStatsTag = new FieldDescriptorBuilder();
    inferenceDurationStatsTag.setTag(3);
    inferenceDurationStatsDescriptor = FieldDescriptor.builder("inferenceDurationStats").withProperty(inferenceDurationStatsTag.build()).build();
  }

  private InferenceStatsEncoder() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    android.support.v4.media.session.b_2.a(obj);
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
