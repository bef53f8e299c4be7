/*
 * Maps a throwable to a MappedError. A TypeMismatchException keeps its message plus its expected
 * and actual types, a KnownException maps to a shared singleton, and anything else goes to the
 * base mapper.
 */
package app.checkout;

public final class ErrorMapper extends BaseErrorMapper {
    @Override
    public final ErrorTypes.MappedError map(Throwable th) {
        if (th instanceof TypeMismatchException) {
            TypeMismatchException tm = (TypeMismatchException) th;
            return new TypedKeyPair(tm.getMessage(), tm.getExpectedType(), tm.getActualType());
        } else if (th instanceof KnownException) {
            return DefaultSingleton.INSTANCE;
        } else {
            return super.map(th);
        }
    }
}
