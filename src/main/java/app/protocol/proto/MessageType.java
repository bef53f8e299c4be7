/*
 * Protobuf lite enum of message types with wire numbers 5, 50, 52 and 53. forNumber maps a wire
 * number back to its constant or returns null. Both the EnumLiteMap and the verifier are built on
 * forNumber, so the set of accepted numbers is defined in one place.
 */
package app.protocol.proto;

import com.google.protobuf.Internal;

public enum MessageType implements Internal.EnumLite {
    PROTO_MESSAGE(5),
    ERROR_RES(50),
    PING_REQ(52),
    PING_RES(53);
    
    /**
     * These constants must stay equal to the numbers passed to the enum constructors and tested in
     * forNumber.
     */
    public static final int ERROR_RES_VALUE = 50;
    public static final int PING_REQ_VALUE = 52;
    public static final int PING_RES_VALUE = 53;
    public static final int PROTO_MESSAGE_VALUE = 5;
    private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
        public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
        }
    };
    private final int value;

    private MessageType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    public static MessageType forNumber(int value) {
        if (value == 5) {
            return PROTO_MESSAGE;
        }
        if (value == 50) {
            return ERROR_RES;
        }
        if (value == 52) {
            return PING_REQ;
        }
        // Any other number, such as 51, falls through to null instead of throwing, and isInRange
        // then reports false.
        if (value != 53) {
            return null;
        }
        return PING_RES;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    private static final class MessageTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

        private MessageTypeVerifier() {
        }

        public boolean isInRange(int number) {
            return MessageType.forNumber(number) != null;
        }
    }
}
