/*
 * Lets the protobuf lite runtime turn a book-type wire number into an enum constant and back. The
 * value map and the verifier both delegate to forNumber, so its switch is the single list of known
 * numbers. getNumber returns the number stored by the constructor.
 */
package app.trade.proto;

import com.google.protobuf.Internal;

/**
 * Book types of a position; only the value the app reads is listed.
 */
public enum BookType
    implements Internal.EnumLite
{
    BOOK_B(2);

    public static final int BOOK_B_VALUE = 2;
    private static final Internal.EnumLiteMap<BookType> internalValueMap;
    private final int value;

    BookType(final int value) {
        this.value = value;
    }

    static {
        internalValueMap = new Internal.EnumLiteMap<BookType>() {
            @Override
            public BookType findValueByNumber(final int n) {
                return BookType.forNumber(n);
            }
        };
    }

    public static BookType forNumber(final int n) {
        switch (n) {
            case 2: return BOOK_B;
            // Every other number, such as 0 or 1, gives null instead of throwing. isInRange
            // therefore reports it as out of range, and callers of forNumber must expect null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<BookType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return BookTypeVerifier.instance;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    private static final class BookTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier instance = new BookTypeVerifier();

        @Override
        public boolean isInRange(final int n) {
            return BookType.forNumber(n) != null;
        }
    }

}
