/*
 * Drives the video share screen under Robolectric, starting it for each test with a short file
 * written to external storage and checking playback, the share menu and the back button. Setup
 * empties FileProvider's static root cache before the screen is built, so the content URIs checked
 * in assertSends come from this test's storage folder. share opens the floating menu, taps one
 * item, runs the main looper and returns the intent the screen started, which assertSends then
 * unpacks. install registers packages with the shadow package manager, so a test can add apps step
 * by step and watch the share target change.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalvotix.slideshow.videomaker.videoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.fab.button.SubActionButton;

@RunWith(RobolectricTestRunner.class)
public class VideoShareActivityTest {
    private File video;
    private VideoShareActivity activity;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        // FileProvider keeps its roots in a static cache, and every test has its own storage folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        video = new File(Environment.getExternalStorageDirectory(), "DPixVideos/My video.mp4");
        video.getParentFile().mkdirs();
        // The file only needs to exist with some content; no test here checks decoded frames.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoShareActivity.class)
                .putExtra("DPixVideo", video.getAbsolutePath()).putExtra("fromSave", true);
        // setup() takes the activity through create, start, resume and visible, so its views and
        // player exist before any test touches them.
        activity = Robolectric.buildActivity(VideoShareActivity.class, intent).setup().get();
    }

    /**
     * Only packageName is filled in, and nothing ever removes a package, so installs add up over
     * the course of a test.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the share menu and taps its item (0 WhatsApp, 1 Instagram, 2 Facebook, 3 others). */
    private Intent share(int item) {
        ImageView shareButton = activity.findViewById(R.id.ivShare);
        shareButton.performClick();
        // The share button's icon is ic_close while the menu is open; the check after the tap
        // expects ic_share again, which shows the menu closed.
        assertEquals(R.drawable.ic_close, shadowOf(shareButton.getDrawable()).getCreatedFromResId());
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<SubActionButton> items = new ArrayList<>();
        // The menu's items are direct children of the activity's content frame, so they are picked
        // out by type there and kept in child order.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof SubActionButton) items.add((SubActionButton) content.getChildAt(i));
        }
        assertEquals(4, items.size());
        items.get(item).performClick();
        // Moves the main looper's clock on by one second so that posted and delayed work runs
        // before the icon and the started intent are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_share, shadowOf(shareButton.getDrawable()).getCreatedFromResId());
        // getNextStartedActivity removes the intent it returns, so each call to share sees only
        // the intent from its own tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Every app-specific share is wrapped in a chooser whose inner SEND intent has type video/mp4,
     * is pinned to the given package, and carries a content URI from the app's ".provider"
     * authority instead of a file path.
     */
    private void assertSends(Intent chooser, String packageName) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(packageName, send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
    }

    @Test
    public void playsTheVideoOnALoop() {
        Player player = ((StyledPlayerView) activity.findViewById(R.id.videoView)).getPlayer();
        // The player is given the file's absolute path parsed as a URI, set to repeat the whole
        // item and to start on its own; a tap on the frame pauses it.
        assertEquals(Uri.parse(video.getAbsolutePath()), player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue(player.getPlayWhenReady());
        activity.findViewById(R.id.flVideoView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!player.getPlayWhenReady());
    }

    @Test
    public void whatsAppFallsBackToBusinessThenToTheStore() {
        // Trace: with nothing installed, tapping WhatsApp opens the store page for com.whatsapp;
        // with only the business app installed, that app gets the video; once both are installed,
        // com.whatsapp is chosen.
        assertEquals("market://details?id=com.whatsapp", share(0).getData().toString());
        install("com.whatsapp.w4b");
        assertSends(share(0), "com.whatsapp.w4b");
        install("com.whatsapp");
        assertSends(share(0), "com.whatsapp");
    }

    @Test
    public void instagramFacebookAndOthersShareTheVideo() {
        install("com.instagram.android");
        Intent insta = share(1);
        assertSends(insta, "com.instagram.android");
        // The inner intent must carry the read-URI grant, or the receiving app could not open the
        // content URI.
        assertTrue((((Intent) insta.getParcelableExtra(Intent.EXTRA_INTENT)).getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Facebook follows the same pattern: the store page first, then the business variant once
        // it is installed.
        assertEquals("market://details?id=com.facebook.katana", share(2).getData().toString());
        install("com.facebook.katana.w4b");
        assertSends(share(2), "com.facebook.katana.w4b");
        // The last item names no package; its inner intent carries the app name as the subject.
        Intent others = share(3);
        assertEquals(Intent.ACTION_CHOOSER, others.getAction());
        assertEquals(activity.getString(R.string.app_name),
                ((Intent) others.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void backLeavesTheScreen() {
        activity.findViewById(R.id.iv_back_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
