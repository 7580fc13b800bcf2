/*
 * Paints the backdrop with a blurred capture of the container, computed on an AsyncTask. apply
 * cancels any blur still pending, captures the container through BlurHelper and starts a task with
 * the radius truncated to an int, so 12.7 blurs with 12. The task clears the backdrop image first,
 * blurs off the main thread, then sets the result and drops its view references.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.blur.BlurHelper;

public class BlurOverlay implements Overlay {
    public float radius;
    public BlurTask task;

    public BlurOverlay(float radius) {
        this.radius = radius;
    }

    @Override
    public void apply(ViewGroup container, ImageView backdrop) {
        // Only the latest capture should reach the backdrop, and a cancelled AsyncTask does not
        // call onPostExecute.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        task = new BlurTask(container, backdrop, BlurHelper.captureBitmap(container));
        task.execute((int) radius);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public float getValue() {
        return this.radius;
    }

    public class BlurTask extends AsyncTask<Integer, Void, Bitmap> {
        public Bitmap bitmap;

        public Context context;
        public View view;
        public ImageView imageView;

        public BlurTask(View hostView, ImageView imageView, Bitmap bitmap) {
            this.bitmap = bitmap;
            this.view = hostView;
            this.imageView = imageView;
        }

        @Override
        public Bitmap doInBackground(Integer... paramVarArgs) {
            if (!isCancelled() && bitmap != null) {
                Bitmap result = BlurHelper.blur(context, bitmap, paramVarArgs[0]);
                // The source capture is not needed once the blur is done, so its memory is freed
                // at once.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                    bitmap = null;
                }
                return result;
            }
            return null;
        }

        @Override
        @SuppressLint("NewApi")
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            if (result != null) {
                imageView.setImageBitmap(result);
            }
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
            view = null;
            imageView = null;
            context = null;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread before doInBackground, which uses this context; clearing the
            // image keeps an older blur from showing in the meantime.
            context = view.getContext();
            imageView.setImageBitmap(null);
        }
    }
}
