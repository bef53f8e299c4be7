package app.crypto.chacha;

import java.security.GeneralSecurityException;

/**
 * A {@link StreamCipherFactory} that creates {@link ChaCha20Stream} ciphers.
 */
public final class ChaChaKeyFactory extends StreamCipherFactory {
  public ChaChaKeyFactory(final byte[] key) throws GeneralSecurityException {
    super(key);
  }

  @Override
  StreamCipher createStream(byte[] key, int nonce) {
    try {
      // The constructor's checked exceptions pass through unwrapped, since createStream declares
      // none.
      return new ChaCha20Stream(key, nonce);
    } catch (Throwable e) {
      // sneakyThrow never returns; the throw keyword only satisfies the compiler.
      throw sneakyThrow(e);
    }
  }

  // Rethrows the exception unchanged, without wrapping checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
