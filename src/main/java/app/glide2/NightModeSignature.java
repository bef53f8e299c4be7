/*
 * Builds a Glide key that joins the app-version key from AppVersionSignature with the night-mode
 * bits of the current configuration, so cached results differ between night modes and between app
 * versions. obtain makes a new object on each call, but equals and hashCode compare both parts, so
 * keys obtained in the same state are interchangeable.
 */
package app.glide2;

import com.bumptech.glide.util.Util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NightModeSignature implements Key {
    private final int uiMode;
    private final Key signature;

    private NightModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key signature = AppVersionSignature.obtain(context);
        // night-mode bits of the UI mode
        int mode = context.getResources().getConfiguration().uiMode & 0x30;
        return new NightModeSignature(mode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NightModeSignature)) {
            return false;
        }
        NightModeSignature that = (NightModeSignature) o;
        return this.uiMode == that.uiMode && this.signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.signature, this.uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.signature.updateDiskCacheKey(messageDigest);
        // The wrapped signature's bytes are fed to the digest first, then the mode as four
        // big-endian bytes; for example, a mode of 0x20 adds 00 00 00 20. Changing this order
        // changes every stored disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }
}
