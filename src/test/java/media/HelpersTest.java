/*
 * Robolectric tests for several helpers, each fed through a shadow: ShadowMediaExtractor supplies
 * tracks, the connectivity shadows supply network state, the main looper drives the zoom
 * animation, ShadowStatFs reports blocks and a set-up activity supplies the display. The tests
 * share no state, since each builds its own activity or registers its own path.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import app.ads.NetworkUtils;
import app.filter.FilterItem;
import app.slideshow.effect.DisplayTiming;
import app.slideshow.effect.StorageHelper;
import graphics.matrix.animation.MatrixAnimationKt;
import java.io.File;
import java.time.Duration;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

/** The helpers: media tracks, network state, matrix zoom, filter text, free storage, frame period. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
  @Test public void mediaInfoReadsTracks() {
    MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
    audio.setLong(MediaFormat.KEY_DURATION, 9_000_000L);
    MediaFormat video = MediaFormat.createVideoFormat("video/avc", 640, 360);
    video.setLong(MediaFormat.KEY_DURATION, 5_000_000L);
    // Audio goes in before video on the same path. The 5 s expected below, not the audio's 9 s,
    // shows that getDurationUs reports the video track when the file has one.
    ShadowMediaExtractor.addTrack(DataSource.toDataSource("/clip.mp4"), audio, new byte[0]);
    ShadowMediaExtractor.addTrack(DataSource.toDataSource("/clip.mp4"), video, new byte[0]);
    // The 2 is the audio format's channel count; the video track has no channel count.
    assertEquals(2, MediaInfo.getChannelCount("/clip.mp4"));
    assertEquals(5_000_000L, MediaInfo.getDurationUs("/clip.mp4"));
    ShadowMediaExtractor.addTrack(DataSource.toDataSource("/tune.mp3"), audio, new byte[0]);
    // An audio-only path still gives a duration, here the audio's 9 s.
    assertEquals(9_000_000L, MediaInfo.getDurationUs("/tune.mp3"));
  }

  @Test public void networkConnectedFollowsConnectivity() {
    Context context = Robolectric.buildActivity(Activity.class).get();
    // Robolectric's default connectivity reports a connected network, so this first check needs no
    // setup.
    assertTrue(NetworkUtils.isNetworkConnected(context));
    // Every known network is marked disconnected, so nothing connected is left and the helper must
    // answer false.
    for (NetworkInfo info : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
      shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
    assertFalse(NetworkUtils.isNetworkConnected(context));
  }

  @Test public void connectivityOnAWifiOnlyDevice() {
    Context context = Robolectric.buildActivity(Activity.class).get();
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)).setConnectionStatus(NetworkInfo.State.CONNECTED);
    // Wi-Fi is connected and the mobile entry is removed. checkConnectivity must run first,
    // because the two getters take no context and report what it recorded.
    shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    NetworkUtils.checkConnectivity(context);
    assertTrue(NetworkUtils.isWifiConnected());
    assertFalse(NetworkUtils.isMobileConnected());
  }

  @Test public void matrixZoomsAboutPivot() {
    Matrix matrix = new Matrix();
    // Scale 2 about pivot (100, 0): the point x = 100 must stay where it is, so translate x = 100
    // - 2 * 100 = -100.
    MatrixAnimationKt.animateScale(matrix, 2f, 100f, 0f, () -> Unit.INSTANCE);
    // The animation advances on the main looper; idling one second lets it reach its final matrix
    // before the values are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(2f, MatrixAnimationKt.getScaleX(matrix), 1e-4f);
    assertEquals(-100f, MatrixAnimationKt.getTranslateX(matrix), 1e-3f);
  }

  @Test public void filterTextStorageAndFrameTiming() {
    FilterItem item = new FilterItem("overlay", 10, 20, 1f, 0.5f, true, 2, 5);
    // The last two constructor arguments, 2 and 5, become the bounds of between(); each comma in
    // the text carries a backslash.
    assertEquals(":enable=between(t\\,2\\,5)", item.getEnableExpr());
    assertEquals("", item.tagPrefix());
    item.setTag("[1:v]scale=320:-1");
    // With no tag the prefix is empty. Once a tag is set, the prefix is that tag followed by a
    // comma.
    assertEquals("[1:v]scale=320:-1,", item.tagPrefix());

    File dir = new File("/storage/videos");
    // The arguments are total, free and available block counts, and ShadowStatFs uses 4096-byte
    // blocks. 1024 available * 4096 = 4 MiB, so the helper counts available blocks; the 2048 free
    // blocks would give 8.
    ShadowStatFs.registerStats(dir, 4096, 2048, 1024);
    assertEquals(4f, StorageHelper.getAvailableStorageMb(dir), 0f);

    // setup() runs the lifecycle so the activity has a display. At 60 Hz the period is 1e9 / 60 =
    // 16,666,666.7 ns, which rounds to 16,666,667.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // the default display runs at 60 Hz
    assertEquals(16_666_667L, DisplayTiming.INSTANCE.getRefreshPeriod(activity));
  }
}
