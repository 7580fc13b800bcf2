/*
 * Tests the song picker against real audio files on the emulated external storage. setUp registers
 * MediaStoreProvider under the media store authority, grants read permission, makes every
 * ShadowMediaPlayer source report 2000 ms, and creates the Music folder. Each test writes WAV
 * tones with tone(), builds MusicActivity, then drives its rows and player buttons and checks
 * audioIndex, the player state and the result intent the activity sets for its caller. Clicks go
 * through click(), which idles the main looper so posted work runs before the assertions.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.MusicEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import app.prefs.AppPrefs;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * Music folder in external storage; tone files placed here are the songs the activity lists.
     */
    private File music;

    /** A 2 s tone made by sox on the emulated storage, which the media store stand-in lists. */
    public static File tone(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Runs the external sox tool, so it must be on the PATH; the arguments synthesise 2
        // seconds of a 440 Hz sine, and a non-zero exit fails the assertion.
        assertEquals(0, new ProcessBuilder("sox", "-n", file.getPath(), "synth", "2", "sine", "440").start().waitFor());
        return file;
    }

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        // Registered before any activity queries MediaStore, so the activity's song query reaches
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every source reports a 2000 ms duration and no preparation delay, matching the 2 s
        // tones; the total label shows this as 00:02.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
    }

    /**
     * Finds a row by title rather than position, so the test does not depend on the order the
     * activity sorts songs in; a missing title fails with that title as message.
     */
    private static int indexOf(MusicActivity activity, String title) {
        for (int i = 0; i < activity.audioArrayList.size(); i++) {
            if (title.equals(activity.audioArrayList.get(i).getTitle())) return i;
        }
        throw new AssertionError(title);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsPlaysAndChoosesASong() throws Exception {
        tone(music, "Alpha.wav");
        // The name holds # and %, characters with special meaning in URIs and SQL LIKE patterns,
        // so title and path must come through unchanged.
        File song = tone(music, "Song #2 50%.wav");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMusicList);
        assertEquals(2, list.getAdapter().getItemCount());
        // Opening the screen starts playback without any click.
        assertTrue(activity.mediaPlayer.isPlaying());

        int row = indexOf(activity, "Song #2 50%");
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals("Song #2 50%", ((TextView) activity.findViewById(R.id.audio_name)).getText().toString());
        // 00:02 is the provider's 2000 ms shown as mm:ss.
        assertEquals("00:02", ((TextView) activity.findViewById(R.id.total)).getText().toString());

        click(activity, R.id.ll_next_action);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Next returns RESULT_OK with the absolute file path under path and the title, without
        // extension, under name.
        assertEquals(song.getAbsolutePath(), shadow.getResultIntent().getStringExtra("path"));
        assertEquals("Song #2 50%", shadow.getResultIntent().getStringExtra("name"));
    }

    @Test
    public void controlsWalkTheSongsAndBackCancels() throws Exception {
        for (String name : new String[]{"a.wav", "b.wav", "c.wav"}) tone(music, name);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        click(activity, R.id.prev);
        // With three songs, prev from index 0 wraps to the last, 2, and next from 2 wraps back to
        // 0.
        assertEquals(2, activity.audioIndex);
        click(activity, R.id.next);
        assertEquals(0, activity.audioIndex);
        // Pause toggles: the first click stops playback and the second resumes it.
        click(activity, R.id.pause);
        assertTrue(!activity.mediaPlayer.isPlaying());
        click(activity, R.id.pause);
        SeekBar seekBar = activity.findViewById(R.id.playSeekbar);
        seekBar.setProgress(1500);
        // Setting progress alone does not seek; the listener's onStopTrackingTouch is called
        // directly, as at the end of a drag, to trigger the seek.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1500, activity.mediaPlayer.getCurrentPosition());
        // From 1500 ms in a 2000 ms song, 600 ms more runs past its end, and completion moves to
        // the next song, index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, activity.audioIndex);

        click(activity, R.id.iv_back_action);
        // Back sets RESULT_CANCELED and finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeAndSeekBarMoveOnAfterPauseAndResume() throws Exception {
        tone(music, "a.wav");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        click(activity, R.id.pause);
        // The 1100 ms while paused must not count: after resume another 1100 ms gives about 1000
        // ms of progress, within 100, where counting the pause would give about 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(activity, R.id.pause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1000, activity.playSeekBar.getProgress(), 100);
        assertEquals("00:01", ((TextView) activity.findViewById(R.id.current)).getText().toString());
    }

    @Test
    public void prevNextCompletionAndAddSkipTheAdRow() throws Exception {
        for (String name : new String[]{"1.wav", "2.wav", "3.wav", "4.wav", "5.wav"}) tone(music, name);
        // With ads and list natives on, an ad row is inserted; with five songs it sits at index 4,
        // so songs are at 0 to 3 and 5.
        new AppPreference(RuntimeEnvironment.getApplication()).setPreference(AppPrefs.PrefKey.APP_DATA,
                "{\"ads\":true,\"alllistnative\":true,\"googlenative\":\"u\"}");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        assertNotNull(activity.audioArrayList.get(4).getNativeAd());
        activity.playAudio(3);
        // Next from 3 skips the ad at 4 and lands on 5; prev from 5 skips back to 3.
        click(activity, R.id.next);
        assertEquals(5, activity.audioIndex);
        click(activity, R.id.prev);
        assertEquals(3, activity.audioIndex);
        activity.playAudio(5);
        // Song 5 is the last; once its 2000 ms has played, completion wraps to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(0, activity.audioIndex);
        // Prev from 0 wraps to the last song, 5, not to the ad row.
        click(activity, R.id.prev);
        assertEquals(5, activity.audioIndex);
        click(activity, R.id.ll_next_action);
        // The chosen name is the title at 5, so choosing works with the index shifted by the ad.
        assertEquals(activity.audioArrayList.get(5).getTitle(), shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void noSongsShowTheEmptyViewAndTimesShowAsMinutesAndSeconds() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // timerConversion takes milliseconds: 125000 ms is 2 min 5 s, 02:05, and at an hour or
        // more an hour field is added, 3725000 ms being 1 h 2 min 5 s.
        assertEquals("00:00", activity.timerConversion(0));
        assertEquals("02:05", activity.timerConversion(125_000));
        assertEquals("01:02:05", activity.timerConversion(3_725_000));
        // No tone files were made, so the empty view shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoMusic).getVisibility());
    }

    @Test
    public void trimOpensTheCutterAndHandsItsResultOn() throws Exception {
        File song = tone(music, "Trim #1.wav");
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMusicList);
        // flTrim sits inside the row; clicking it opens the cutter instead of selecting the song.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flTrim).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent cutter = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicEditActivity.class.getName(), cutter.getComponent().getClassName());
        // The cutter receives the song's absolute path under FILE_PATH.
        assertEquals(song.getAbsolutePath(), cutter.getStringExtra("FILE_PATH"));

        Intent cut = new Intent().putExtra("path", "/tunes/Trim #1_1.mp3").putExtra("name", "Trim #1");
        // receiveResult delivers the cutter's result; the activity passes its path and name
        // straight on as its own OK result.
        shadowOf(activity).receiveResult(cutter, Activity.RESULT_OK, cut);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("/tunes/Trim #1_1.mp3", shadowOf(activity).getResultIntent().getStringExtra("path"));
        assertEquals("Trim #1", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }
}
