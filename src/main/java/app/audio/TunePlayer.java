package app.audio;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.VideoEditorActivity;

import app.model.TuneConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TunePlayer {

    public boolean playing = false;
    public Context context;
    public int duration = -1;
    public Handler handler = null;
    public boolean looping = true;
    public String customPath = null;
    public TuneConfig.TuneSource source = TuneConfig.TuneSource.DEFAULT;
    public MediaPlayer mediaPlayer = null;

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: TunePlayer :: constructor
     * this <TunePlayer> constructor provides an easy to use means of managing audio playback.
     *
     ***/

    public TunePlayer(Context context) {
        this.context = context;
    }


    /*****************************************************************************************
     *
     * TunePlayer :: public method :: getDurationSeconds :: get duration of tune in seconds
     * int this method, it returns the time duration of the tune to be played. An initial check
     * is done to check if the tune been played is the Default tune or a user own tune.
     *
     ***/

    public float getDurationSeconds() {
        // A duration of -1 means the length is not yet known. setDefaultTune and setUserTune set
        // it back to -1, so the next call measures the new source once. Measuring releases any
        // current player, even one that is playing, and leaves the new unstarted player in
        // mediaPlayer.
        if (duration == -1) {
            if (source == TuneConfig.TuneSource.DEFAULT) {
                releasePlayer();
                // The tune that playDefault plays: the file at customPath when it exists and can be
                // decoded, else the bundled tune.
                if (customPath != null && !customPath.equals("") && new File(customPath).exists())
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(customPath));
                if (mediaPlayer == null)
                    mediaPlayer = MediaPlayer.create(context, R.raw.app_tune);
                duration = mediaPlayer.getDuration();
            } else if (source == TuneConfig.TuneSource.OWN_USER_SELECT) {
                releasePlayer();
                // For the user source with a null or empty path, or when prepare throws, duration
                // stays -1 and the method returns -0.001.
                if (customPath != null && customPath.length() > 0) {
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(customPath);
                        mediaPlayer.prepare();
                        duration = mediaPlayer.getDuration();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Milliseconds to seconds, for example 95500 ms gives 95.5.
        return duration * 1f / 1000f;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: isDefaultSource :: checks whether the tune source
     * is the default tune or a user own tune
     *
     ***/

    public boolean isDefaultSource() {
        return source == TuneConfig.TuneSource.DEFAULT;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: isPlaying :: checks if the tune is already been played or not.
     *
     ***/

    public boolean isPlaying() {
        return playing;
    }


    /*****************************************************************************************
     *
     * TunePlayer :: public method :: copyFile :: copies the source file to the destination file
     *
     ***/

    public static void copyFile(File src, File dst) throws IOException {
        // The nested finally blocks close each stream even when opening the other stream or
        // copying fails. An existing dst is overwritten.
        FileInputStream in = new FileInputStream(src);
        try {
            FileOutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, so the loop stops there.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /*****************************************************************************************
     *
     * TunePlayer :: private method :: copyRawResource :: copies a raw resource to the
     * given file path
     *
     ***/

    private void copyRawResource(int resourceId, String fullPath) throws IOException {
        // Any existing file at fullPath is overwritten.
        FileOutputStream out = new FileOutputStream(fullPath);
        InputStream in = context.getResources().openRawResource(resourceId);

        byte[] buffer = new byte[1024];
        int read;
        try {
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: getPathFromUri :: gets the file path of the audio file
     * from the data column of the content uri
     *
     ***/

    public static String getPathFromUri(final Context context, final Uri uri) {
        // loadInBackground runs the query on the calling thread. The data column name is the same
        // in every MediaStore media table, so audio URIs work too.
        final String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = new CursorLoader(context, uri, projection, null, null, null).loadInBackground();
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read, so the query must return at least one row.
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: playDefault :: plays the tune at the custom path if that
     * file exists, else the bundled app tune, from the given position with the current
     * looping state
     *
     ***/

    public void playDefault(int msec) {
        releasePlayer();
        File tuneFile = null;
        // With the default source, customPath can name a file to play instead of the bundled tune.
        // An empty string counts as no path.
        if (customPath != null && !customPath.equals("")) {
            tuneFile = new File(customPath);
        }

        ((VideoEditorActivity) context).setTuneTitle("Default Tune");

        // If the file is missing or cannot be decoded, the bundled raw tune is played instead.
        if (tuneFile != null && tuneFile.exists()) {
            mediaPlayer = MediaPlayer.create(context, Uri.parse(customPath));
        }
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.app_tune);
        }
        duration = mediaPlayer.getDuration();
        // A new player is built on every call, so the seek and looping state are applied before
        // start each time.
        mediaPlayer.seekTo(msec);
        mediaPlayer.setLooping(looping);
        mediaPlayer.start();
        playing = true;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: play :: plays the default or the user selected tune
     * depending on the tune source.
     *
     ***/

    public void play(int msec) {
        // Any other source plays nothing and leaves playing unchanged.
        if (source == TuneConfig.TuneSource.DEFAULT) {
            playDefault(msec);
        } else if (source == TuneConfig.TuneSource.OWN_USER_SELECT) {
            playFile(customPath, msec);
        }
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: playFile :: checks if there is an exsiting path for the tune option
     * if it exsist then it gets the dataSource path for the selected tune
     * then prepare the mediaplayer and sets the durantion of the tune, then seeks to the position and starts playing
     *
     ***/

    public void playFile(String path, int msec) {
        try {
            releasePlayer();
            // playing becomes true only once the player has started; a null path or a failed
            // setDataSource or prepare leaves it false (those errors are only printed).
            playing = false;
            if (path != null) {
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                    mediaPlayer.seekTo(msec);
                    mediaPlayer.setLooping(looping);
                    mediaPlayer.start();
                    playing = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: releasePlayer :: stops and releases the current
     * media player if there is one
     *
     ***/

    public void releasePlayer() {
        // stop comes before release; release runs even when stop fails on an idle (reset) player.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /*****************************************************************************************
     *
     * TunePlayer :: public method :: setDefaultTune :: sets the tune source to default
     * then sets the customepath for the selected audio file
     *
     ***/

    public void setDefaultTune(String customPath) {
        duration = -1;
        this.source = TuneConfig.TuneSource.DEFAULT;
        this.customPath = customPath;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: setUserTune :: sets the tune source to the user selected
     * audio file and stores its path
     *
     ***/

    public void setUserTune(String customPath) {
        duration = -1;
        this.source = TuneConfig.TuneSource.OWN_USER_SELECT;
        this.customPath = customPath;
    }

    /*****************************************************************************************
     *
     * TunePlayer :: public method :: reset :: resets the media player, clears the handler
     * and marks the tune as not playing
     *
     ***/

    public void reset() {
        // Unlike releasePlayer, this keeps the MediaPlayer object, now in its idle state, and only
        // drops the handler reference.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (handler != null) {
            handler = null;
        }
        playing = false;
    }
}
