package app.slideshow.effect;

import android.content.Context;
import android.opengl.GLES20;
import android.view.Surface;

import app.slideshow.video.editor.core.effect.preview.gles.EglCore;
import app.slideshow.video.editor.core.effect.preview.gles.WindowSurface;

/**
 * The editor's preview: plays the slideshow timeline into the video SurfaceView in 40 ms steps
 * (25 fps, as it is saved), looping at the end, until finish() is called.
 */
public final class SlideshowPreview extends Thread {
    private static final long FRAME_NANOS = 40000000L;
    private final Context context;
    private final VideoEditorState state;
    private final Surface surface;
    private volatile boolean running = true;
    private volatile boolean paused;
    private volatile long position;

    public SlideshowPreview(Context context, VideoEditorState state, Surface surface) {
        super("slideshow preview");
        this.context = context.getApplicationContext();
        this.state = state;
        this.surface = surface;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** The time of the timeline shown, in milliseconds. */
    public int getPositionMs() {
        return (int) (position / 1000000L);
    }

    /** Stops the loop and waits until GL and EGL are released. */
    public void finish() {
        running = false;
        try {
            join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        EglCore eglCore = new EglCore(null, EglCore.FLAG_TRY_GLES3);
        WindowSurface windowSurface = new WindowSurface(eglCore, surface, false);
        try {
            windowSurface.makeCurrent();
            SlideshowPainter painter = new SlideshowPainter(context, state, null);
            while (running) {
                long start = System.nanoTime();
                if (!paused) {
                    GLES20.glViewport(0, 0, windowSurface.getWidth(), windowSurface.getHeight());
                    painter.paint(position);
                    windowSurface.swapBuffers();
                    position = (position + FRAME_NANOS) % painter.getDurationNanos();
                }
                long rest = FRAME_NANOS - (System.nanoTime() - start);
                if (rest > 0) Thread.sleep(rest / 1000000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            windowSurface.release();
            eglCore.release();
        }
    }
}
