package app.glide2;

import R3.j_2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        this.object = j_2.checkNotNull(object);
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
        messageDigest.update(this.object.toString().getBytes(Key.a));
    }
}
