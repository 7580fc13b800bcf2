/*
 * Drives AlbumActivity under Robolectric with native graphics. Photos are written as JPEGs to the
 * emulated external storage and reach the activity through a MediaStoreProvider that is registered
 * at the MediaStore authority. Each test opens the activity, then taps grid and strip cells or
 * clicks toolbar buttons. It checks the selection lists, the intents the activity started, the
 * result it set, and the text of the latest dialog. After each action the main looper is idled so
 * that posted work runs. setUp resets the application and grants storage and camera permissions,
 * so Dexter's screen grants them when it appears. The static helpers can be reused by other tests
 * in the package.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import com.jalvotix.slideshow.videomaker.videoeditor.FreshApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AppConstants;
import media.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {
    private Application app;
    private AlbumActivity album;

    /** A JPEG on the emulated storage, dated time seconds. */
    static File photo(String name, int w, int h, long time) throws Exception {
        // Photos go under DCIM in the external storage root, which is where the provider finds
        // them.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setLastModified takes milliseconds, hence × 1000. The gallery orders photos newest first
        // by this date.
        file.setLastModified(time * 1000);
        return file;
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as those posted by clicks and by loading.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click through the screen's bound listener, which takes one click per frame. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets its posted work finish, so a later click is not dropped by
        // the per-frame latch.
        idle();
    }

    /** Runs Dexter's permission screen when the activity started it. */
    static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only a started DexterActivity is run here. Any other intent, including one without a
        // component, is returned as is.
        if (next != null && next.getComponent() != null && DexterActivity.class.getName().equals(next.getComponent().getClassName())) {
            // Running Dexter's screen delivers the permission result, and the intent the activity
            // starts after that becomes the return value.
            Robolectric.buildActivity(DexterActivity.class, next).setup();
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private AlbumActivity open(Intent intent) {
        // setup takes the activity through create, start and resume. next then handles a
        // permission screen it may have started.
        album = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        next(album);
        return album;
    }

    private Intent albumIntent() {
        return new Intent(app, AlbumActivity.class).putExtra("add", false);
    }

    private void tapGrid(int position) {
        RecyclerView grid = album.findViewById(R.id.rv_photos);
        // Measuring and laying out the grid at 1080×1920 creates the view holders. Without this,
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().toString();
    }

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        // as on a device, the public folders (Pictures) lie in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registering the provider at MediaStore.AUTHORITY makes the activity's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Test
    public void galleryListsTheStoredPhotosNewestFirst() throws Exception {
        // The dates are 1000 s and 2000 s, so b is newer and comes first in imageList.
        File old = photo("a.jpg", 40, 30, 1000);
        File recent = photo("b.jpg", 30, 40, 2000);
        open(albumIntent());
        assertEquals(2, album.imageList.size());
        assertEquals(recent.getPath(), album.imageList.get(0).headline);
        assertEquals(old.getPath(), album.imageList.get(1).headline);
        assertEquals(View.GONE, album.findViewById(R.id.ll_no_album).getVisibility());
    }

    @Test
    public void gridCellsAreSquaresOfTheColumnWidthShowingTheirPhoto() throws Exception {
        photo("a.jpg", 400, 300, 1000);
        photo("b.jpg", 300, 400, 2000);
        open(albumIntent());
        RecyclerView grid = album.findViewById(R.id.rv_photos);
        // The grid fills in asynchronously, so the test waits until both cells are attached.
        EditCropActivityTest.await(() -> grid.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i);
            ImageView thumb = cell.findViewById(R.id.ivPhotoThumb);
            // Four columns, so each cell is a quarter of the grid's width.
            assertEquals(grid.getWidth() / 4, cell.getWidth());
            assertEquals(cell.getWidth(), cell.getHeight());
            assertEquals(cell.getHeight(), thumb.getHeight());
            // Glide loads the photo at the thumbnail's size
            EditCropActivityTest.await(() -> thumb.getDrawable().getIntrinsicWidth() == cell.getWidth());
        }
    }

    @Test
    public void noPhotosShowsTheEmptyView() {
        open(albumIntent());
        assertEquals(View.VISIBLE, album.findViewById(R.id.ll_no_album).getVisibility());
    }

    @Test
    public void selectingAndUnselectingMovesThePhotoInAndOutOfTheStrip() throws Exception {
        File a = photo("a.jpg", 40, 30, 1000);
        open(albumIntent());
        tapGrid(0);
        assertEquals(Arrays.asList(a.getPath()), album.selectedImageList);
        assertEquals(View.VISIBLE, album.findViewById(R.id.fl_sweetview).getVisibility());
        tapGrid(0);
        assertTrue(album.selectedImageList.isEmpty());
        assertEquals(View.GONE, album.findViewById(R.id.fl_sweetview).getVisibility());
    }

    @Test
    public void theCapHoldsForTheGrid() throws Exception {
        int cap = AppConstants.maxPhotoCount;
        // The static cap is lowered to 1 and restored in the finally block, so later tests see the
        // original value.
        AppConstants.maxPhotoCount = 1;
        try {
            photo("a.jpg", 40, 30, 1000);
            photo("b.jpg", 40, 30, 2000);
            open(albumIntent());
            tapGrid(0);
            // The second tap would go over the cap of 1. The selection stays at one photo and the
            // error dialog appears.
            tapGrid(1);
            assertEquals(1, album.selectedImageList.size());
            assertEquals(album.getString(R.string.max_photo_error), dialogText());
        } finally {
            AppConstants.maxPhotoCount = cap;
        }
    }

    @Test
    public void pickerResultsLandAsFilePaths() throws Exception {
        File a = photo("a.jpg", 40, 30, 1000);
        File b = photo("b.jpg", 40, 30, 2000);
        open(albumIntent());
        click(album, R.id.ic_folder);
        // The test reads the picker intent directly, with no Dexter step, because no permission
        // screen comes first here.
        Intent pick = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent result = new Intent();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Content URIs for rows 1 and 2. The containsAll check below shows that they resolve to
        // the paths of a and b.
        result.setClipData(ClipData.newRawUri("", Uri.withAppendedPath(images, "1")));
        result.getClipData().addItem(new ClipData.Item(Uri.withAppendedPath(images, "2")));
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals(2, album.selectedImageList.size());
        assertTrue(album.selectedImageList.containsAll(Arrays.asList(a.getPath(), b.getPath())));
        // each picked row went to the top of the grid, once
        assertEquals(2, album.imageList.size());
        assertEquals(2, ((RecyclerView) album.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
    }

    @Test
    public void cameraShotLandsAsAFilePath() throws Exception {
        open(albumIntent());
        click(album, R.id.ic_camera);
        // next runs Dexter's screen if the camera click asked for permissions first, then returns
        // the capture intent.
        Intent capture = next(album);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI has the authority package name + ".provider", so the camera writes
        // through that file provider.
        assertEquals(album.getPackageName() + ".provider", output.getAuthority());
        File shot = new File(album.getMCurrentPhotoPath());
        assertTrue(shot.getPath().startsWith(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()));
        // The test writes the image to the expected path, standing in for the camera app.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is null. The selected path comes from the path the activity saved
        // before starting the capture.
        shadowOf(album).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(shot.getPath()), album.selectedImageList);
        assertNotNull(android.graphics.BitmapFactory.decodeFile(album.selectedImageList.get(0)));
    }

    @Test
    public void noShotWhenThePicturesFolderTakesNoFile_andWithoutStorageClearAndDoneStillWork() throws Exception {
        // a Pictures folder that takes no new file, even for root
        Path pub = Files.createTempDirectory("public");
        pub.toFile().deleteOnExit();
        // Pictures is a symlink to /proc, where no file can be created. The camera click therefore
        // starts no activity.
        Files.createSymbolicLink(pub.resolve(Environment.DIRECTORY_PICTURES), Paths.get("/proc")).toFile().deleteOnExit();
        ShadowEnvironment.setExternalStoragePublicDirectory(pub);
        open(albumIntent());
        click(album, R.id.ic_camera);
        assertNull(next(album));

        // the user denies storage on Dexter's screen
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fresh activity is opened after the permissions are denied, so it starts Dexter's
        // screen again.
        album = Robolectric.buildActivity(AlbumActivity.class, albumIntent()).setup().get();
        DexterActivity asking = Robolectric.buildActivity(DexterActivity.class, shadowOf(album).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both requested permissions.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        // Even with storage denied, Clear runs, and Done with no photos shows the minimum-photos
        // error.
        click(album, R.id.llClear);
        click(album, R.id.llDone);
        assertEquals(album.getString(R.string.min_photo_error), dialogText());
    }

    @Test
    public void aTapInTheStripPreviewsThatPhoto() throws Exception {
        File a = photo("a.jpg", 40, 30, 1000);
        File b = photo("b.jpg", 40, 30, 2000);
        open(albumIntent());
        // Grid index 1 is a, the older photo, so a is selected before b.
        tapGrid(1);
        tapGrid(0);
        RecyclerView strip = album.findViewById(R.id.rvSelectedPhotos);
        // Laying out the strip creates its view holders, as with the grid.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 600);
        // the first photo selected has moved to position 1
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPhoto).performClick();
        idle();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(a.getPath(), preview.getStringExtra("image"));
        PhotoPreviewActivity shown = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
        assertNotNull(shown.ivPreview);
        // The back button finishes the preview.
        shown.findViewById(R.id.iv_back_action).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void doneNeedsTwoPhotosAndSendsThemOldestFirst_clearEmpties() throws Exception {
        File a = photo("a.jpg", 40, 30, 1000);
        File b = photo("b.jpg", 40, 30, 2000);
        open(albumIntent());
        tapGrid(1);
        // One photo is below the minimum of two, so Done shows the error and starts nothing.
        click(album, R.id.llDone);
        assertEquals(album.getString(R.string.min_photo_error), dialogText());
        tapGrid(0);
        click(album, R.id.llDone);
        Intent crop = shadowOf(album).getNextStartedActivity();
        assertEquals(EditCropActivity.class.getName(), crop.getComponent().getClassName());
        assertFalse(crop.getBooleanExtra("add", true));
        // Oldest first means a (1000 s) comes before b, whatever order they were tapped in.
        assertEquals(new ArrayList<>(Arrays.asList(a.getPath(), b.getPath())), crop.getStringArrayListExtra("selectedImages"));
        assertTrue(album.isFinishing());

        // Clear still runs on the finishing activity. It empties the selection and resets every
        // photo's loaded flag.
        click(album, R.id.llClear);
        assertTrue(album.selectedImageList.isEmpty());
        assertFalse(album.imageList.get(0).loaded || album.imageList.get(1).loaded);
    }

    @Test
    public void addModeForwardsTheCropResultAndBackCancels() throws Exception {
        photo("a.jpg", 40, 30, 1000);
        // In add mode these extras are forwarded to the crop screen, as the checks on rate and
        // ratio show.
        Intent add = new Intent(app, AlbumActivity.class).putExtra("add", true).putExtra("rate", 7)
                .putExtra("cropType", 1).putExtra("icon", R.drawable.ic_wide).putExtra("ratio", "Wide 16:9");
        open(add);
        tapGrid(0);
        click(album, R.id.llDone);
        Intent crop = shadowOf(album).getNextStartedActivity();
        assertEquals(7, crop.getIntExtra("rate", 0));
        assertEquals("Wide 16:9", crop.getStringExtra("ratio"));
        Intent cropped = new Intent().putExtra("lstPhotos", new ArrayList<>())
                .putStringArrayListExtra("lstCroppedPhotos", new ArrayList<>(Arrays.asList("/x.jpg")));
        // The crop result is passed on as the album's own result, with the list of cropped photos.
        shadowOf(album).receiveResult(crop, Activity.RESULT_OK, cropped);
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(Arrays.asList("/x.jpg"), shadowOf(album).getResultIntent().getStringArrayListExtra("lstCroppedPhotos"));

        open(add);
        // A second album in add mode: back sets RESULT_CANCELED and finishes.
        click(album, R.id.iv_back_action);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(album).getResultCode());
        assertTrue(album.isFinishing());
    }
}
