/*
 * Holds the remote ad settings that Gson fills from a JSON object. Each field is bound to the
 * lowercase key in its @SerializedName, not to its Java name. The no-argument constructor sets the
 * defaults first. Gson then uses reflection to overwrite only the fields whose keys appear in the
 * JSON, final fields included, so any key that is absent keeps its constructor value. The getters
 * only read fields, and the non-final boolean flags are also public and writable directly.
 */
package app.ads.config;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class AdConfig {

    /**
     * Master switch that defaults to true, so a response with no "ads" key leaves it true.
     */
    @SerializedName("ads")
    public final boolean ads;

    /**
     * This flag, the three below it and interLoaderEnabled get no value in the constructor, so
     * each is false unless its key is present and true in the JSON.
     */
    @SerializedName("matchtobutton")
    public boolean matchToButtonEnabled;

    @SerializedName("allnative")
    public boolean allNativeEnabled;

    @SerializedName("appstop")
    public boolean appStopEnabled;

    @SerializedName("navigation")
    public boolean navigationEnabled;

    @SerializedName("success")
    public boolean successEnabled;

    @SerializedName("interloader")
    public boolean interLoaderEnabled;

    /**
     * Defaults to 1 when the "interloadercount" key is absent.
     */
    @SerializedName("interloadercount")
    public final int interLoaderCount;

    @SerializedName("dialogmovetype")
    public final int dialogMoveType;

    @SerializedName("dialogtitle")
    @NotNull
    public final String dialogTitle;

    @SerializedName("dialogdescription")
    @NotNull
    public final String dialogDescription;

    @SerializedName("dialogbuttonlink")
    @NotNull
    public final String dialogButtonLink;

    @SerializedName("dialogbuttonname")
    @NotNull
    public final String dialogButtonName;

    @SerializedName("dialogbuttonskipname")
    @NotNull
    public final String dialogButtonSkipName;

    @SerializedName("dialogversioncode")
    public final int dialogVersionCode;

    @SerializedName("googlebanner")
    @NotNull
    public final String googleBanner;

    @SerializedName("googlenative")
    @NotNull
    public final String googleNative;

    @SerializedName("googleinter")
    @NotNull
    public final String googleInter;

    @SerializedName("googleappopen")
    @NotNull
    public final String googleAppOpen;

    @SerializedName("googlereward")
    @NotNull
    public final String googleReward;

    /**
     * Defaults to 2, as does backInterAfterCount below.
     */
    @SerializedName("interaftercount")
    public final int interAfterCount;

    @SerializedName("backinteraftercount")
    public final int backInterAfterCount;

    /**
     * appOpen and appOpenInterval default to 1 and 40 when their keys are missing.
     */
    @SerializedName("appopen")
    public final int appOpen;

    @SerializedName("appopeninterval")
    public final int appOpenInterval;

    /**
     * allListNative and exitNative default to true, unlike the non-final flags above, which start
     * false.
     */
    @SerializedName("alllistnative")
    public final boolean allListNative;

    @SerializedName("alllistnativecount")
    public final int allListNativeCount;

    /**
     * Defaults to 50, and getNativeCount returns it unchanged.
     */
    @SerializedName("nativecount")
    public final int nativeCount;

    @SerializedName("exitnative")
    public final boolean exitNative;

    /**
     * Defaults to 2 when "whichonebottomads" is absent.
     */
    @SerializedName("whichonebottomads")
    public final int whichOneBottomAds;

    @SerializedName("appstoptext")
    @NotNull
    public final String appStopText;

    // Defaults are set here rather than inline so deserialized values are not replaced by inlined constants
    public AdConfig() {
        // Java requires every final field to be assigned exactly once in this constructor, so
        // adding a final field without a default here will not compile.
        dialogMoveType = 1;
        dialogVersionCode = 1;
        dialogTitle = "";
        dialogDescription = "";
        dialogButtonLink = "";
        dialogButtonName = "";
        dialogButtonSkipName = "";
        googleBanner = "";
        googleNative = "";
        googleInter = "";
        googleAppOpen = "";
        googleReward = "";
        interAfterCount = 2;
        backInterAfterCount = 2;
        interLoaderCount = 1;
        appOpen = 1;
        appOpenInterval = 40;
        allListNative = true;
        allListNativeCount = 4;
        nativeCount = 50;
        exitNative = true;
        whichOneBottomAds = 2;
        ads = true;
        appStopText = "";
    }

    /**
     * Each getter returns the stored value with no check or conversion.
     */
    public final int getNativeCount() {
        return this.nativeCount;
    }

    public final boolean getNavigationEnabled() {
        return this.navigationEnabled;
    }

    public final boolean getSuccessEnabled() {
        return this.successEnabled;
    }

    public final int getWhichOneBottomAds() {
        return this.whichOneBottomAds;
    }

    public final boolean getAds() {
        return this.ads;
    }

    public final boolean getAllListNative() {
        return this.allListNative;
    }

    public final int getAllListNativeCount() {
        return this.allListNativeCount;
    }

    public final boolean getAllNativeEnabled() {
        return this.allNativeEnabled;
    }

    public final int getAppOpen() {
        return this.appOpen;
    }

    public final int getAppOpenInterval() {
        return this.appOpenInterval;
    }

    public final boolean getAppStopEnabled() {
        return this.appStopEnabled;
    }

    @NotNull
    public final String getAppStopText() {
        return this.appStopText;
    }

    public final int getBackInterAfterCount() {
        return this.backInterAfterCount;
    }

    @NotNull
    public final String getDialogButtonLink() {
        return this.dialogButtonLink;
    }

    @NotNull
    public final String getDialogButtonName() {
        return this.dialogButtonName;
    }

    @NotNull
    public final String getDialogButtonSkipName() {
        return this.dialogButtonSkipName;
    }

    @NotNull
    public final String getDialogDescription() {
        return this.dialogDescription;
    }

    public final int getDialogMoveType() {
        return this.dialogMoveType;
    }

    @NotNull
    public final String getDialogTitle() {
        return this.dialogTitle;
    }

    public final int getDialogVersionCode() {
        return this.dialogVersionCode;
    }

    public final boolean getExitNative() {
        return this.exitNative;
    }

    @NotNull
    public final String getGoogleAppOpen() {
        return this.googleAppOpen;
    }

    @NotNull
    public final String getGoogleBanner() {
        return this.googleBanner;
    }

    @NotNull
    public final String getGoogleInter() {
        return this.googleInter;
    }

    @NotNull
    public final String getGoogleNative() {
        return this.googleNative;
    }

    @NotNull
    public final String getGoogleReward() {
        return this.googleReward;
    }

    public final int getInterAfterCount() {
        return this.interAfterCount;
    }

    public final boolean getInterLoaderEnabled() {
        return this.interLoaderEnabled;
    }

    public final int getInterLoaderCount() {
        return this.interLoaderCount;
    }

    public final boolean getMatchToButtonEnabled() {
        return this.matchToButtonEnabled;
    }
}
