/*
 * Boots the app the way a launcher would and records which activity it lands on. The local config
 * server is started first, on the port taken from the app's own config base URL, and the media
 * store provider is registered. Then the manifest's launcher activity is built, and the main
 * looper is idled until that activity starts another one or a deadline passes. The activity
 * reached is built, printed and drawn to a PNG. The config server is stopped in finally, so a
 * failing run does not leave it holding its port.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import configserver.ConfigServer;
import media.MediaStoreProvider;

/**
 * The app's start on its host, Robolectric: the launcher activity from the manifest runs, with the
 * config server and media store stand-ins on this machine, until it hands over; the activity reached is printed and
 * its screen saved as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The port is read from the same string resource the app uses, so the app's requests reach
        // this server without any URL change.
        ConfigServer.start(new File("src/start/ad-config.json"), Uri.parse(app.getString(R.string.config_base_url)).getPort());
        // Queries the app sends to the MediaStore authority are answered by MediaStoreProvider
        // from here on.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // as on a device, the public folders (Movies, where the videos are saved) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            // The deadline is 30 seconds ahead on SystemClock's uptime clock.
            long end = SystemClock.uptimeMillis() + 30000;
            Intent next;
            // Each pass sleeps 50 ms so background work can post its result, then runs whatever is
            // due on the main looper; the loop ends as soon as the splash has started another
            // activity.
            while ((next = shadowOf(splash).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // If nothing was started before the deadline, the splash itself is printed and
            // captured, so the printed name shows whether the handover happened.
            Activity reached = next == null ? splash : Robolectric.buildActivity(activityClass(next), next).setup().get();
            // Runs tasks posted during the new activity's setup, so the capture shows the settled
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Activity reached: " + reached.getClass().getName());

            View screen = reached.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so the PNG is the whole window.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            ConfigServer.stop();
        }
    }

    /**
     * The intent must name an explicit component; its class name is loaded and narrowed to an
     * Activity subclass so Robolectric can build it.
     */
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
