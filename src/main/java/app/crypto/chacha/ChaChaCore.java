/*
 * Derives 32 bytes from a key and a nonce with the ChaCha permutation. keyStreamBlock turns both
 * byte arrays into little-endian words, chachaCore lays them into a 16-word state behind the
 * constant words and permutes it through runRounds and quarterRound, and toBytes converts the
 * eight chosen words back to bytes. No state is kept between calls.
 */
package app.crypto.chacha;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;

abstract class ChaChaCore {
  /**
   * The key needs at least 32 bytes and the nonce at least 16, both multiples of 4; a shorter key
   * fails in initState's arraycopy and a shorter nonce on nonce[3].
   */
  static byte[] keyStreamBlock(byte[] key, byte[] nonce) {
    return toBytes(chachaCore(toWords(key), toWords(nonce)));
  }

  private static final int[] SIGMA =
      toWords(new byte[] {'e', 'x', 'p', 'a', 'n', 'd', ' ', '3', '2', '-', 'b', 'y', 't', 'e', ' ', 'k'});
  /**
   * Each loop pass is a column round plus a diagonal round, so 10 passes give 20 rounds.
   */
  private static final int NUM_ROUNDS = 10;

  static int[] chachaCore(int[] input, int[] nonce) {
    int[] output = new int[16];
    initState(output, input);
    output[12] = nonce[0];
    output[13] = nonce[1];
    output[14] = nonce[2];
    output[15] = nonce[3];
    runRounds(output);

    // The result is words 0-3 and 12-15 of the permuted state.
    output[4] = output[12];
    output[5] = output[13];
    output[6] = output[14];
    output[7] = output[15];

    return Arrays.copyOf(output, 8);
  }

  static void quarterRound(int[] x, int a, int b, int c, int d) {
    x[a] += x[b];
    x[d] = rotateLeft(x[d] ^ x[a], 16);
    x[c] += x[d];
    x[b] = rotateLeft(x[b] ^ x[c], 12);
    x[a] += x[b];
    x[d] = rotateLeft(x[d] ^ x[a], 8);
    x[c] += x[d];
    x[b] = rotateLeft(x[b] ^ x[c], 7);
  }

  private static int rotateLeft(int x, int y) {
    // Java keeps only the low five bits of a shift count, so -y acts as 32 - y; for y = 12 the
    // right shift is 20.
    return (x << y) | (x >>> -y);
  }

  static void initState(int[] state, int[] input) {
    System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
    // Key words fill slots 4-11; any input words past the eighth are ignored.
    System.arraycopy(input, 0, state, SIGMA.length, 8);
  }

  static void runRounds(int[] state) {
    for (int i = 0; i < NUM_ROUNDS; ++i) {
      quarterRound(state, 0, 4, 8, 12);
      quarterRound(state, 1, 5, 9, 13);
      quarterRound(state, 2, 6, 10, 14);
      quarterRound(state, 3, 7, 11, 15);
      quarterRound(state, 0, 5, 10, 15);
      quarterRound(state, 1, 6, 11, 12);
      quarterRound(state, 2, 7, 8, 13);
      quarterRound(state, 3, 4, 9, 14);
    }
  }

  static byte[] toBytes(int[] ints) {
    ByteBuffer byteBuffer = ByteBuffer
        .allocate(ints.length * Integer.BYTES)
        .order(ByteOrder.LITTLE_ENDIAN);
    IntBuffer intBuffer = byteBuffer.asIntBuffer();
    intBuffer.put(ints);
    // The puts went through a view of this backing array, so it already holds the words; 8 words
    // give 32 bytes.
    return byteBuffer.array();
  }

  static int[] toWords(byte[] bytes) {
    // A 6-byte array is rejected here, while 32 bytes become 8 words.
    if (bytes.length % Integer.BYTES != 0) {
      throw new IllegalArgumentException("invalid input length");
    }
    IntBuffer intBuffer = ByteBuffer.wrap(bytes)
        .order(ByteOrder.LITTLE_ENDIAN)
        .asIntBuffer();
    int[] ints = new int[intBuffer.remaining()];
    intBuffer.get(ints);
    return ints;
  }
}
