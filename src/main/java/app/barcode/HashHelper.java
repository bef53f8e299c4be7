package app.barcode;

abstract
class HashHelper {

    // Spreads the hash bits using MurmurHash3's mixing constants.
    static int hash(Object x) {
        // A null input hashes as zero, so hash(null) always returns 0.
        final int k1 = (x == null ? 0 : x.hashCode()) * 0xcc9e2d51;
        return Integer.rotateLeft(k1, 15) * 0x1b873593;
    }

}
