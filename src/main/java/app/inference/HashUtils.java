package app.inference;

abstract class HashUtils {
    // Murmur3-style mixing of the object's hash code.
    static int smearHashCode(Object obj) {
        // Null hashes as 0, and 0 stays 0 through both multiplies and the rotation.
        return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
