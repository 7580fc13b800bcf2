/*
 * Lets the user pick a span of an audio file, play it and save it as a new file. A prepared
 * MediaPlayer plays the span, while a worker task runs readLevels to feed the WaveformView. The
 * MarkerViews and both text fields all go through setStart and setEnd, which clamp startMs and
 * endMs, and updateViews then redraws every view from those two fields. Crop passes the span in
 * microseconds to cutFile on a worker task and returns the new file through the activity result.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.audiocutter;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.ParentActivity;
import com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.cutter.MarkerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ads.AppConstants;
import app.ui.binding.ActivityCutMusicBinding;
import task.BackgroundTask;
import task.TaskExecutor;

/**
 * The audio cutter: shows the waveform of FILE_PATH, lets the user choose a part with the markers
 * or the typed times (seconds), plays it, and on Crop copies that part's samples, without
 * re-encoding, into a new file in the tune folder; returns its "path" and "name".
 */
public final class MusicEditActivity extends ParentActivity implements MarkerView.MarkerListener {
    /**
     * Waveform resolution: each level covers 1/50 s, which is 20 ms of audio.
     */
    public static final int LEVELS_PER_SECOND = 50;
    /**
     * Smallest span that the clamps in setStart and setEnd keep between start and end.
     */
    public static final long MIN_SELECTION_MS = 1000;
    public static final long SKIP_MS = 5000;
    private ActivityCutMusicBinding binding;
    private MediaPlayer player;
    private final Handler handler = new Handler();
    private String filePath;
    private String title;
    private long durationMs;
    private long startMs;
    private long endMs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCutMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        filePath = getIntent().getStringExtra("FILE_PATH");
        String fileName = new File(filePath).getName();
        // Drops only the last extension, so "live.v2.mp3" gives "live.v2". A name with no dot is
        // used as it stands.
        title = fileName.contains(".") ? fileName.substring(0, fileName.lastIndexOf('.')) : fileName;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.prepare();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            // On failure the activity closes and returns before any listener is set, so the rest
            // of onCreate never runs with an unprepared player.
            finish();
            return;
        }
        player.setOnCompletionListener(mp -> setPlaying(false));
        durationMs = player.getDuration();
        endMs = durationMs;
        binding.startMarker.setListener(this);
        binding.endMarker.setListener(this);
        binding.startText.setOnEditorActionListener((v, actionId, event) -> onTimeTyped(v, actionId));
        binding.endText.setOnEditorActionListener((v, actionId, event) -> onTimeTyped(v, actionId));
        binding.playLayout.setOnClickListener(v -> setPlaying(!player.isPlaying()));
        binding.rewButton.setOnClickListener(v -> skip(-SKIP_MS));
        binding.ffwdButton.setOnClickListener(v -> skip(SKIP_MS));
        binding.resetLayout.setOnClickListener(v -> {
            // startMs is set directly, skipping setStart's clamp against the old end, and setEnd
            // then redraws. The end is capped at durationMs.
            startMs = 0;
            setEnd(durationMs);
        });
        binding.cropLayout.setOnClickListener(v -> crop());
        // The markers are placed once the waveform has its width.
        binding.waveformView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateViews());
        // Gives the waveform the duration before any levels exist, so millisToPixels maps times
        // instead of returning 0 while decoding runs.
        binding.waveformView.setLevels(new int[0], durationMs);
        updateViews();
        TaskExecutor.getInstance().execute(new BackgroundTask<int[]>() {
            @Override
            public int[] doInBackground() {
                try {
                    return readLevels(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed decode leaves the waveform blank. The markers and the selection
                    // still work from the duration.
                    return new int[0];
                }
            }

            @Override
            public void onPostExecute(int[] levels) {
                binding.waveformView.setLevels(levels, durationMs);
            }
        });
    }

    /** The start stays within the song and at least MIN_SELECTION_MS before the end. */
    private void setStart(long ms) {
        // Example: with endMs 3000, a request for 2500 becomes 2000. A negative request becomes 0,
        // and 0 also wins when the end is under 1000.
        startMs = Math.max(0, Math.min(ms, endMs - MIN_SELECTION_MS));
        // Any change of the selection pauses playback, because playback always starts from the
        // start marker.
        if (player.isPlaying()) setPlaying(false);
        updateViews();
    }

    /** The end stays within the song and at least MIN_SELECTION_MS after the start. */
    private void setEnd(long ms) {
        // Example: with startMs 2000, a request for 2500 becomes 3000. The duration cap is applied
        // last, so it wins over the minimum gap.
        endMs = Math.min(durationMs, Math.max(ms, startMs + MIN_SELECTION_MS));
        if (player.isPlaying()) setPlaying(false);
        updateViews();
    }

    private boolean onTimeTyped(TextView view, int actionId) {
        // Only Done and Next act. Returning false leaves the keyboard's own handling of the action
        // in place.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_NEXT) return false;
        try {
            // The fields hold seconds, so "2.5" gives 2500 ms, truncated toward zero. Unparsable
            // text is replaced by the current times.
            long ms = (long) (Float.parseFloat(view.getText().toString()) * 1000);
            if (view == binding.startText) setStart(ms);
            else setEnd(ms);
        } catch (NumberFormatException e) {
            updateViews();
        }
        return false;
    }

    @Override
    public void onMarkerMove(MarkerView marker, float dx) {
        // Converts time to pixels, adds dx, then converts back to time, so the drag follows the
        // finger. At 1000 px for 100000 ms, start 10000 is 100 px; dx 5 gives 105 px, which is
        // 10500 ms, and setStart then clamps it.
        long ms = binding.waveformView.pixelsToMillis(binding.waveformView.millisToPixels(marker == binding.startMarker ? startMs : endMs) + dx);
        if (marker == binding.startMarker) setStart(ms);
        else setEnd(ms);
    }

    @Override
    public void onMarkerRelease(MarkerView marker) {
        updateViews();
    }

    private void updateViews() {
        binding.startText.setText(seconds(startMs));
        binding.endText.setText(seconds(endMs));
        binding.infoText.setText(seconds(endMs - startMs));
        // millisToPixels is relative to the waveform's left edge, so its x is added to place the
        // other views.
        float left = binding.waveformView.getX();
        // Markers are centred on their time by subtracting half their width. startView and endView
        // below put their left edge on it.
        binding.startMarker.setX(left + binding.waveformView.millisToPixels(startMs) - binding.startMarker.getWidth() / 2f);
        binding.endMarker.setX(left + binding.waveformView.millisToPixels(endMs) - binding.endMarker.getWidth() / 2f);
        binding.startView.setX(left + binding.waveformView.millisToPixels(startMs));
        binding.endView.setX(left + binding.waveformView.millisToPixels(endMs));
        binding.waveformView.setSelection(startMs, endMs, player.isPlaying() ? player.getCurrentPosition() : -1);
    }

    private static String seconds(long ms) {
        // Locale.US keeps '.' as the decimal sign, which Float.parseFloat in onTimeTyped needs;
        // 1234 ms gives "1.23".
        return String.format(Locale.US, "%.2f", ms / 1000f);
    }

    /** Plays the selection from its start, or pauses; playback stops at the end marker. */
    private void setPlaying(boolean play) {
        // Clears any pending poll first, so at most one polling loop runs. Playing always restarts
        // at the start marker instead of resuming.
        handler.removeCallbacksAndMessages(null);
        if (play) {
            player.seekTo((int) startMs);
            player.start();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Polls every 100 ms and pauses once endMs is reached, so playback passes the
                    // end by no more than about one poll.
                    if (player.getCurrentPosition() >= endMs) {
                        setPlaying(false);
                        return;
                    }
                    updateViews();
                    handler.postDelayed(this, 100);
                }
            });
        } else if (player.isPlaying()) {
            player.pause();
        }
        binding.playImage.setImageResource(play ? R.drawable.ic_pause_video : R.drawable.ic_play_video);
        updateViews();
    }

    private void skip(long ms) {
        if (player.isPlaying()) {
            // Only moves while playing, and stays inside the selection. Example: position 8000,
            // selection 2000 to 10000, +5000 gives 13000, which is clamped to 10000; the next poll
            // then pauses.
            player.seekTo((int) Math.max(startMs, Math.min(endMs, player.getCurrentPosition() + ms)));
        }
    }

    private void crop() {
        setPlaying(false);
        showLoading(this, false);
        // Copies are taken now, so marker moves during the task do not change the span being cut.
        final long start = startMs;
        final long end = endMs;
        TaskExecutor.getInstance().execute(new BackgroundTask<File>() {
            @Override
            public File doInBackground() {
                try {
                    File dir = new File(AppConstants.tempPath);
                    dir.mkdirs();
                    // Milliseconds times 1000 give the microseconds that MediaExtractor uses. The
                    // timestamp keeps repeated crops of one song apart, and cutFile adds the
                    // extension.
                    return cutFile(filePath, new File(dir, title + "_" + System.currentTimeMillis()), start * 1000, end * 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onPostExecute(File file) {
                hideLoading();
                if (file == null) {
                    Toast.makeText(MusicEditActivity.this, R.string.crop_failed, Toast.LENGTH_LONG).show();
                    return;
                }
                // "name" is the source's title without its extension, not the new file's name.
                setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()).putExtra("name", title));
                finish();
            }
        });
    }

    private static int selectAudioTrack(MediaExtractor extractor) throws IOException {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            // The first track whose MIME type starts with "audio/" is selected and used. With
            // none, the IOException makes the calling task fail.
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                return i;
            }
        }
        throw new IOException("No audio track");
    }

    /** Peak level of every 1/LEVELS_PER_SECOND second of the decoded 16-bit samples. */
    static int[] readLevels(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = extractor.getTrackFormat(selectAudioTrack(extractor));
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();
        // Samples per level, counting all interleaved channels. For example, 44100 Hz stereo gives
        // 88200 / 50 = 1764 samples, 20 ms each. max(1, …) keeps chunk non-zero.
        int chunk = Math.max(1, format.getInteger(MediaFormat.KEY_SAMPLE_RATE) * format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) / LEVELS_PER_SECOND);
        List<Integer> levels = new ArrayList<>();
        int peak = 0;
        int count = 0;
        boolean inputDone = false;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int in = inputDone ? -1 : codec.dequeueInputBuffer(10000);
            if (in >= 0) {
                int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                // A negative size means there are no more samples, so an empty buffer carrying the
                // end-of-stream flag is queued and the decoder can flush.
                inputDone = size < 0;
                codec.queueInputBuffer(in, 0, Math.max(size, 0), inputDone ? 0 : extractor.getSampleTime(), inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                extractor.advance();
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            if (out >= 0) {
                // The decoder's PCM is read as 16-bit samples in the platform's byte order. abs of
                // -32768 still fits because the short is widened to int.
                ShortBuffer samples = codec.getOutputBuffer(out).order(ByteOrder.nativeOrder()).asShortBuffer();
                while (samples.hasRemaining()) {
                    peak = Math.max(peak, Math.abs(samples.get()));
                    // A final chunk shorter than chunk samples is never added.
                    if (++count == chunk) {
                        levels.add(peak);
                        peak = 0;
                        count = 0;
                    }
                }
                codec.releaseOutputBuffer(out, false);
                // The loop ends only when the decoder passes end-of-stream to its output. Negative
                // dequeue results are simply retried.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
            }
        }
        codec.stop();
        codec.release();
        extractor.release();
        int[] result = new int[levels.size()];
        for (int i = 0; i < result.length; i++) result[i] = levels.get(i);
        return result;
    }

    /**
     * Copies the samples from startUs to endUs into dest plus an extension: MP3 frames stand alone,
     * so they are written as they are (.mp3); other audio goes through MediaMuxer into MPEG-4 (.m4a).
     */
    static File cutFile(String path, File dest, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = extractor.getTrackFormat(selectAudioTrack(extractor));
        boolean mp3 = "audio/mpeg".equals(format.getString(MediaFormat.KEY_MIME));
        File out = new File(dest.getPath() + (mp3 ? ".mp3" : ".m4a"));
        FileOutputStream stream = mp3 ? new FileOutputStream(out) : null;
        MediaMuxer muxer = mp3 ? null : new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        // MediaMuxer needs addTrack before start, and stop before release. The MP3 path uses
        // neither, and track stays 0.
        int track = mp3 ? 0 : muxer.addTrack(format);
        if (muxer != null) muxer.start();
        // Each sample must fit this buffer: the track's stated maximum input size, or 1 << 20
        // bytes when the format gives none.
        ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Starts at the sync sample at or before startUs. Samples before startUs are read but
        // skipped below.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        // readSampleData also fills info.size. The loop stops when the track ends or a sample
        // starts after endUs.
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endUs) {
            if (extractor.getSampleTime() >= startUs) {
                if (mp3) {
                    stream.write(buffer.array(), 0, info.size);
                } else {
                    info.offset = 0;
                    // Times are shifted so the output starts at 0: with startUs 2000000, a sample
                    // at 2026000 is written at 26000.
                    info.presentationTimeUs = extractor.getSampleTime() - startUs;
                    info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
                    muxer.writeSampleData(track, buffer, info);
                }
            }
            extractor.advance();
        }
        if (mp3) stream.close();
        else {
            muxer.stop();
            muxer.release();
        }
        extractor.release();
        return out;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the playback poll before the player it reads is released.
        handler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
    }
}
