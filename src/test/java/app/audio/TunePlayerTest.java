/*
 * Drives TunePlayer through a user-chosen tone file: set the tune, read its duration, play from an
 * offset, reset and release. ShadowMediaPlayer is told that every source lasts 3000 ms, which the
 * player must report as 3 seconds. The last part swaps in a MediaPlayer whose stop() throws, then
 * checks that releasePlayer still ends the player and clears the field.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import com.jalvotix.slideshow.videomaker.videoeditor.activity.MusicActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TunePlayerTest {

    @Test
    public void chosenTunePlaysLoopsSeeksAndIsReleasedAfterReset() throws Exception {
        // Writes a tone file named Mine.wav into external storage for the player to open.
        File tune = MusicActivityTest.tone(Environment.getExternalStorageDirectory(), "Mine.wav");
        // Every source gets a duration of 3000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        TunePlayer player = new TunePlayer(RuntimeEnvironment.getApplication());
        player.setUserTune(tune.getPath());
        assertEquals(3f, player.getDurationSeconds(), 0.001f);
        // Starts at 1000 ms; the idle lets the posted prepare and start finish before the state is
        // read.
        player.play(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads and replaces the mediaPlayer field directly, so it must stay reachable
        // from this package.
        MediaPlayer mediaPlayer = player.mediaPlayer;
        assertTrue(mediaPlayer.isPlaying());
        assertTrue(mediaPlayer.isLooping());
        assertEquals(1000, mediaPlayer.getCurrentPosition());

        player.reset();
        assertTrue(!player.isPlaying());
        // On a device stop() throws IllegalStateException on a reset (idle) player; the player
        // must still be released.
        MediaPlayer idle = new MediaPlayer() {
            @Override
            public void stop() {
                throw new IllegalStateException();
            }
        };
        player.mediaPlayer = idle;
        // releasePlayer must get past the throwing stop().
        player.releasePlayer();
        assertNull(player.mediaPlayer);
        // END means release() still ran after the exception.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).getState());
    }
}
