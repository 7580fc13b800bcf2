/*
 * Reads channel count and duration for a media path with MediaExtractor, using MediaTracks to pick
 * the track; each method uses its own extractor and releases it in finally.
 */
package media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

public class MediaInfo
{
  public static int getChannelCount(String path)
  {
    MediaExtractor extractor = new MediaExtractor();
    try
    {
      extractor.setDataSource(path);
      int i = MediaTracks.findAudioTrack(extractor);
      if (i == -1) {
        return 0;
	    }
      MediaFormat format = extractor.getTrackFormat(i);
      if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
        i = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
      } else {
        // An audio track without a channel-count key counts as one channel.
        i = 1;
	    }
      return i;
    }
    catch (Exception e) {}
    finally
    {
      extractor.release();
    }
    // Reached only after a swallowed exception, so any read failure returns 0.
    return 0;
  }
  
  public static long getDurationUs(String path)
  {
    MediaExtractor extractor = new MediaExtractor();
    try
    {
      extractor.setDataSource(path);
      // prefer the video track, fall back to the audio track
      int i = MediaTracks.findVideoTrack(extractor);
      if (i == -1)
      {
        i = MediaTracks.findAudioTrack(extractor);
        if (i == -1) {
          return 0L;
        }
      }
      MediaFormat format = extractor.getTrackFormat(i);
      // Duration comes from the chosen track's format in microseconds; a missing key gives 0.
      if (format.containsKey(MediaFormat.KEY_DURATION)) {
        return format.getLong(MediaFormat.KEY_DURATION);
      } else {
        return 0L;
	    }
    }
    catch (Exception e) {}
    finally
    {
      extractor.release();
    }
    return 0L;
  }
}
