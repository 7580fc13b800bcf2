/*
 * Opens the audio editor for one entry of MusicActivity's list once an interstitial ad finishes,
 * passing the entry's file path as FILE_PATH and asking for a result under REQUEST_EDIT_AUDIO,
 * which MusicActivity.onActivityResult then handles.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.content.Intent;

import com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.MusicEditActivity;

/**
 * Opens the audio editor for the chosen file once the ad is done.
 */
public final class EditMusicListener implements app.ads.InterstitialAdManager.InterstitialListener {
    @org.jetbrains.annotations.NotNull()
    public final com.jalvotix.slideshow.videomaker.videoeditor.activity.MusicActivity musicActivity;
    public final int position;
    
    @java.lang.Override()
    public void onFinished() {
        Intent intent = new Intent(musicActivity.activity, MusicEditActivity.class);
        // position counts ad rows too, since it is the adapter position, and iconUri holds the
        // file Uri built from the media store path.
        intent.putExtra("FILE_PATH", musicActivity.audioArrayList.get(position).getIconUri().getPath());
        musicActivity.startActivityForResult(intent, MusicActivity.REQUEST_EDIT_AUDIO);
    }
    
    public EditMusicListener(@org.jetbrains.annotations.NotNull()
    com.jalvotix.slideshow.videomaker.videoeditor.activity.MusicActivity musicActivity, int position) {
        super();
        this.musicActivity = musicActivity;
        this.position = position;
    }
}
