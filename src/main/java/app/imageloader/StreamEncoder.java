/*
 * Copies an input stream into a file for Glide, using a 64 KiB byte buffer borrowed from the
 * shared array pool. It returns true only when the copy and close finish without an IOException;
 * failures are logged at debug level and reported as false.
 */
package app.imageloader;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder {

    private final ArrayPool byteArrayPool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        // The generic entry point casts blindly, so the data must be an InputStream.
        return this.encode((InputStream) data, file, options);
    }

    public boolean encode(@NonNull InputStream data, @NonNull File file, @NonNull Options options) {
        byte[] buffer = this.byteArrayPool.get(65536, byte[].class);
        boolean isSuccess = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            while (true) {
                int read = data.read(buffer);
                if (read == -1) break;
                // 读到内容后, 返回的read是内容数据的长度，之后写进文件里
                os.write(buffer, 0, read);
            }
            // Closing inside the try means a failed close is reported as a failure; the second
            // close in finally then does nothing harmful.
            os.close();

            isSuccess = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }

            // The buffer goes back to the pool in every outcome, so it must not be touched after
            // this line.
            this.byteArrayPool.put(buffer);
        }
        return isSuccess;
    }
}
