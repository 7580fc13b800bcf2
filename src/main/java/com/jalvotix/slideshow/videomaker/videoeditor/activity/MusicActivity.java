/*
 * Lets the user browse audio files from the device media store, play them with a single
 * MediaPlayer, and return one chosen file's path and title as the activity result. onCreate binds
 * views and, once storage read permission is granted, setAudio fills audioArrayList from a media
 * query, inserts native ad rows at fixed intervals, and starts playing index 0. Song rows and ad
 * rows share the list; any entry with a non-null native ad is an ad row, and the next, previous
 * and completion handlers skip those. Trimming goes through an interstitial ad to the audio
 * editor, whose result is passed straight back to the caller.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import app.diary.AudioAdapter;
import app.ads.InterstitialAdManager;
import app.ads.config.AdConfig;
import app.ads.model.AdLoadInfo;
import com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference.AppPreference;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.File;
import java.util.ArrayList;

public final class MusicActivity extends com.jalvotix.slideshow.videomaker.videoeditor.activity.ParentActivity {
    /**
     * Single player reused for every song; it is set to null once released in onDestroy or by the
     * next action.
     */
    @org.jetbrains.annotations.Nullable()
    public android.media.MediaPlayer mediaPlayer;
    /**
     * Playback position and length in milliseconds, as read from the MediaPlayer; the seek bar
     * range uses the same unit.
     */
    public double currentPosition;
    public double duration;
    /**
     * Number of songs between consecutive ad rows; getAudioFiles only inserts ads while this is
     * above zero.
     */
    public final int INTERVAL = 4;
    @org.jetbrains.annotations.Nullable()
    public android.widget.TextView currentTimeView;
    @org.jetbrains.annotations.Nullable()
    public android.widget.TextView totalTimeView;
    @org.jetbrains.annotations.Nullable()
    public android.widget.TextView audioNameView;
    @org.jetbrains.annotations.Nullable()
    public android.widget.ImageView prevButton;
    @org.jetbrains.annotations.Nullable()
    public android.widget.ImageView nextButton;
    @org.jetbrains.annotations.Nullable()
    public android.widget.ImageView pauseButton;
    public android.widget.SeekBar playSeekBar;
    /**
     * Index into audioArrayList, counting ad rows, of the entry being played; it starts at 0,
     * which holds a song because the first ad goes in at index INTERVAL.
     */
    public int audioIndex;
    @org.jetbrains.annotations.Nullable()
    public java.util.ArrayList<app.ads.model.AdLoadInfo> audioArrayList;
    @org.jetbrains.annotations.Nullable()
    public app.diary.AudioAdapter adapter;
    /**
     * Set to this in onCreate and used as the Context for loaders, adapters and preferences, so it
     * is unset before onCreate runs.
     */
    public android.app.Activity activity;
    @org.jetbrains.annotations.Nullable()
    public app.ads.config.AdConfig adsData;
    /**
     * Song count from the media query, recorded before any ad rows are inserted.
     */
    public int totalMusicItem;
    /**
     * Request codes: the first tags the storage permission request, the second the audio editor
     * launch checked in onActivityResult.
     */
    public static final int REQUEST_STORAGE_PERMISSION = 0;
    public static final int REQUEST_EDIT_AUDIO = 1;
    @org.jetbrains.annotations.NotNull()
    public static final com.jalvotix.slideshow.videomaker.videoeditor.activity.MusicActivity.Companion Companion = new Companion();
    
    public MusicActivity() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.ivThumb)
    public android.widget.ImageView ivThumb;
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.llList)
    public android.widget.LinearLayout llList;
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.ll_next_action)
    public android.widget.LinearLayout llNextAction;
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.llNoMusic)
    public android.widget.LinearLayout llNoMusic;
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.rvMusicList)
    public androidx.recyclerview.widget.RecyclerView rvMusicList;
    
    @org.jetbrains.annotations.Nullable()
    @butterknife.BindView(R.id.tv_next_action)
    public com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText tvNextAction;
    
    @org.jetbrains.annotations.Nullable()
    public final app.ads.config.AdConfig getAdsData() {
        return adsData;
    }
    
    public final void setAdsData(@org.jetbrains.annotations.Nullable()
    app.ads.config.AdConfig adsData) {
        this.adsData = adsData;
    }
    
    /**
     * Rereads the ad settings from preferences for every inserted ad, since addGoogleNativeAd
     * takes the native ad unit from them.
     */
    private final void addAdtoList(int index) {
        adsData = new AppPreference(activity).getAdsDetails();
        addGoogleNativeAd(index);
    }
    
    /**
     * Inserts the placeholder synchronously so later insertions see the shifted indices, then
     * starts an asynchronous load whose callback writes the loaded ad into the same entry. The ad
     * unit comes from a string resource on first launch and from the stored settings otherwise,
     * where adsData must be non-null.
     */
    private final void addGoogleNativeAd(int index) {
        addGoogleAdToList(index);
        AdLoader.Builder builder;
        if (DPixApplication.isFirstLaunch) {
            builder = new AdLoader.Builder(activity, activity.getString(R.string.native_ad_id));
        } else {
            builder = new AdLoader.Builder(activity, adsData.getGoogleNative());
        }
        // Replace the placeholder at this position with the loaded ad
        builder.forNativeAd(nativeAd -> {
            AdLoadInfo musicData = audioArrayList.get(index);
            musicData.setNativeAd(nativeAd);
            audioArrayList.set(index, musicData);
            adapter.notifyItemRangeChanged(index, audioArrayList.size());
        });
        // Native video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new AdFailedListener()).build().loadAd(new AdRequest.Builder().build());
    }
    
    /**
     * The placeholder's non-null native ad is what marks this entry as an ad row for the skip
     * loops.
     */
    private final void addGoogleAdToList(int index) {
        AdLoadInfo musicData = new AdLoadInfo();
        musicData.setNativeAd(new EmptyNativeAd());
        audioArrayList.add(index, musicData);
    }
    
    /**
     * Check and ask Runtime permission
     */
    public final boolean checkPermission() {
        // Returns true only when read access is already granted; otherwise the request is sent and
        // setAudio runs later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_STORAGE_PERMISSION);
            return false;
        }
        return true;
    }
    
    public final void setNextListener() {
        // Moves forward to the next song, past ad rows, and wraps from the last entry back to 0.
        nextButton.setOnClickListener(view -> {
            // Steps at least once and stops only on an entry with no native ad, so the list must
            // hold a song row. Example, 12 entries with ads at 4 and 9: from 3 it passes 4 and
            // plays 5; from 11 it wraps to 0.
            int next = audioIndex;
            do {
                if (next < audioArrayList.size() - 1) {
                    next = next + 1;
                } else {
                    next = 0;
                }
            } while (audioArrayList.get(next).getNativeAd() != null);
            audioIndex = next;
            playAudio(next);
        });
    }
    
    public final void setPrevListener() {
        // Moves back to the previous song, past ad rows, and wraps from entry 0 to the last entry.
        prevButton.setOnClickListener(view -> {
            // Same walk in reverse: in that list, from 5 it passes the ad at 4 and plays 3, and
            // from 0 it wraps to 11.
            int prev = audioIndex;
            do {
                if (prev > 0) {
                    prev--;
                } else {
                    prev = audioArrayList.size() - 1;
                }
            } while (audioArrayList.get(prev).getNativeAd() != null);
            audioIndex = prev;
            playAudio(prev);
        });
    }
    
    /**
     * Fetch all Audio files in android phone
     */
    @org.jetbrains.annotations.NotNull()
    @android.annotation.SuppressLint(value = {"Recycle"})
    public final kotlin.Unit getAudioFiles() {
        try {
            // Projection order matters: index 0 is album_id, which is read by position below,
            // while the other columns are looked up by name.
            Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"album_id", "title", "_display_name", "_data", "artist", "duration"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
                    // The album art Uri is the album art content path with the album id appended;
                    // a null album id makes parseLong throw, which lands in the catch and shows
                    // the empty state.
                    Uri albumArt = ContentUris.withAppendedId(artworkUri, Long.parseLong(cursor.getString(0)));
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                    String duration = cursor.getString(cursor.getColumnIndex("duration"));
                    String data = cursor.getString(cursor.getColumnIndex("_data"));
                    AdLoadInfo musicData = new AdLoadInfo();
                    musicData.setTitle(title);
                    musicData.setButtonText(artist);
                    // The _data file path is kept as a file Uri, and later callers read it back
                    // with getPath().
                    musicData.setIconUri(Uri.fromFile(new File(data)));
                    // Duration is kept as the raw string from the media store.
                    musicData.setDescription(duration);
                    musicData.setImageUri(albumArt);
                    audioArrayList.add(musicData);
                } while (cursor.moveToNext());
            } else {
                // No cursor or no rows: the empty-state layout is shown instead of the list.
                llList.setVisibility(View.GONE);
                llNextAction.setVisibility(View.GONE);
                llNoMusic.setVisibility(View.VISIBLE);
            }
            if (cursor != null) {
                cursor.close();
            }
            if (audioArrayList != null && audioArrayList.size() > 0) {
                llNoMusic.setVisibility(View.GONE);
                llList.setVisibility(View.VISIBLE);
                llNextAction.setVisibility(View.VISIBLE);
                AdConfig adsResponse = new AppPreference(activity).getAdsDetails();
                // Ads are inserted only when stored settings exist and enable both ads and list
                // natives.
                if (adsResponse != null && adsResponse.getAds() && adsResponse.getAllListNative() && INTERVAL > 0) {
                    int size = audioArrayList.size();
                    totalMusicItem = size;
                    // One native ad after every INTERVAL songs
                    int index = INTERVAL;
                    // total is fixed before insertion as the song count plus one slot per full
                    // group of INTERVAL; index steps by INTERVAL + 1 because each inserted ad
                    // takes a slot. Example, 10 songs: total is 12, ads go in at 4 and 9, and the
                    // next index, 14, ends the loop, giving songs 0-3, an ad, songs 5-8, an ad,
                    // songs 10-11.
                    int total = size + size / INTERVAL;
                    int i = 0;
                    while (i < total) {
                        if (index < total) {
                            addAdtoList(index);
                        }
                        i = index + INTERVAL + 1;
                        index = i;
                    }
                }
                // The adapter is built after the ads are inserted, so the positions it reports
                // count ad rows, and playAudio and EditMusicListener index audioArrayList with
                // them directly.
                adapter = new AudioAdapter(activity, audioArrayList);
                adapter.setOnItemClickListener(new AudioAdapter.AudioClickListener() {
                    @java.lang.Override()
                    public void onItemClick(int position, @org.jetbrains.annotations.Nullable() View view) {
                        playAudio(position);
                    }
                    
                    @java.lang.Override()
                    public void onTrimClick(int position, @org.jetbrains.annotations.Nullable() View view) {
                        // Pauses playback and shows the play icon before the interstitial, which
                        // opens the editor for this position once it finishes.
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            pauseButton.setImageResource(R.drawable.ic_play_video);
                        }
                        new InterstitialAdManager().initAds(activity, new EditMusicListener(MusicActivity.this, position));
                    }
                });
                rvMusicList.setAdapter(adapter);
            } else {
                llList.setVisibility(View.GONE);
                llNextAction.setVisibility(View.GONE);
                llNoMusic.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            llList.setVisibility(View.GONE);
            llNextAction.setVisibility(View.GONE);
            llNoMusic.setVisibility(View.VISIBLE);
        }
        return kotlin.Unit.INSTANCE;
    }
    
    /**
     * Set up the player views, load the audio list and start playing the first file
     */
    public final void setAudio() {
        // Must run after ButterKnife.bind in onCreate, since rvMusicList and the layouts used by
        // getAudioFiles are bound views.
        rvMusicList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvMusicList.setItemAnimator(new DefaultItemAnimator());
        currentTimeView = findViewById(R.id.current);
        totalTimeView = findViewById(R.id.total);
        audioNameView = findViewById(R.id.audio_name);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        pauseButton = findViewById(R.id.pause);
        playSeekBar = findViewById(R.id.playSeekbar);
        // The list and player are created before getAudioFiles, which appends to the list; a
        // second call after the permission grant starts from a fresh list and a new player.
        audioArrayList = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        getAudioFiles();
        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @java.lang.Override()
            public void onProgressChanged(@org.jetbrains.annotations.NotNull() SeekBar seekBar, int progress, boolean fromUser) {
            }
            
            @java.lang.Override()
            public void onStartTrackingTouch(@org.jetbrains.annotations.NotNull() SeekBar seekBar) {
            }
            
            @java.lang.Override()
            public void onStopTrackingTouch(@org.jetbrains.annotations.NotNull() SeekBar seekBar) {
                // Progress is in milliseconds because setAudioProgress sets the seek bar maximum
                // to the duration.
                currentPosition = seekBar.getProgress();
                mediaPlayer.seekTo((int) currentPosition);
            }
        });
        // Play the next file, past ad rows, when the current one completes
        mediaPlayer.setOnCompletionListener(player -> {
            // Advances audioIndex first, then wraps to 0 past the end, repeating while the entry
            // is an ad row; audioIndex follows every step, while the button handlers store it once
            // at the end.
            int index;
            do {
                audioIndex++;
                if (audioIndex < audioArrayList.size()) {
                    index = audioIndex;
                } else {
                    index = 0;
                    audioIndex = 0;
                }
            } while (audioArrayList.get(index).getNativeAd() != null);
            playAudio(index);
        });
        // The buttons are wired only when there is something to play; with an empty list the
        // player stays idle.
        if (!audioArrayList.isEmpty()) {
            playAudio(audioIndex);
            setPrevListener();
            setNextListener();
            setPause();
        }
    }
    
    /**
     * Set Audio Progress to seek bar and media player
     */
    public final void setAudioProgress() {
        // Called after every playAudio and on each resume; it sets the labels and seek range at
        // once, then schedules updates one second later.
        currentPosition = mediaPlayer.getCurrentPosition();
        duration = mediaPlayer.getDuration();
        totalTimeView.setText(timerConversion((long) duration));
        currentTimeView.setText(timerConversion((long) currentPosition));
        playSeekBar.setMax((int) duration);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @java.lang.Override()
            public void run() {
                try {
                    // Reschedules itself every second only while playing; once playback stops, the
                    // chain ends, and resuming with the pause button starts a new one.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        currentPosition = mediaPlayer.getCurrentPosition();
                        currentTimeView.setText(timerConversion((long) currentPosition));
                        playSeekBar.setProgress((int) currentPosition);
                        handler.postDelayed(this, 1000L);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }, 1000L);
    }
    
    /**
     * Pause click listener to handle UI and Audio operations
     */
    public final void setPause() {
        // Toggles on the player's own state; resuming restarts the progress updates that stopped
        // while paused.
        pauseButton.setOnClickListener(view -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                pauseButton.setImageResource(R.drawable.ic_play_video);
            } else {
                mediaPlayer.start();
                pauseButton.setImageResource(R.drawable.ic_pause_video);
                setAudioProgress();
            }
        });
    }
    
    /**
     * Conversion of long value into string to show as the played and total time
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String timerConversion(long value) {
        // The value is in milliseconds, and hours appear only when nonzero. Example: 3725000 gives
        // 1 h, 62 % 60 = 2 min and 5 s, so "01:02:05"; 185000 gives "03:05". The int cast limits
        // values to about 24 days.
        int millis = (int) value;
        int hours = millis / 3600000;
        int minutes = millis / 60000 % 60;
        int seconds = millis % 60000 / 1000;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result closes this screen: an editor result carries the edited file's
        // path and name to the caller, and any other successful request closes with cancel. A
        // cancelled editor leaves the list open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDIT_AUDIO) {
                setResult(RESULT_OK, new Intent()
                        .putExtra("path", data.getStringExtra("path"))
                        .putExtra("name", data.getStringExtra("name")));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        // Back always reports cancel, so the caller gets no file.
        setResult(RESULT_CANCELED);
        finish();
    }
    
    @java.lang.Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // Views must be bound before tvNextAction and setAudio use them.
        ButterKnife.bind(this);
        activity = this;
        tvNextAction.setText(getString(R.string.add));
        // Without permission, setAudio waits for the permission callback.
        if (checkPermission()) {
            setAudio();
        }
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
        // The player is released here whether playing or paused.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    
    @java.lang.Override()
    public void onRequestPermissionsResult(int requestCode, @org.jetbrains.annotations.NotNull()
    java.lang.String[] permissions, @org.jetbrains.annotations.NotNull()
    int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled, and only its first result; a denial shows a toast
        // and leaves the screen without a list.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.length > 0
                && "android.permission.READ_EXTERNAL_STORAGE".equals(permissions[0])) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getApplicationContext(), "Please allow storage permission", Toast.LENGTH_LONG).show();
            } else {
                setAudio();
            }
        }
    }
    
    /**
     * Method use to play audio
     */
    public final void playAudio(int pos) {
        // Highlights the row even if preparing the file fails below.
        if (adapter != null) {
            adapter.setSelectedPosition(pos);
        }
        try {
            if (mediaPlayer != null) {
                // reset returns the player to idle so a new source can be set, and prepare blocks
                // until the file is ready. Any failure skips the label, index and thumbnail
                // updates, but setAudioProgress still runs.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(activity, audioArrayList.get(pos).getIconUri());
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
            pauseButton.setImageResource(R.drawable.ic_pause_video);
            audioNameView.setText(audioArrayList.get(pos).getTitle());
            audioIndex = pos;
            ivThumb.setImageURI(audioArrayList.get(pos).getImageUri());
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAudioProgress();
    }
    
    /**
     * Set OnClick Action
     */
    @butterknife.OnClick({R.id.iv_back_action, R.id.ll_next_action})
    public final void onViewClicked(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        int id = view.getId();
        // Back reports cancel; the next action button releases the player and returns the current
        // entry's file path and title with RESULT_OK.
        if (id != R.id.iv_back_action) {
            if (id == R.id.ll_next_action) {
                // The player is released before finishing, whether playing or paused.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // The path comes from the file Uri built in getAudioFiles, so it is the media
                // store _data path.
                Intent intent = new Intent().putExtra("path", audioArrayList.get(audioIndex).getIconUri().getPath());
                setResult(RESULT_OK, intent.putExtra("name", audioArrayList.get(audioIndex).getTitle()));
                finish();
            }
        } else {
            onBackPressed();
        }
    }
    
    /**
     * Empty companion holder with no members.
     */
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
