/*
 * Mutable card record with three text fields and four integers. The strings start empty and the
 * ints start at zero, and no code here ties index to total or checks any range.
 */
package app.ads.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CardInfo {
    public int total;

    @NotNull
    public String subtitle = "";

    public int index;

    @NotNull
    public String title = "";
    public int delay;

    @NotNull
    public String url = "";
    public int level;

    public final int getTotal() {
        return total;
    }

    @NotNull
    public final String getSubtitle() {
        return subtitle;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final int getDelay() {
        return delay;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final int getLevel() {
        return level;
    }

    /**
     * The int setters store any value without checking it.
     */
    public final void setTotal(int total) {
        this.total = total;
    }

    public final void setSubtitle(@NotNull String subtitle) {
        // Each String setter throws on null before assigning, so title, subtitle and url stay
        // non-null through the setters. The public fields themselves can still be assigned null
        // directly.
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setDelay(int delay) {
        this.delay = delay;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setLevel(int level) {
        this.level = level;
    }
}
