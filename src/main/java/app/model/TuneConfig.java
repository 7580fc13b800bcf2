/*
 * Only declares two enums, and holds no state or methods.
 */
package app.model;

/**
 * Shared enums of the slideshow: the render timeline's phase (a photo is shown, or the transition
 * to the next one runs) and where the soundtrack comes from.
 */
public final class TuneConfig {

    public enum Phase {SHOW, EFFECT}

    public enum TuneSource {DEFAULT, OWN_USER_SELECT}
}
