/*
 * Drives the home screen under Robolectric: each test clicks one of its buttons (photo, diary,
 * share, rate) or presses back, then reads the intent the activity started or the dialog it
 * showed. setUp resets app state with FreshApp, points the public directories at the emulated
 * external storage, grants both storage permissions and builds a fresh MainActivity, so every test
 * starts from the same screen. Started activities come from the shadow's queue. awaitStarted polls
 * that queue while idling the main looper, for flows that finish after posted work, and
 * nextStarted runs Dexter's permission activity in between so its result can reach the home
 * screen.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.diary.DiaryActivity;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.regex.Pattern;

import app.ads.AppConstants;
import app.prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, used for permissions, the files dir and the package manager.
     */
    private Application app;
    /**
     * Rebuilt by setUp for every test, so no test sees another's clicks.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before the permissions and the activity are set up, so shared app state from an
        // earlier test cannot reach the new activity.
        FreshApp.reset();
        // as on a device, the public folders (Movies) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so permission checks made while it is created
        // already pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start, resume and visible, so its buttons can
        // be clicked at once.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the next started activity when it is Dexter's, so its permission check reports back. */
    private Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, so after Dexter has run, the
        // second read returns whatever was started once the permission result came back.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
            // Running Dexter's activity lets it finish its check; with the permissions granted in
            // setUp it reports them as granted.
            Robolectric.buildActivity(DexterActivity.class, next).setup();
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    private Intent awaitStarted() throws InterruptedException {
        // Bounds the loop at 10000 ms of SystemClock uptime; past that, null is returned and the
        // caller's assertion fails on it.
        long end = SystemClock.uptimeMillis() + 10000;
        // Only the first read goes through nextStarted so a Dexter step is run; later reads take
        // the queue directly.
        Intent next = nextStarted();
        while (next == null && SystemClock.uptimeMillis() < end) {
            // The sleep lets other threads progress, and idling the main looper runs the callbacks
            // they posted, which is where the next activity gets started.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void photoMakesTheFoldersCopiesTheTuneAndOpensTheAlbum() throws Exception {
        main.findViewById(R.id.btnPhoto).performClick();
        // The album is awaited rather than read at once, and the folders and tune are checked only
        // after it has started.
        Intent album = awaitStarted();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // With a default of true, the extra must be present and false: the album opens for a new
        // project, unlike the editor's add flow, which passes true.
        assertFalse(album.getBooleanExtra("add", true));
        String root = app.getFilesDir().getAbsolutePath();
        for (String path : new String[]{AppConstants.cachePath, AppConstants.tempPath}) {
            // The trailing separator keeps a sibling such as files2 from passing the prefix check,
            // and each path must exist as a directory.
            assertTrue(path, path.startsWith(root + File.separator) && new File(path).isDirectory());
        }
        // the videos go to shared storage, where the media store finds them
        String shared = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertTrue(AppConstants.dataPath, AppConstants.dataPath.startsWith(shared + File.separator) && new File(AppConstants.dataPath).isDirectory());
        // The tune file is named through getTuneFileName from the current tune and must be
        // non-empty, so a file that was created but never filled fails.
        File tune = new File(AppConstants.tempPath, main.getTuneFileName(MainActivity.Companion.getTune()));
        assertTrue(tune.length() > 0);
        // the diary's pattern finds what is saved in the video folder
        String pattern = Robolectric.buildActivity(DiaryActivity.class).get().getAppVideos();
        // Each % wildcard becomes .*, so the diary's pattern can be checked as a regex against a
        // path such as dataPath/a.mp4.
        assertTrue(Pattern.matches(pattern.replace("%", ".*"), new File(AppConstants.dataPath, "a.mp4").getPath()));
    }

    @Test
    public void diaryOpensAfterTheInterstitialFlow() throws Exception {
        main.findViewById(R.id.btnDiary).performClick();
        assertEquals(DiaryActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheAppText() {
        main.findViewById(R.id.btnShare).performClick();
        // The share button wraps its send intent in a chooser, so ACTION_SEND is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(main.getString(R.string.share_dpix)));
        // The text must hold the store URL followed by the package name, the same page the rate
        // button opens in a browser.
        assertTrue(text.contains(main.getStoreUrl() + main.getPackageName()));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        // With checkActivities on, starting an intent that nothing resolves throws, so only
        // intents given a ResolveInfo can start; that is how the test picks which branch the rate
        // button takes.
        shadowOf(app).checkActivities(true);
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(main.getStoreUrl() + main.getPackageName()));
        // At first only the web page resolves, so the first click must fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browser, new android.content.pm.ResolveInfo());
        main.findViewById(R.id.btnRate).performClick();
        assertEquals(browser.getData(), shadowOf(main).getNextStartedActivity().getData());
        shadowOf(Looper.getMainLooper()).idle(); // the bound listener takes one click a frame

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName()));
        // Once the market intent also resolves, the second click must choose it over the web page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, new android.content.pm.ResolveInfo());
        main.findViewById(R.id.btnRate).performClick();
        assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsTheExitSheet() {
        main.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // Later only dismisses the sheet; the activity stays open, and the next back press shows a
        // new sheet.
        sheet.findViewById(R.id.btnLater).performClick();
        assertFalse(sheet.isShowing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        // Exit on that second sheet finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void updatePromptShowsOnlyForANewerVersion() {
        // A stored dialogversioncode of 1 must show nothing and 2 must show the prompt, so the
        // comparison treats 2 as newer than the installed version and 1 as not.
        new AppPreference(app).setPreference(AppPrefs.PrefKey.APP_DATA, "{\"ads\":false,\"dialogversioncode\":1}");
        // A new activity reads the stored config on creation; the default one from setUp had
        // already been built before it was written.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());

        new AppPreference(app).setPreference(AppPrefs.PrefKey.APP_DATA, "{\"ads\":false,\"dialogversioncode\":2}");
        Activity updated = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(update.findViewById(R.id.confirm_button));
        update.findViewById(R.id.confirm_button).performClick();
        // Confirm closes the prompt and opens the store through a market: URI, started from the
        // activity that showed it.
        assertFalse(update.isShowing());
        assertEquals("market", shadowOf(updated).getNextStartedActivity().getData().getScheme());
    }
}
