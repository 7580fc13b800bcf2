/*
 * Scans the extractor's tracks in index order and returns the first one whose MIME type starts
 * with audio/ or video/; tracks without a MIME type are skipped, and -1 means no match.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

/**
 * Finds the first track of a kind in an extractor, or -1 when there is none.
 */
public class MediaTracks
{
  public static int findAudioTrack(MediaExtractor extractor) {
    return findTrack(extractor, "audio/");
  }

  public static int findVideoTrack(MediaExtractor extractor) {
    return findTrack(extractor, "video/");
  }

  private static int findTrack(MediaExtractor extractor, String prefix) {
    for (int i = 0; i < extractor.getTrackCount(); i++) {
      String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
      if (mime != null && mime.startsWith(prefix)) {
        return i;
      }
    }
    return -1;
  }
}
