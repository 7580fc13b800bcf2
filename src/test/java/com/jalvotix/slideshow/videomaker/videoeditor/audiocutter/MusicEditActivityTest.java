/*
 * Exercises the audio cut screen against a fake ten-second song: the shadow media player reports
 * its length and the shadow extractor serves one audio track whose sample data is FRAMES. type
 * enters seconds into a time field and presses Done, then returns the text the screen settled on,
 * so assertions read the clamped value. The first test walks the limits on start and end and a
 * marker drag; the second plays a selection, then waits for the crop to write a file into
 * AppConstants.tempPath and finish with a result.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.audiocutter;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.MusicActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.ads.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class MusicEditActivityTest {
    /**
     * The extractor hands these bytes back as the track's samples, and the crop test expects the
     * output file to equal them exactly.
     */
    private static final byte[] FRAMES = {0x49, 0x44, 0x33, 1, 2, 3, 4, 5};
    private File song;
    private MusicEditActivity activity;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        File storage = Environment.getExternalStorageDirectory();
        // The name holds a space and a '#'; the result's "name" extra is expected to be this name
        // without its extension.
        song = MusicActivityTest.tone(storage, "Cut #me.wav");
        // MediaInfo gives a 10 000 ms duration and no preparation delay, so the end field starts
        // at 10.00.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // The track is keyed by the song's path and is found only when the screen opens that same
        // path.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()),
                MediaFormat.createAudioFormat("audio/mpeg", 44100, 1), FRAMES);
        // tempPath is a static field, so it is set before the activity is built and the crop
        // writes into that folder.
        AppConstants.tempPath = new File(storage, "DPixTunes").getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicEditActivity.class)
                .putExtra("FILE_PATH", song.getPath());
        activity = Robolectric.buildActivity(MusicEditActivity.class, intent).setup().get();
    }

    private String type(int id, String seconds) {
        EditText text = activity.findViewById(id);
        text.setText(seconds);
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        return text.getText().toString();
    }

    @Test
    public void rangeStaysInsideTheSongWithOneSecondAtLeast() {
        assertEquals("10.00", ((TextView) activity.findViewById(R.id.endtext)).getText().toString());
        // Trace: a start of 9.5 would leave 0.5 s before the end at 10, below the one-second
        // minimum, so the start becomes 9.00.
        assertEquals("9.00", type(R.id.starttext, "9.5"));
        // An end of 0.5 is below start + 1 = 10, and 20 is past the duration, so both entries end
        // at 10.00.
        assertEquals("10.00", type(R.id.endtext, "0.5"));
        assertEquals("10.00", type(R.id.endtext, "20"));
        activity.findViewById(R.id.resetView).performClick();
        assertEquals("0.00", ((TextView) activity.findViewById(R.id.starttext)).getText().toString());
        // Negative input clamps to 0.00, and the unparsable "x2" leaves the last good value of
        // 2.00.
        assertEquals("0.00", type(R.id.starttext, "-3"));
        assertEquals("2.00", type(R.id.starttext, "2"));
        assertEquals("2.00", type(R.id.starttext, "x2"));

        // Dragging the end marker left by half the waveform's width puts the end at 5 s: 3 s chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View marker = activity.findViewById(R.id.endmarker);
        // The width is read after the looper has run, so layout has measured the waveform; x = 2 *
        // half is its right edge, where an end of 10 s sits.
        float half = activity.findViewById(R.id.waveform).getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        // All three events share one timestamp and y; only x moves the marker.
        marker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2 * half, 1, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, half, 1, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, half, 1, 0));
        assertEquals("5.00", ((TextView) activity.findViewById(R.id.endtext)).getText().toString());
        assertEquals("3.00", ((TextView) activity.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void playsTheSelectionAndCropWritesItToTheTuneFolder() throws Exception {
        assertEquals("4.00", type(R.id.endtext, "4"));
        activity.findViewById(R.id.llPlay).performClick();
        ImageView play = activity.findViewById(R.id.play);
        // The play icon turning into the pause drawable shows that playback of the 0–4 s selection
        // started.
        assertEquals(R.drawable.ic_pause_video, shadowOf(play.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.llCrop).performClick();
        // Cropping finishes off the main thread, so this polls up to 500 × 10 ms and idles the
        // main looper, stopping early once the activity is finishing.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File cut = new File(shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertEquals(AppConstants.tempPath, cut.getParent());
        // The output gets an .mp3 name even though the source is a .wav, matching the mpeg track
        // the extractor served.
        assertTrue(cut.getName().endsWith(".mp3"));
        assertEquals("Cut #me", shadowOf(activity).getResultIntent().getStringExtra("name"));
        assertArrayEquals(FRAMES, Files.readAllBytes(cut.toPath()));
    }
}
