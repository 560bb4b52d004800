package m.tech.baseclean.framework.presentation.frame;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread after a delay, or on a background thread with the result handed
 * back on the main thread.
 */
public class PhotorThread {
    private static PhotorThread instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface IBackground {
        void doingBackground();

        void onCompleted();

        void onCancel();
    }

    public static PhotorThread getInstance() {
        if (instance == null) {
            instance = new PhotorThread();
        }
        return instance;
    }

    public void runUIDelay(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * doingBackground runs off the main thread; onCompleted follows on the main thread, or onCancel
     * when the work threw.
     */
    public void runBackground(IBackground background) {
        executor.execute(() -> {
            try {
                background.doingBackground();
                mainHandler.post(background::onCompleted);
            } catch (RuntimeException e) {
                mainHandler.post(background::onCancel);
            }
        });
    }
}
