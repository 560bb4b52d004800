// Stand-in for com.zxy.tiny.Tiny (the Tiny image compression library), written from this app's
// calls only: Tiny.getInstance().source(raw resource id or Uri).asBitmap().withOptions(options)
// .compress(callback). It decodes the image for real with BitmapFactory in the options' bitmap
// config and hands the result to the callback on the main thread.
package com.zxy.tiny;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class Tiny {
    private static Tiny instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Tiny getInstance() {
        if (instance == null) {
            instance = new Tiny();
        }
        return instance;
    }

    public Source source(int resId) {
        return new Source(resId, null);
    }

    public Source source(Uri uri) {
        return new Source(0, uri);
    }

    public static class BitmapCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    public interface BitmapCallback {
        void callback(boolean isSuccess, Bitmap bitmap, Throwable t);
    }

    public class Source {
        private final int resId;
        private final Uri uri;

        Source(int resId, Uri uri) {
            this.resId = resId;
            this.uri = uri;
        }

        public BitmapRequest asBitmap() {
            return new BitmapRequest(this);
        }
    }

    public class BitmapRequest {
        private final Source source;
        private BitmapCompressOptions options = new BitmapCompressOptions();

        BitmapRequest(Source source) {
            this.source = source;
        }

        public BitmapRequest withOptions(BitmapCompressOptions options) {
            this.options = options;
            return this;
        }

        /**
         * Decodes now; the callback follows on the main thread with the bitmap, or with
         * isSuccess false and the cause when nothing could be decoded.
         */
        public void compress(BitmapCallback callback) {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = decode();
                if (bitmap == null) {
                    error = new IOException("Cannot decode " + (source.uri != null ? source.uri : "resource " + source.resId));
                }
            } catch (IOException | RuntimeException e) {
                error = e;
            }
            final Bitmap result = bitmap;
            final Throwable cause = error;
            mainHandler.post(() -> callback.callback(result != null, result, cause));
        }

        private Bitmap decode() throws IOException {
            Context context = application();
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inPreferredConfig = options.config;
            if (source.uri != null) {
                try (InputStream input = context.getContentResolver().openInputStream(source.uri)) {
                    return input == null ? null : BitmapFactory.decodeStream(input, null, decodeOptions);
                }
            }
            try (InputStream input = context.getResources().openRawResource(source.resId)) {
                return BitmapFactory.decodeStream(input, null, decodeOptions);
            }
        }
    }

    /**
     * The app's context, taken from the running process as the library does after its init.
     */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application", e);
        }
    }
}
