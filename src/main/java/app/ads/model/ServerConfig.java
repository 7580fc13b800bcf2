/*
 * Mutable server-side ad parameters: six ad unit ID strings and several integer counts, refresh
 * values and timeouts. The strings start empty and every int starts at zero, so a fresh instance
 * has no IDs and zero for each number until its setter runs. No setter validates a range or
 * relates one value to another.
 */
package app.ads.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ServerConfig {
    /**
     * retryCount, interCooldown, cacheSize and loadTimeout are assigned only by their setters or
     * by direct writes, so they read zero until one of those runs.
     */
    public int retryCount;

    public int interCooldown;

    public int cacheSize;

    public int loadTimeout;

    /**
     * All six ID fields default to the empty string rather than null, so code testing for a
     * missing ID sees "" on a fresh instance.
     */
    @NotNull
    public String bannerId = "";

    @NotNull
    public String nativeId = "";

    @NotNull
    public String interId = "";

    @NotNull
    public String rewardId = "";

    @NotNull
    public String appOpenId = "";

    @NotNull
    public String splashId = "";
    /**
     * bannerRefresh, nativeRefresh and appOpenTimeout also start at zero, and this class records
     * no unit for any of them.
     */
    public int bannerRefresh;
    public int nativeRefresh;
    public int appOpenTimeout;

    @NotNull
    public final String getBannerId() {
        return bannerId;
    }

    @NotNull
    public final String getNativeId() {
        return nativeId;
    }

    public final int getInterCooldown() {
        return interCooldown;
    }

    @NotNull
    public final String getAppOpenId() {
        return appOpenId;
    }

    public final int getBannerRefresh() {
        return bannerRefresh;
    }

    public final int getNativeRefresh() {
        return nativeRefresh;
    }

    @NotNull
    public final String getInterId() {
        return interId;
    }

    public final int getAppOpenTimeout() {
        return appOpenTimeout;
    }

    @NotNull
    public final String getRewardId() {
        return rewardId;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    @NotNull
    public final String getSplashId() {
        return splashId;
    }

    public final int getCacheSize() {
        return cacheSize;
    }

    public final int getLoadTimeout() {
        return loadTimeout;
    }

    public final void setBannerId(@NotNull String bannerId) {
        // Intrinsics.checkNotNullParameter throws on null before the assignment, leaving the
        // previous ID in place, and every ID setter works the same way.
        Intrinsics.checkNotNullParameter(bannerId, "<set-?>");
        this.bannerId = bannerId;
    }

    public final void setNativeId(@NotNull String nativeId) {
        Intrinsics.checkNotNullParameter(nativeId, "<set-?>");
        this.nativeId = nativeId;
    }

    /**
     * The int setters store the value as given, including zero or a negative number.
     */
    public final void setInterCooldown(int interCooldown) {
        this.interCooldown = interCooldown;
    }

    public final void setAppOpenId(@NotNull String appOpenId) {
        Intrinsics.checkNotNullParameter(appOpenId, "<set-?>");
        this.appOpenId = appOpenId;
    }

    public final void setBannerRefresh(int bannerRefresh) {
        this.bannerRefresh = bannerRefresh;
    }

    public final void setNativeRefresh(int nativeRefresh) {
        this.nativeRefresh = nativeRefresh;
    }

    public final void setInterId(@NotNull String interId) {
        Intrinsics.checkNotNullParameter(interId, "<set-?>");
        this.interId = interId;
    }

    public final void setAppOpenTimeout(int appOpenTimeout) {
        this.appOpenTimeout = appOpenTimeout;
    }

    public final void setRewardId(@NotNull String rewardId) {
        Intrinsics.checkNotNullParameter(rewardId, "<set-?>");
        this.rewardId = rewardId;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setSplashId(@NotNull String splashId) {
        Intrinsics.checkNotNullParameter(splashId, "<set-?>");
        this.splashId = splashId;
    }

    public final void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public final void setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
    }
}
