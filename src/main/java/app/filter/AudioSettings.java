/*
 * Holds audio parameters in public fields with plain getters and setters that store values
 * unchecked, so null, zero or negative values are kept as given.
 */
package app.filter;

/**
 * Audio parameters: codec, format, sample rate and volume.
 */
public class AudioSettings {
    public String format;
    public String codec;
    public int sampleRate = 44100;
    /**
     * Defaults to 1.0, while format and codec start as null until set.
     */
    public float volume = 1.0f;


    public String getCodec ()
    {
        return codec;
    }

    public int getSampleRate ()
    {
        return sampleRate;
    }

    public String getFormat () {
        return format;
    }

    public float getVolume () {
        return volume;
    }

    public void setCodec (String codec)
    {
        this.codec = codec;
    }

    public void setSampleRate (int rate)
    {
        this.sampleRate = rate;
    }

    public void setFormat (String format) { this.format = format; }

    public void setVolume (float volume){
        this.volume = volume;
    }
}
