/*
 * Mutable bundle of ad state: enabled, premium, paused and hidden flags, an optional server config
 * and card info, a message and button text, and retry limits. All four booleans start false and
 * both object references start null, so enabled stays false until setEnabled(true) is called.
 */
package app.ads.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdSettings {
    public boolean enabled;

    @Nullable
    public ServerConfig config;

    public boolean premium;

    public boolean paused;

    public boolean hidden;

    @Nullable
    public CardInfo adInfo;

    /**
     * message and buttonText start empty rather than null, and their setters keep them non-null by
     * rejecting null.
     */
    @NotNull
    public String message = "";

    @NotNull
    public String buttonText = "";
    /**
     * The default limits are 16 attempts and 90 seconds. The setters accept any int, including
     * zero or a negative number, without checking.
     */
    public int maxAttempts = 16;
    public int timeoutSeconds = 90;

    @NotNull
    public final String getButtonText() {
        return this.buttonText;
    }

    public final int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public final int getMaxAttempts() {
        return this.maxAttempts;
    }

    @Nullable
    public final CardInfo getAdInfo() {
        return this.adInfo;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    /**
     * On a fresh instance, getConfig and getAdInfo return null.
     */
    @Nullable
    public final ServerConfig getConfig() {
        return this.config;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final boolean getPremium() {
        return this.premium;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setButtonText(@NotNull String buttonText) {
        // Intrinsics throws on a null argument before the assignment runs, so the field keeps its
        // old value. The error names the parameter with the generic "<set-?>".
        Intrinsics.checkNotNullParameter(buttonText, "<set-?>");
        this.buttonText = buttonText;
    }

    public final void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public final void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setAdInfo(@Nullable CardInfo adInfo) {
        this.adInfo = adInfo;
    }

    public final void setMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setConfig(@Nullable ServerConfig config) {
        this.config = config;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final void setPremium(boolean premium) {
        this.premium = premium;
    }
}
