/*
 * Holds process-wide mutable settings and counters as static fields: ad retry and request limits,
 * ad counters, storage path strings, asset folder names, app package names and the photo limit.
 * AdManager increments bannerLoadCount before each banner request.
 */
package app.ads;

import java.io.File;
import java.util.ArrayList;

public class AppConstants {
    public static final String googlePrefix = "g";
    public static final String facebookPrefix = "fb";
    public static int adLoadRetry = 1;
    public static int adRequestLimit = 1;
    public static int adFailCount = 0;
    public static int bannerLoadCount = 0;
    public static int nativeAdCount = 0;
    public static int rewardAdCount = 0;
    public static int interLoadCount = 0;
    /**
     * These three paths start empty; nothing here assigns them.
     */
    public static String dataPath = "";
    public static String cachePath = "";
    public static String tempPath = "";
    public static String overlayFolder = "overlay";
    public static String frameFolder = "frame";
    public static String stickerFolder = "sticker";
    public static String colorsFolder = "colors";
    public static String thumbFolder = "thumb";
    public static String fontsFolder = "fonts";
    /**
     * Built once at class load from fontsFolder, giving "fonts/Comfortaa-Bold.ttf" with Android's
     * "/" separator; changing fontsFolder later does not update it.
     */
    public static String fontFilePath = fontsFolder + File.separator + "Comfortaa-Bold.ttf";
    public static String whatsAppPackage = "com.whatsapp";
    public static String whatsAppBusinessPackage = "com.whatsapp.w4b";
    public static String instagramPackage = "com.instagram.android";
    public static String instagramBusinessPackage = "com.instagram.android.w4b";
    public static String facebookPackage = "com.facebook.katana";
    public static String facebookBusinessPackage = "com.facebook.katana.w4b";

    public static int maxPhotoCount = 25;

    /**
     * Returns a new empty list on each call, so nothing is shared between callers.
     */
    public static ArrayList<String> createList() {
        return new ArrayList<>();
    }

    public static int adShownCount = 0;

}
