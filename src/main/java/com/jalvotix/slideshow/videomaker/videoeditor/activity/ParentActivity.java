package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import app.ads.AppConstants;
import app.ads.InterstitialAdManager;
import app.placeholder.MessageDialog;

/** Base of every screen: permissions, store links, ads set-up, window mode and progress dialogs. */
public class ParentActivity extends AppCompatActivity {
    public static final int STORAGE_PERMISSION_CODE = 100;
    private Dialog progressDialog;
    private TextView tvProgressPercent;

    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=";
    }

    /** The file name the default tune is copied under. */
    public String getTuneFileName(String tuneName) {
        return tuneName + ".m4a";
    }

    /** True when storage can be read and written; when not and request is set, asks for it. */
    public boolean checkStoragePermission(Activity activity, boolean request) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!granted && request) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
        return granted;
    }

    /** The store app's page of this app, or the store's web page where no store app is there. */
    public void openRating(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreUrl() + activity.getPackageName())));
        }
    }

    public void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** Tells why a permission is needed and leads to the app's settings. */
    public void showSettingsDialog(Activity activity) {
        new MessageDialog(activity, true)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_message))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setPositiveText(getString(R.string.go_to_settings))
                .setPositiveListener(dialog -> {
                    dialog.dismiss();
                    openAppSettings(activity);
                })
                .show();
    }

    /** Turns interstitials on for the screens that follow. */
    public void setupAds() {
        new InterstitialAdManager().prepareInterstitial(this);
    }

    public void initActivity(Activity activity) {
        updateWindowMode(activity, false);
    }

    /** Full screen hides the status bar; otherwise the screen keeps it. */
    public void updateWindowMode(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** The progress dialog (dialog_progress) with its percentage. */
    public void showProgressDialog(Activity activity) {
        showProgressDialog(activity, null, false);
    }

    public void showProgressDialog(Activity activity, String text, boolean cancelable) {
        showDialog(activity, text, cancelable, true);
    }

    public void updateProgress(int progress) {
        if (tvProgressPercent != null) tvProgressPercent.setText(progress + "%");
    }

    /** The same dialog without a percentage. */
    public void showLoading(Activity activity, boolean cancelable) {
        showDialog(activity, null, cancelable, false);
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
        tvProgressPercent = null;
    }

    private void showDialog(Activity activity, String text, boolean cancelable, boolean withPercent) {
        hideLoading();
        progressDialog = new Dialog(activity, R.style.TransparentDialog);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(cancelable);
        TextView tvContentText = progressDialog.findViewById(R.id.tvContentText);
        if (text != null) tvContentText.setText(text);
        tvProgressPercent = progressDialog.findViewById(R.id.tvProgressPercent);
        tvProgressPercent.setVisibility(withPercent ? View.VISIBLE : View.GONE);
        updateProgress(0);
        progressDialog.show();
    }

    // Crop screen members
    /** The video frame size for the chosen rate; 720x720 (1:1) until a rate is chosen. */
    public int videoWidth = 720;
    public int videoHeight = 720;

    /** Sets the video frame size for a rate: 4 1:1, 5 4:3, 6 3:4, 7 16:9, 8 9:16. */
    public void onRateChanged(int rate) {
        switch (rate) {
            case 4: videoWidth = 720; videoHeight = 720; break;
            case 5: videoWidth = 720; videoHeight = 540; break;
            case 6: videoWidth = 540; videoHeight = 720; break;
            case 7: videoWidth = 1280; videoHeight = 720; break;
            case 8: videoWidth = 720; videoHeight = 1280; break;
        }
    }

    /**
     * The photo at path turned upright (from its EXIF orientation) and scaled down to the least
     * size that still covers the video frame; bitmap itself when nothing changes.
     */
    public Bitmap scaleBitmap(String path, Bitmap bitmap) {
        Bitmap upright = adjustBitmap(path, bitmap);
        float scale = Math.min(1f, Math.max(videoWidth / (float) upright.getWidth(), videoHeight / (float) upright.getHeight()));
        if (scale == 1f) return upright;
        return Bitmap.createScaledBitmap(upright, Math.round(upright.getWidth() * scale), Math.round(upright.getHeight() * scale), true);
    }

    // Filter editor members
    /** A horizontal list. */
    public RecyclerView.LayoutManager createLayoutManager(Activity activity) {
        return new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    }

    /** The pictures of an assets folder in the order of the number in their names (x_1, x_2 ... x_10). */
    public Collection<Drawable> loadThumbnails(String assetDir) {
        List<Drawable> drawables = new ArrayList<>();
        try {
            String[] names = getAssets().list(assetDir);
            Arrays.sort(names, Comparator.comparingInt(ParentActivity::assetNumber));
            for (String name : names) {
                try (InputStream in = getAssets().open(assetDir + File.separator + name)) {
                    drawables.add(Drawable.createFromStream(in, name));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawables;
    }

    private static int assetNumber(String name) {
        String digits = name.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The file name of the sticker at that place of the sticker list (sticker_0.png first). */
    public String getStickerName(int index) {
        return AppConstants.stickerFolder + "_" + index + ".png";
    }

    /** The sticker picture from assets, or null when it can't be read. */
    public Bitmap loadStickerBitmap(Activity activity, String name) {
        try (InputStream in = activity.getAssets().open(AppConstants.stickerFolder + File.separator + name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The font file names under assets fonts/, or null when the folder can't be read. */
    public String[] getFontNames() {
        try {
            return getAssets().list(AppConstants.fontsFolder);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** The photo turned upright by the EXIF orientation of its file; the same bitmap when it is upright or unknown. */
    public Bitmap adjustBitmap(String path, Bitmap bitmap) {
        try {
            int degrees = new ExifInterface(path).getRotationDegrees();
            if (degrees == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            return bitmap;
        }
    }

    /** Where the view is in the window, the space of a touch event seen by the activity. */
    public int getViewLeft(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[0];
    }

    public int getViewTop(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }
}
