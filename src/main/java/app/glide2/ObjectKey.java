/*
 * Wraps any non-null object as a Glide key. Memory-cache equality and hashing defer to the wrapped
 * object, while the disk-cache digest is fed the object's toString text encoded in Key.CHARSET.
 */
package app.glide2;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejecting null here lets equals, hashCode, toString and updateDiskCacheKey dereference
        // the object without further checks.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest depends only on the text, so two objects with the same toString give the same
        // disk key even when equals tells them apart.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
