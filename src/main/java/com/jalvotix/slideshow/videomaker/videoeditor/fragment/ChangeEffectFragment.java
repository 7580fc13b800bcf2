/*
 * Previews and picks the transition effect for one pair of adjacent photos in the editor's
 * selection: the photo at selectedItemPos and the one after it. onCreateView stores the host
 * activity and this fragment in static fields. It then calls initViews, which builds the
 * EffectPreviewState and loads the effect list in the background before filling the horizontal
 * RecyclerView. The SurfaceView callbacks start a RenderThread that creates the EGL core and
 * handles numbered messages sent through RenderHandler: surface events, Choreographer vsync times
 * from doFrame, slide and transition lengths, and start or stop requests. The render thread
 * answers on the main thread through ActivityHandler, and both threads share the same
 * EffectPreviewState object. Apply hands the chosen effect to OnAppliedListener, and both Apply
 * and back pop the fragment back stack.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.VideoEditorActivity;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.suke.widget.SwitchButton;

import app.diary.EffectAdapter;
import app.model.TuneConfig;
import app.slideshow.effect.DialogHelper;
import app.slideshow.effect.DisplayTiming;
import app.slideshow.effect.EffectLibrary;
import app.slideshow.effect.EffectPreviewState;
import app.slideshow.effect.ShaderLoader;
import app.slideshow.video.editor.core.effect.preview.gles.EglCore;
import app.slideshow.video.editor.core.effect.preview.gles.ShaderDrawer;
import app.slideshow.video.editor.core.effect.preview.gles.TextureLoader;
import app.slideshow.video.editor.core.effect.preview.gles.WindowSurface;
import app.ads.model.EffectItem;
import app.ads.EdgeSpacingDecoration;
import app.ads.NativeAdManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import task.BackgroundTask;
import task.TaskExecutor;

/**
 * Lets the user pick the transition effect between two selected photos and previews it
 * on a GL surface rendered by {@link RenderThread}.
 */
public final class ChangeEffectFragment extends Fragment implements SurfaceHolder.Callback, Choreographer.FrameCallback {

    /**
     * Set in onCreateView from getActivity. Being static, it holds the activity of whichever
     * fragment last ran onCreateView. The render thread reads it directly and through Companion to
     * decode bitmaps and load shaders, so it must stay set while that thread draws.
     */
    @Nullable
    public static Activity hostActivity;

    /**
     * The same activity cast to VideoEditorActivity; it supplies ratioMode, dimensionRatio,
     * updateWindowMode and hideLoading. The cast in onCreateView throws ClassCastException under
     * any other activity.
     */
    @Nullable
    public static VideoEditorActivity videoEditorActivity;

    /**
     * Passed to EffectPreviewState in initViews and used by the render thread's
     * bindIllusionTexture to restart the preview, so it must point at the fragment whose surface
     * is being drawn.
     */
    @Nullable
    public static ChangeEffectFragment currentFragment;

    /**
     * Single instance that reads and writes the three static fields above; initGl uses it to reach
     * the activity for shader loading.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @BindView(R.id.cardVideo)
    @Nullable
    public CardView cardVideo;

    @BindView(R.id.flComponents)
    @Nullable
    public ConstraintLayout flComponents;

    @BindView(R.id.flVideoComponents)
    @Nullable
    public ConstraintLayout flVideoComponents;

    /**
     * Set to this in onCreateView; only getFragment and setFragment touch it.
     */
    @Nullable
    public ChangeEffectFragment fragment;

    @BindView(R.id.ivPlay)
    @Nullable
    public ImageView ivPlay;

    /**
     * Stays null until the effect list has loaded and onPostExecute builds the adapter.
     */
    @Nullable
    public EffectAdapter effectAdapter;

    /**
     * The effect that Apply reports. It starts as the effect passed to the constructor, so Apply
     * without a tap returns that effect, and each tap in the list replaces it.
     */
    @Nullable
    public EffectItem selEffectData;

    /**
     * Created on the first surfaceCreated and reused when the surface is recreated. onDestroyView
     * quits its looper and sets this to null, which also stops doFrame from posting more
     * callbacks.
     */
    @Nullable
    public RenderThread renderThread;

    @Nullable
    public PowerManager.WakeLock wakeLock;

    /**
     * Set by playFrom; stopIfPlay and pauseIfPlaying clear it and restart the effect at
     * startPosition.
     */
    public boolean isPlaying;
    public boolean mPlayFromStart;

    @BindView(R.id.rvEffect)
    @Nullable
    public RecyclerView rvEffect;

    /**
     * True while the preview counts as playing for the UI. playOrStop picks start or stop from it,
     * resumePlayback only acts when it is true, and stopPlaying clears it.
     */
    public boolean mIsStarting;

    @BindView(R.id.switchAll)
    @Nullable
    public SwitchButton switchAll;

    /**
     * The position given to the last playFrom; stopIfPlay, pauseIfPlaying and playOrStop send it
     * in their start messages.
     */
    public int startPosition;

    @BindView(R.id.tv_next_action)
    @Nullable
    public DPixText tvNextAction;

    /**
     * Turned on by handleShowGlesVersion when the render thread reports GLES 3 or newer; lower
     * versions leave it unchanged.
     */
    public boolean mRecordingEnabled;

    @Nullable
    public Void mSelectedRecordMethod;

    @BindView(R.id.videoSurfaceView)
    @Nullable
    public SurfaceView videoSurfaceView;

    /**
     * Cleared by stopRecording together with the window's keep-screen-on flag.
     */
    public boolean keepScreenOn;

    /**
     * Holds the photos, the effect for each position, the timing and the output size. The
     * RenderThread gets this same object, so calls made here on the main thread and reads on the
     * GL thread share its state.
     */
    @Nullable
    public EffectPreviewState effectPreviewState;

    @Nullable
    public LinearLayoutManager layoutManager;

    /**
     * Mirrors switchAll and is passed to onApplied as its third argument.
     */
    public boolean forAll;

    /**
     * Filled once in initViews with exactly two paths: the photo at selectedItemPos and the next
     * one.
     */
    @NotNull
    public final ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Filled by the background task and read in onPostExecute.
     */
    @Nullable
    public ArrayList<EffectItem> effectsData = new ArrayList<>();

    /**
     * Index of the first photo of the pair in VideoEditorActivity.selectedPhotoPaths. It is also
     * the position reported back through onApplied.
     */
    public int selectedItemPos;

    /**
     * The effect to preselect and to start the preview with; null when the system recreated the
     * fragment through the no-argument constructor.
     */
    @Nullable
    public EffectItem effectData;

    /**
     * Null after system recreation, in which case Apply only closes the fragment.
     */
    @Nullable
    public OnAppliedListener onAppliedListener;

    /**
     * Leaves selectedItemPos at 0 and effectData and onAppliedListener null, so initViews previews
     * photos 0 and 1 with nothing preselected.
     */
    public ChangeEffectFragment() {
    }

    /**
     * position is the index of the first photo of the pair. effect is preselected and played once
     * the GL surface has a size, and onApplied receives the final choice.
     */
    public ChangeEffectFragment(int position, @NotNull EffectItem effect, @NotNull OnAppliedListener onApplied) {
        this.selectedItemPos = position;
        effectData = effect;
        onAppliedListener = onApplied;
    }

    private void initViews() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Uses the static videoEditorActivity, which onCreateView has just assigned from the
            // same activity.
            videoEditorActivity.updateWindowMode(activity, false);
        }
        tvNextAction.setText(getString(R.string.apply));
        ivPlay.setVisibility(View.VISIBLE);
        // Kept in a field because onPostExecute scrolls it to the preselected effect.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvEffect.setLayoutManager(layoutManager);
        rvEffect.addItemDecoration(new EdgeSpacingDecoration(hostActivity));
        rvEffect.setHasFixedSize(true);

        // Registers this fragment for surfaceCreated, surfaceChanged and surfaceDestroyed, which
        // start and drive the RenderThread.
        videoSurfaceView.getHolder().addCallback(this);

        // Apply without a new tap reports the effect the fragment opened with.
        selEffectData = effectData;

        // The switch already holds isChecked when this listener runs, so setChecked repeats that
        // state; forAll is the value Apply reads.
        switchAll.setOnCheckedChangeListener((view1, isChecked) -> {
            switchAll.setChecked(isChecked);
            forAll = isChecked;
        });

        // selectedItemPos + 1 must be a valid index, so the fragment must not be opened on
        // the last photo. Otherwise get throws IndexOutOfBoundsException. The preview state is
        // built here, before any surface callback can hand it to the render thread.
        selectedPhotos.add(VideoEditorActivity.selectedPhotoPaths.get(selectedItemPos));
        selectedPhotos.add(VideoEditorActivity.selectedPhotoPaths.get(selectedItemPos + 1));
        // The preview state gets currentFragment, which onCreateView set to this before calling
        // initViews.
        effectPreviewState = new EffectPreviewState(currentFragment);
        effectPreviewState.setRatioMode(videoEditorActivity.ratioMode);
        // Receives the two-path list built just above.
        effectPreviewState.addItems(selectedPhotos);
        // Collects the effect list off the main thread.
        TaskExecutor.getInstance().execute(new BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                // Only adds to the list; views are touched in onPostExecute instead.
                effectsData.addAll(EffectLibrary.getEffects());
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                // onPostExecute builds views, so it must run on the main thread. setupLayout sizes
                // the preview card before the list is filled.
                setupLayout();
                // A tap records the effect for Apply and calls setEffect with -1, which replays
                // the preview from position 0 with the tapped effect.
                effectAdapter = new EffectAdapter(hostActivity, effectsData, (position, effect) -> {
                    selEffectData = effect;
                    setEffect(effect, -1);
                });
                rvEffect.setAdapter(effectAdapter);
                // A fragment the system recreated through the no-argument constructor has no
                // effect to preselect.
                if (effectAdapter != null && effectsData != null && effectData != null) {
                    // Matches by item id rather than by object and stops at the first match.
                    // Example: if the passed effect has id 12 and sits at index 5, item 5 is
                    // marked selected and scrolled so it starts _95sdp in from the list's start
                    // edge.
                    for (int i = 0; i < effectsData.size(); i++) {
                        if (effectData.getItemId() == effectsData.get(i).getItemId()) {
                            effectAdapter.setSelectedIndex(i);
                            layoutManager.scrollToPositionWithOffset(i, (int) getResources().getDimension(R.dimen._95sdp));
                            break;
                        }
                    }
                }

                if (effectPreviewState != null) {
                    // Runs after the adapter is set, and only when the preview state exists.
                    effectPreviewState.loadMissingSlots();
                }
            }
        });

    }

    /**
     * Clones the current constraints of flComponents, sets cardVideo's dimension ratio from the
     * editor's dimensionRatio, and applies the set back, so the preview card takes the project's
     * aspect ratio. Both views must already be bound.
     */
    private void setupLayout() {
        ConstraintSet set = new ConstraintSet();
        set.clone(flComponents);
        set.setDimensionRatio(cardVideo.getId(), videoEditorActivity.dimensionRatio);
        set.applyTo(flComponents);
    }

    /**
     * Called on the main thread from playOrStop, where runOnUiThread runs the Runnable at once and
     * the play button reappears.
     */
    private void stopPlaying() {
        mIsStarting = false;
        Objects.requireNonNull(hostActivity).runOnUiThread(new Runnable() {
            public void run() {
                ivPlay.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_change_effect, container, false);

        // Binding comes first because initViews and setupLayout use the bound views.
        ButterKnife.bind(this, view);
        // The static fields are set before initViews, which reads videoEditorActivity,
        // hostActivity and currentFragment.
        videoEditorActivity = (VideoEditorActivity) getActivity();
        currentFragment = this;
        hostActivity = getActivity();
        fragment = this;

        // Loads a native ad into the inflated view; requireNonNull throws if the fragment has no
        // activity at this point.
        NativeAdManager.INSTANCE.loadNativeAd(Objects.requireNonNull(hostActivity), null, view, null, true, false, false);
        initViews();
        return view;
    }

    @Nullable
    public ChangeEffectFragment getFragment() {
        return fragment;
    }

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Nullable
    public ArrayList<EffectItem> getEffectsData() {
        return effectsData;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    @Nullable
    public RenderThread getRenderThread() {
        return renderThread;
    }

    @Nullable
    public PowerManager.WakeLock getWakeLock() {
        return wakeLock;
    }

    @Nullable
    public EffectItem getSelEffectData() {
        return selEffectData;
    }

    /**
     * Choreographer calls this on the main thread once per vsync with the frame time in
     * nanoseconds. It forwards that time to the render thread, which draws the frame in onFrame.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            // Re-post every frame so callbacks keep coming only while the render thread exists.
            Choreographer.getInstance().postFrameCallback(this);
            rh.sendDoFrame(frameTimeNanos);
        }
    }

    /**
     * Runs on the main thread through ActivityHandler message 0, which initGl sends with the EGL
     * core's GL version.
     */
    public void handleShowGlesVersion(int glesVersion) {
        if (glesVersion >= 3) {
            mRecordingEnabled = true;
        }
    }

    /**
     * Always asks the render thread to reload the first photo texture. Only when a run is playing
     * and the preview state has exactly one item does it clear isPlaying and restart the effect at
     * startPosition. Messages sent to one handler run in order, so the reload happens before the
     * restart.
     */
    public void stopIfPlay() {
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            rh.sendUpdateFirstTexture();
        }
        if (isPlaying && effectPreviewState != null && effectPreviewState.getItemCount() == 1) {
            isPlaying = false;
            if (rh != null) {
                rh.sendStartEffect(startPosition);
            }
            if (keepScreenOn) {
            }
        }
    }

    /**
     * The counterpart of stopIfPlay for the second texture. It reloads that texture and, when
     * playing with more than one item, restarts at startPosition. effectPreviewState is read only
     * once isPlaying is true, so it must be set whenever playback has started.
     */
    public void pauseIfPlaying() {
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            rh.sendUpdateSecondTexture();
        }
        if (isPlaying && effectPreviewState.getItemCount() > 1) {
            isPlaying = false;
            if (rh != null) {
                rh.sendStartEffect(startPosition);
            }
        }
    }

    /**
     * Marks playback as started at the given position and hides the play button when
     * playback should start right away.
     */
    public void playFrom(int position, boolean startPlaying) {
        // Only records state and resets the preview state; nothing is sent to the render thread.
        // The timeline starts only when a start message goes out, as playOrStop, stopIfPlay and
        // pauseIfPlaying do.
        isPlaying = true;
        mIsStarting = startPlaying;
        startPosition = position;
        if (effectPreviewState != null)
            effectPreviewState.reset(false, position);
        // With startPlaying false, the play button keeps its current visibility and mIsStarting
        // stays false.
        if (!startPlaying) {
            return;
        }
        // Can be reached from the render thread through bindIllusionTexture and setEffect, so the
        // view change is posted to the UI thread.
        Objects.requireNonNull(hostActivity).runOnUiThread(new Runnable() {
            public void run() {
                ivPlay.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Reached through ActivityHandler message 2 when the render thread ends a run, and from
     * updateTime. When mIsStarting is true, playOrStop takes its stop branch: it sends a stop
     * message and shows the play button. So a run that reaches its end returns the UI to the
     * stopped state.
     */
    public void resumePlayback() {
        if (mIsStarting) {
            playOrStop();
        }
    }

    /**
     * Starts playback from the beginning when stopped, otherwise stops it.
     */
    public void playOrStop() {
        // In the stopped case the start message carries startPosition before playFrom(0, true)
        // resets it to 0, so it uses the previous run's position. Example: after playFrom(3,
        // true), a tap from stopped sends start at 3; the next start sent here would use 0.
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (!mIsStarting) {
            mPlayFromStart = true;
            if (rh != null) {
                rh.sendStartEffect(startPosition);
            }

            playFrom(0, true);

        } else {
            if (rh != null) {
                // The render thread clears effectRunning, so onFrame stops advancing the timeline
                // but keeps presenting frames.
                rh.sendStopEffect();
            }
            stopPlaying();
        }
    }

    public void setFragment(@Nullable ChangeEffectFragment fragment) {
        this.fragment = fragment;
    }

    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setEffectsData(@Nullable ArrayList<EffectItem> effectsData) {
        this.effectsData = effectsData;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setRenderThread(@Nullable RenderThread renderThread) {
        this.renderThread = renderThread;
    }

    public void setWakeLock(@Nullable PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    public void setSelEffectData(@Nullable EffectItem selEffectData) {
        this.selEffectData = selEffectData;
    }

    /**
     * Stops the frame callbacks and quits the render thread's looper, which then releases GL and
     * EGL on that thread.
     */
    @Override
    public void onDestroyView() {
        // Removing the frame callback first keeps doFrame from posting again. Looper.quit drops
        // the messages still queued, and run then leaves Looper.loop to clean up on the render
        // thread. This method does not wait for that thread to finish.
        super.onDestroyView();
        Choreographer.getInstance().removeFrameCallback(this);
        if (renderThread != null) {
            renderThread.getHandler().getLooper().quit();
            // With the field null, doFrame, the surface callbacks and the control methods find no
            // handler and send nothing, and the next surfaceCreated builds a new thread.
            renderThread = null;
        }
    }

    @Override
    public void surfaceCreated(@NotNull SurfaceHolder holder) {
        // The field is null only before binding; with it null, nothing is started.
        if (videoSurfaceView != null) {
            if (renderThread == null) {
                // The display refresh period becomes the thread's per-frame time budget in
                // onFrame.
                renderThread = new RenderThread(videoSurfaceView.getHolder(), new ActivityHandler(this), DisplayTiming.INSTANCE.getRefreshPeriod(Objects.requireNonNull(hostActivity)), this, effectPreviewState);
                renderThread.setName("RecordFBO GL render");
                renderThread.start();
                renderThread.waitUntilReady();
            } else {
                renderThread.setSurfaceHolder(videoSurfaceView.getHolder());
                renderThread.setActivityHandler(new ActivityHandler(this));
            }

            RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
            if (rh != null) {
                // Handled as startRendering, which wraps the current Surface in an EGL window
                // surface, compiles the effect programs once and builds the vertex buffers.
                rh.sendSurfaceCreated();
            }
            if (effectPreviewState != null) {
                // These weights are set before updateTime reads the slide and transition durations
                // from the same state.
                effectPreviewState.setSlideWeight(10);
                effectPreviewState.setTransitionWeight(20);
            }
            // updateTime sends the durations right after the surface-created message and before
            // any frame message, so the render thread has them before the first frame.
            updateTime();
            // Removing before posting keeps one pending callback; two would make doFrame send two
            // frame messages per vsync.
            Choreographer.getInstance().removeFrameCallback(this);
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            rh.sendSurfaceChanged(format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            rh.sendSurfaceDestroyed();
        }
    }

    /**
     * With no items, a warning dialog is shown and nothing else changes. Otherwise the effect is
     * stored in the preview state and playFrom marks playback as started: -1 maps to position 0
     * and any other value is used as given. Example: setEffect(e, 2) ends in playFrom(2, true)
     * with startPosition 2.
     */
    public void setEffect(@NotNull EffectItem effectData, int selectEffectItemPosition) {
        mPlayFromStart = false;
        if (effectPreviewState != null && effectPreviewState.getItemCount() == 0) {
            DialogHelper.showWarningDialog(hostActivity, getString(R.string.not_enough_photos));
            return;
        }
        if (effectPreviewState != null)
            effectPreviewState.setEffect(effectData, selectEffectItemPosition);
        // The adapter callback and bindIllusionTexture both pass -1, so both start from position
        // 0.
        if (selectEffectItemPosition == -1) {
            playFrom(0, true);
        } else {
            playFrom(selectEffectItemPosition, true);
        }
    }

    /**
     * Releases the wake lock and lets the screen turn off again.
     */
    public void stopRecording(@Nullable String reason) {
        // Changes window flags, so it must run on the main thread, where ActivityHandler message 3
        // calls it. The wake lock is released only while it is still held.
        keepScreenOn = false;
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
        Objects.requireNonNull(hostActivity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void updateTime() {
        // Does nothing until the render thread's handler exists. The durations are in
        // milliseconds, and setFrameTiming on the render thread turns them into nanoseconds.
        RenderHandler rh = (renderThread != null) ? renderThread.getHandler() : null;
        if (rh != null) {
            // When a run is marked as playing, resumePlayback stops it before the new timing is
            // sent.
            resumePlayback();
            rh.sendFrameTiming(effectPreviewState.getSlideDuration(), effectPreviewState.getTransitionDuration());
        }
    }

    @OnClick({R.id.iv_back_action, R.id.ll_next_action, R.id.ivPlay, R.id.videoSurfaceView})
    public void onViewClicked(@NotNull View view) {
        // Entry 0 is looked up on every click, so the back stack must hold at least one entry or
        // getBackStackEntryAt throws.
        FragmentManager fragManager = getFragmentManager();
        FragmentManager.BackStackEntry backEntry = fragManager.getBackStackEntryAt(0);
        switch (view.getId()) {
            // Taps on the play button or the surface toggle playback and return without closing
            // the fragment.
            case R.id.ivPlay:
            case R.id.videoSurfaceView:
                playOrStop();
                return;
            case R.id.iv_back_action:
                break;
            case R.id.ll_next_action:
                // Apply reports the first photo's index, the selected effect and the switch state;
                // with no listener or no selection it only closes.
                if (onAppliedListener != null && selEffectData != null) {
                    onAppliedListener.onApplied(selectedItemPos, selEffectData, forAll);
                }
                break;
            // Any other view id does nothing.
            default:
                return;
        }
        // POP_BACK_STACK_INCLUSIVE pops entry 0 and everything above it, whether the user goes back
        // or applies.
        fragManager.popBackStack(backEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Receives the index of the first photo of the pair, the chosen effect, and whether switchAll
     * was on.
     */
    public interface OnAppliedListener {
        void onApplied(int position, @NotNull EffectItem effectItem, boolean forAll);
    }

    /**
     * Delivers messages from the render thread to the fragment on the main thread.
     */
    public static final class ActivityHandler extends Handler {
        @NotNull
        public final WeakReference<ChangeEffectFragment> fragmentRef;

        /**
         * The no-argument Handler constructor binds to the looper of the thread that creates it;
         * surfaceCreated creates this on the main thread, so handleMessage runs there. The weak
         * reference lets the fragment be collected while messages are pending, and those messages
         * are then dropped.
         */
        public ActivityHandler(@NotNull ChangeEffectFragment fragment) {
            super();
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Message 1 carries frames per second times 1000 in arg1 and the dropped-frame count in
         * arg2.
         */
        public final void sendFrameStats(int fps, int droppedFrames) {
            sendMessage(obtainMessage(1,
                    fps, droppedFrames));
        }

        /**
         * Message 0 carries the GL version in arg1.
         */
        public final void sendShowGlesVersion(int glesVersion) {
            sendMessage(obtainMessage(0,
                    glesVersion, 0));
        }

        /**
         * Message 2 carries no arguments.
         */
        public final void sendResumePlayback() {
            sendMessage(obtainMessage(2));
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            // Codes: 0 for the GL version, 1 for frame stats, 2 for the end of a run, and 3 for a
            // stop request with a reason in msg.obj, which must be non-null for toString.
            int what = msg.what;

            ChangeEffectFragment fragment = fragmentRef.get();
            if (fragment != null) {
                switch (what) {
                    case 0:
                        fragment.handleShowGlesVersion(msg.arg1);
                        break;
                    case 1:
                        // Frame statistics are not shown.
                        break;
                    case 2:
                        fragment.resumePlayback();
                        break;
                    case 3:
                        fragment.stopRecording(msg.obj.toString());
                        break;
                    default:
                        // Any other code throws on the main thread, but only while the fragment is
                        // still reachable.
                        throw new RuntimeException("unknown msg " + what);
                }
            }
        }
    }

    /**
     * GL thread that draws the selected photos and the transition effect between them.
     */
    public static final class RenderThread extends Thread {
        /**
         * frameCount counts frames since lastStatTime, and onFrame restarts both every 120 frames;
         * lastStatTime 0 means no frame has been timed yet.
         */
        public int frameCount;
        public long lastStatTime;
        /**
         * framebuffer, renderbuffer and offscreenTexture are GL names; releaseGl deletes each one
         * above 0 and sets it to -1.
         */
        public int framebuffer;
        /**
         * Surface size in pixels from setViewport, kept as floats for the projection math in
         * updateMatrix.
         */
        public float surfaceHeight;
        @Nullable
        public WindowSurface mainSurface;
        /**
         * Set by startEffect and cleared by stopEffect; onFrame advances the slide and transition
         * timeline only while it is true.
         */
        public boolean effectRunning;
        /**
         * Segments finished since startEffectAt. Segment n is the slide of position n followed by
         * the transition out of it.
         */
        public int segmentIndex;
        /**
         * True from startRendering until stopRendering; onFrame presents preview frames only while
         * it is true.
         */
        public boolean surfaceReady;
        /**
         * Position in the preview state whose effect program runs the next transition.
         * startEffectAt sets it, and each finished transition adds 1.
         */
        public int effectIndex;
        public int offscreenTexture;
        public boolean skipFrame;
        /**
         * Location of the current program's progress uniform, which onFrame sets from the
         * timeline.
         */
        public int progressLoc;
        /**
         * Guarded by lock. run sets it true once the handler and EGL core exist and false after
         * cleanup; waitUntilReady blocks until it is true.
         */
        public boolean ready;
        /**
         * Chooses a recording draw path in onFrame: 0, or 2 on GLES 3, each has its own path, and
         * every other case takes the framebuffer path.
         */
        public int recordMode;
        /**
         * Marks that a recording frame has been drawn; cleared on skipped frames and in the
         * preview branch.
         */
        public boolean rendered;
        /**
         * When false, onFrame draws the preview to recordSurface and drawFrame runs. When true,
         * the recording paths are used and drawFrame does nothing.
         */
        public boolean recording;
        /**
         * System.nanoTime taken in startEffectAt; onFrame measures elapsed time from it.
         */
        public long effectStartTime;
        /**
         * updateFirstTexture and updateSecondTexture rebind attributes only when this is 1 and
         * neither a run nor recording is active.
         */
        public int drawMode;
        @Nullable
        public ShaderDrawer shaderDrawer;
        public float surfaceWidth;
        /**
         * EGL window surface around the SurfaceView's Surface. createWindowSurface replaces it and
         * releaseGl releases it; preview frames are swapped onto it.
         */
        @Nullable
        public WindowSurface recordSurface;
        /**
         * Direct buffer with the four texture-coordinate pairs, shared by both coordinate
         * attributes.
         */
        @Nullable
        public ByteBuffer texCoordBuffer;
        /**
         * Locations in the current program, looked up again by setupProgram each time a program is
         * made current; a name the shader lacks gives -1.
         */
        public int matrixLoc;
        public int inputImage2Loc;
        public int texCoord2Loc;
        public int positionLoc;
        public int texCoordLoc;
        public int bgColorLoc;
        /**
         * Four clip-space corners for the triangle strip, built in startRendering or on demand in
         * setupProgram.
         */
        @Nullable
        public FloatBuffer vertexBuffer;
        public int leavesLoc;
        public int lumaLoc;
        public int withLoc;
        public int paintLoc;
        @Nullable
        public FloatBuffer spareBuffer;
        public int inputImageLoc;
        /**
         * Null until run creates it, which is why surfaceCreated waits for ready before using it.
         */
        public RenderHandler handler;
        public int renderbuffer;
        /**
         * Counts every skipped frame since the thread started and is sent with each stats report.
         */
        public int droppedFrames;
        /**
         * Created at the start of run and released after its loop ends.
         */
        @Nullable
        public EglCore eglCore;
        /**
         * Replaced by setSurfaceHolder and read in startRendering.
         */
        @NotNull
        public SurfaceHolder surfaceHolder;
        @NotNull
        public ActivityHandler activityHandler;
        /**
         * Display refresh period in nanoseconds, the time limit each frame is checked against in
         * onFrame.
         */
        public final long budgetNanos;
        @NotNull
        public final ChangeEffectFragment ownerFragment;
        /**
         * The same object the fragment holds. This thread reads bitmaps, item count, effect ids,
         * output size and colors from it.
         */
        @Nullable
        public final EffectPreviewState effectPreviewState;
        /**
         * Slide and transition lengths in nanoseconds, 2 s each until a timing message arrives.
         */
        public long slideNanos;
        public long transitionNanos;
        /**
         * -1 means no texture yet; each load passes the old id to TextureLoader.loadTexture.
         */
        public int secondTextureId;
        public int firstTextureId;
        public int leavesTextureId;
        public int lumaTextureId;
        public final int defaultEffectKey;
        /**
         * Filled by updateMatrix and uploaded to u_Matrix again after every program switch.
         */
        @NotNull
        public final float[] projectionMatrix;
        @NotNull
        public final float[] identityMatrix;
        /**
         * SHOW while a photo is held, EFFECT while a transition runs; starts as SHOW.
         */
        @NotNull
        public TuneConfig.Phase phase;
        /**
         * Monitor for ready, shared by run and waitUntilReady.
         */
        @NotNull
        public final Object lock;
        /**
         * Destination rectangle used by the recording paths.
         */
        @NotNull
        public final Rect viewport;
        /**
         * Maps item ids to linked program handles and is filled once by initGl; setupProgram gets
         * null for an id with no entry.
         */
        @NotNull
        public Map<Integer, Integer> effectPrograms;
        /**
         * Shape textures reused across effects: each bind decodes the drawable again and loads it
         * into the same id.
         */
        public int withTextureId;
        public int paintTextureId;

        /**
         * Runs on the main thread and makes no GL calls; GL state is built later on this thread,
         * by run and the messages it handles.
         */
        public RenderThread(@NotNull SurfaceHolder surfaceHolder, @NotNull ActivityHandler activityHandler, long budgetNanos, @NotNull ChangeEffectFragment ownerFragment, @Nullable EffectPreviewState effectState) {
            super();
            this.surfaceHolder = surfaceHolder;
            this.activityHandler = activityHandler;
            this.budgetNanos = budgetNanos;
            this.ownerFragment = ownerFragment;
            this.effectPreviewState = effectState;
            this.slideNanos = 2000000000L;
            this.transitionNanos = 2000000000L;
            this.secondTextureId = -1;
            this.firstTextureId = -1;
            this.leavesTextureId = -1;
            this.lumaTextureId = -1;
            // Effect programs are keyed by item id, so this is the program used while a photo is
            // simply shown: id 0, the none effect.
            this.defaultEffectKey = 0;
            this.projectionMatrix = new float[16];
            this.identityMatrix = new float[16];
            this.phase = TuneConfig.Phase.SHOW;
            this.lock = new Object();
            this.viewport = new Rect();
            this.effectPrograms = new LinkedHashMap<>();
            this.withTextureId = -1;
            this.paintTextureId = -1;
            Matrix.setIdentityM(this.identityMatrix, 0);
        }

        /**
         * Each buffer holds 32 bytes: 4 vertices times 2 floats times 4 bytes. Direct buffers in
         * native byte order are used because glVertexAttribPointer reads them from native code.
         */
        private void createVertexBuffers() {
            ByteBuffer texBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
            FloatBuffer texCoordFloatBuffer = texBuffer.asFloatBuffer();
            // Texture v runs opposite to position y: the bottom-left vertex gets (0, 1) and the
            // top-left vertex gets (0, 0).
            texCoordFloatBuffer.put(new float[]{
                    0f, 1f,
                    1f, 1f,
                    0f, 0f,
                    1f, 0f
            });
            ((Buffer) texCoordFloatBuffer).flip();
            // The ByteBuffer is kept rather than its float view; both share the same memory, and
            // glVertexAttribPointer reads the floats through it.
            texCoordBuffer = texBuffer;
            // The order is bottom-left, bottom-right, top-left, top-right, which is what the
            // 4-vertex triangle strip in drawQuad expects.
            float[] vertex = {
                    -1.0f, -1.0f,
                    1.0f, -1.0f,
                    -1.0f, 1.0f,
                    1.0f, 1.0f
            };
            vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            if (vertexBuffer != null) {
                if (vertexBuffer.put(vertex) != null)
                    ((Buffer) vertexBuffer).position(0);
            }
            spareBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }

        /**
         * Clears to the current clear color, then draws the 4-vertex strip with whatever program
         * and attributes are bound.
         */
        private void drawQuad() {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }

        private void drawWithMatrix(int texture, float[] matrix) {
        }

        /**
         * The leaf texture is decoded once per thread, but the uniform is looked up on every call;
         * it uses texture unit 5.
         */
        private void bindLeavesTexture(int program) {

            if (leavesTextureId == -1) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;    // No pre-scaling
                Bitmap bitmap = BitmapFactory.decodeResource(hostActivity.getResources(), R.drawable.ic_shape_leaf, options);
                // TextureLoader receives -1 on the first load and returns the new id.
                leavesTextureId = TextureLoader.loadTexture(bitmap, leavesTextureId, true);
            }

            leavesLoc = GLES20.glGetUniformLocation(program, "leavesTexture");
            GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, leavesTextureId);
            GLES20.glUniform1i(leavesLoc, 5);
        }

        /**
         * The luma texture is decoded only on the first call. drawFrame calls setupProgram before
         * this method, so on the first drawFrame bindAttributes still sees lumaTextureId as -1,
         * and unit 10 is bound only from the next setupProgram on.
         */
        private void bindIllusionTexture() {

            if (lumaTextureId == -1) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = false;    // No pre-scaling
                Bitmap bitmap = BitmapFactory.decodeResource(hostActivity.getResources(), R.drawable.ic_shape_illusion, options);
                lumaTextureId = TextureLoader.loadTexture(bitmap, lumaTextureId, true);

            }
            Objects.requireNonNull(videoEditorActivity).runOnUiThread(
                    new Runnable() {
                        public void run() {
                            videoEditorActivity.hideLoading();
                        }
                    }
            );
            // This runs on the render thread each time drawFrame applies a surface size. It
            // restarts the preview from position 0 with the effect the fragment was created with,
            // if any (a fragment recreated by the system has none). hideLoading is posted to the
            // UI thread.
            if (currentFragment.effectData != null)
                currentFragment.setEffect(currentFragment.effectData, -1);
        }

        /**
         * Unlike the leaf texture, the drawable is decoded and uploaded on every call, into the
         * same texture id; it uses unit 3 and the withTexture uniform.
         */
        private void bindWithTexture(int program, int resId) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;    // No pre-scaling
            Bitmap bitmap = BitmapFactory.decodeResource(hostActivity.getResources(), resId, options);
            withTextureId = TextureLoader.loadTexture(bitmap, withTextureId, true);


            withLoc = GLES20.glGetUniformLocation(program, "withTexture");
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, withTextureId);
            GLES20.glUniform1i(withLoc, 3);
        }

        /**
         * Same pattern as bindWithTexture, but on unit 4 with the paintTexture uniform and its own
         * texture id.
         */
        private void bindPaintTexture(int program, int resId) {

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;    // No pre-scaling

            Bitmap bitmap = BitmapFactory.decodeResource(hostActivity.getResources(), resId, options);
            paintTextureId = TextureLoader.loadTexture(bitmap, paintTextureId, true);

            paintLoc = GLES20.glGetUniformLocation(program, "paintTexture");
            GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, paintTextureId);
            GLES20.glUniform1i(paintLoc, 4);
        }

        /**
         * glVertexAttribPointer reads from a Buffer's current position, so each buffer is rewound
         * first. Both texture-coordinate attributes take the same coordinates. The first, second
         * and luma textures go to units 9, 8 and 10, and any id still -1 is skipped, leaving that
         * uniform unset for this program.
         */
        private void bindAttributes() {
            if (vertexBuffer != null) {
                ((Buffer) vertexBuffer).position(0);
            }
            GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
            GLES20.glEnableVertexAttribArray(positionLoc);
            if (texCoordBuffer != null)
                ((Buffer) texCoordBuffer).position(0);
            GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
            GLES20.glEnableVertexAttribArray(texCoordLoc);
            if (texCoordBuffer != null)
                ((Buffer) texCoordBuffer).position(0);
            GLES20.glVertexAttribPointer(texCoord2Loc, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
            GLES20.glEnableVertexAttribArray(texCoord2Loc);
            if (lumaTextureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE10);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lumaTextureId);
                GLES20.glUniform1i(lumaLoc, 10);
            }
            if (firstTextureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE9);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, firstTextureId);
                GLES20.glUniform1i(inputImageLoc, 9);
            }
            if (secondTextureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE8);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondTextureId);
                GLES20.glUniform1i(inputImage2Loc, 8);
            }
            // The background color comes from the preview state, or is black when there is none.
            GLES20.glUniform4f(bgColorLoc, getRed(), getGreen(), getBlue(), 1.0f);
        }

        /**
         * Activates the program of the given effect, binds the extra texture that effect
         * needs and looks up its attribute and uniform locations.
         */
        private void setupProgram(Integer program, int effectId) {
            // A null program, meaning an id with no entry in effectPrograms, leaves the previous
            // program and locations in place.
            if (program != null) {
                GLES20.glUseProgram(program);
                // effectId is the effect's item id. These ids draw an extra shape texture, and any
                // other id binds none.
                if (effectId == 69)
                    bindPaintTexture(program, R.drawable.ic_shape_paint);
                else if (effectId == 59)
                    bindWithTexture(program, R.drawable.ic_shape_pattern);
                else if (effectId == 61)
                    bindPaintTexture(program, R.drawable.ic_shape_spiral);
                else if (effectId == 70)
                    bindPaintTexture(program, R.drawable.ic_shape_intimate);
                else if (effectId == 56)
                    bindWithTexture(program, R.drawable.ic_shape_3d);
                else if (effectId == 74)
                    bindPaintTexture(program, R.drawable.ic_shape_puzzle);
                else if (effectId == 57)
                    bindWithTexture(program, R.drawable.ic_shape_love);
                else if (effectId == 60)
                    bindWithTexture(program, R.drawable.ic_shape_web);
                else if (effectId == 63)
                    bindWithTexture(program, R.drawable.ic_shape_triangles);
                else if (effectId == 73)
                    bindPaintTexture(program, R.drawable.ic_shape_inside);
                else if (effectId == 62)
                    bindPaintTexture(program, R.drawable.ic_shape_zebra);
                else if (effectId == 68)
                    bindPaintTexture(program, R.drawable.ic_shape_sweet);
                else if (effectId == 67)
                    bindPaintTexture(program, R.drawable.ic_shape_kiss);
                else if (effectId == 58)
                    bindLeavesTexture(program);
                else if (effectId == 65)
                    bindWithTexture(program, R.drawable.ic_shape_hearts);
                else if (effectId == 64)
                    bindWithTexture(program, R.drawable.ic_shape_broken);
                else if (effectId == 66)
                    bindWithTexture(program, R.drawable.ic_shape_transparent);
                // Locations are looked up after glUseProgram and before bindAttributes, which uses
                // them to set attributes and uniforms on the current program.
                positionLoc = GLES20.glGetAttribLocation(program, "position");
                matrixLoc = GLES20.glGetUniformLocation(program, "u_Matrix");
                inputImageLoc = GLES20.glGetUniformLocation(program, "inputImageTexture");
                texCoordLoc = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
                texCoord2Loc = GLES20.glGetAttribLocation(program, "inputTextureCoordinate2");
                inputImage2Loc = GLES20.glGetUniformLocation(program, "inputImageTexture2");
                lumaLoc = GLES20.glGetUniformLocation(program, "lumaTexture");
                progressLoc = GLES20.glGetUniformLocation(program, "progress");
                bgColorLoc = GLES20.glGetUniformLocation(program, "bgcolor");
                // Builds the vertex buffers if setupProgram runs before startRendering has done
                // so.
                if (vertexBuffer == null) {
                    createVertexBuffers();
                }
                bindAttributes();
            }
        }

        /**
         * An invalid Surface is ignored, and the current EGL surface stays in place.
         */
        private void createWindowSurface(Surface surface) {
            if (surface.isValid()) {
                // The window surface of an earlier Surface is released before it is replaced.
                if (recordSurface != null)
                    recordSurface.release();
                // eglCore must already exist; run creates it before any message is handled.
                recordSurface = new WindowSurface(eglCore, surface, false);
                if (recordSurface != null) {
                    // Making the new surface current directs the following GL calls, in initGl and
                    // in drawing, to this window.
                    recordSurface.makeCurrent();
                }
            }
        }

        /**
         * Compiles one program per effect, once.
         */
        private void initGl() {
            // Compilation runs only while the map is empty, so a surface recreated on the same
            // thread reuses the existing programs.
            if (effectPrograms.size() == 0) {
                ShaderLoader.INSTANCE.loadShader(ChangeEffectFragment.Companion.getHostActivity(), GLES20.GL_VERTEX_SHADER, R.raw.vertex_shader);
                ShaderLoader.INSTANCE.loadShader(ChangeEffectFragment.Companion.getHostActivity(), GLES20.GL_FRAGMENT_SHADER, R.raw.fs_none_effect);

                effectPrograms.clear();
                // Every effect gets its own program: the shared vertex shader, loaded again each
                // time, linked with that effect's fragment shader resource.
                Iterator<EffectItem> effectEnum = EffectLibrary.getEffects().iterator();
                while (effectEnum.hasNext()) {
                    EffectItem effect = effectEnum.next();
                    effectPrograms.put(effect.getItemId(), ShaderLoader.INSTANCE.linkProgram(ShaderLoader.INSTANCE.loadShader(ChangeEffectFragment.Companion.getHostActivity(), GLES20.GL_VERTEX_SHADER, R.raw.vertex_shader), ShaderLoader.INSTANCE.loadShader(ChangeEffectFragment.Companion.getHostActivity(), GLES20.GL_FRAGMENT_SHADER, effect.getResId())));
                }

                // Black clear color, with depth test and culling off because only a flat quad is
                // drawn.
                GLES20.glClearColor(0, 0, 0, 1);
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glDisable(GLES20.GL_CULL_FACE);


                // Sends the GL version to the main thread, where handleShowGlesVersion runs.
                activityHandler.sendShowGlesVersion(eglCore.getGlVersion());
            }
        }

        /**
         * Runs on this thread after Looper.loop returns. Each GL name above 0 is deleted and set
         * to -1, and the context is detached before run releases the EGL core.
         */
        private void releaseGl() {
            int[] buffer = new int[1];
            if (recordSurface != null) {
                recordSurface.release();
                recordSurface = null;
            }
            if (offscreenTexture > 0) {
                buffer[0] = offscreenTexture;
                GLES20.glDeleteTextures(1, buffer, 0);
                offscreenTexture = -1;

            }
            if (framebuffer > 0) {
                buffer[0] = framebuffer;
                GLES20.glDeleteFramebuffers(1, buffer, 0);
                framebuffer = -1;
            }
            if (renderbuffer > 0) {
                buffer[0] = renderbuffer;
                GLES20.glDeleteRenderbuffers(1, buffer, 0);
                renderbuffer = -1;
            }
            eglCore.makeNothingCurrent();
        }

        public final void stopEffect() {
            effectRunning = false;
        }

        /**
         * Every surface size change leads straight to drawFrame, which reloads both photos and
         * sets up the default program.
         */
        public final void setViewport(int width, int height) {
            surfaceWidth = width;
            surfaceHeight = height;
            drawFrame();
        }

        /**
         * The window surface is made current before initGl, because compiling shaders needs a
         * current context. The vertex buffers are then rebuilt for each new surface.
         */
        public final void startRendering() {
            surfaceReady = true;
            Surface surface = surfaceHolder.getSurface();
            createWindowSurface(surface);
            initGl();
            createVertexBuffers();
        }

        /**
         * Only the flag is cleared; the EGL surface stays until the next surface replaces it or
         * releaseGl.
         */
        public final void stopRendering() {
            surfaceReady = false;
        }

        /**
         * Reloads both photo textures and sets up the default program for the current surface size.
         */
        public final void drawFrame() {
            if (!recording) {
                GLES20.glClearColor(0f, 0f, 0f, 1.0f);
                GLES20.glViewport(0, 0, (int) surfaceWidth, (int) surfaceHeight);
                // The previous photo ids are passed to loadTexture, which refills those textures.
                updateFirstTexture();
                updateSecondTexture();
                // The default program must be current before updateMatrix, which uploads the
                // projection to matrixLoc of the current program.
                setupProgram(effectPrograms.get(defaultEffectKey), defaultEffectKey);
                updateMatrix();
                // Runs last, so the preview restart it can trigger finds the textures, program and
                // matrix already set.
                bindIllusionTexture();
            }
        }

        /**
         * Scales the projection so that the output keeps its aspect ratio inside the surface.
         */
        public final void updateMatrix() {
            // Fits the output rectangle inside the surface. Example: a 1080 by 1920 surface with
            // 1080 by 1080 output gives widthRatio 1 and heightRatio about 1.78, so ratio is 1 and
            // the render size is 1080 by 1080. The ortho bounds become -1 to 1 across and about
            // -1.78 to 1.78 vertically, so the unit quad fills the width and is centred
            // vertically.
            float widthRatio = surfaceWidth / effectPreviewState.getOutputWidth();
            float heightRatio = surfaceHeight / effectPreviewState.getOutputHeight();

            float ratio = Math.min(widthRatio, heightRatio);

            float renderWidth = effectPreviewState.getOutputWidth() * ratio;
            float renderHeight = ratio * effectPreviewState.getOutputHeight();

            Matrix.orthoM(projectionMatrix, 0, -surfaceWidth / renderWidth, (surfaceWidth / renderWidth), -surfaceHeight / renderHeight, surfaceHeight / renderHeight, -1, 1);

            // The upload applies to the current program only, which is why each program switch
            // uploads it again.
            GLES20.glUniformMatrix4fv(matrixLoc, 1, false, projectionMatrix, 0);
        }

        public final void setFrameTiming(int slideDuration, int transitionDuration) {
            // Converts milliseconds to nanoseconds in long arithmetic, so 1500 ms becomes
            // 1,500,000,000 ns without int overflow.
            slideNanos = slideDuration * 1000000L;
            transitionNanos = transitionDuration * 1000000L;
        }

        public final void waitUntilReady() {
            // Called on the main thread. The loop guards against spurious wakeups; an interrupt is
            // printed and the wait continues.
            synchronized (lock) {
                while (!ready) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Advances the slide/transition timeline and draws the current frame.
         */
        public final void onFrame(long now) {
            // Frames are ignored, with no drawing and no stats, until the first bitmap is loaded
            // and either the second is too or effectIndex is within the last two positions.
            if ((effectPreviewState != null ? effectPreviewState.getFirstBitmap() : null) != null
                    && (effectIndex >= effectPreviewState.getItemCount() - 2 || effectPreviewState.getSecondBitmap() != null)) {
                if (effectRunning) {
                    // Segment n shows its slide, then its transition. Example with 2 s each in
                    // segment 0: at 3 s, sinceSlideEnd is 1 s and progress is (1 − 0) / 2 = 0.5.
                    // Before 2 s the value is negative and is clamped to 0.
                    long sinceSlideEnd = now - effectStartTime - (segmentIndex + 1) * slideNanos;
                    float progress = (float) (sinceSlideEnd - segmentIndex * transitionNanos) / transitionNanos;
                    if (progress < 0.0f)
                        progress = 0.0f;
                    // The segment ends at (n + 1) × (slide + transition), which is 4 s for segment
                    // 0 in that example.
                    if (now - effectStartTime >= (slideNanos + transitionNanos) * (segmentIndex + 1)) {
                        // Transition finished: show the next photo.
                        if (phase == TuneConfig.Phase.EFFECT) {
                            // Back on the default program, the projection is uploaded again
                            // because uniforms belong to each program.
                            phase = TuneConfig.Phase.SHOW;
                            setupProgram(effectPrograms.get(defaultEffectKey), defaultEffectKey);
                            GLES20.glUniformMatrix4fv(matrixLoc, 1, false, projectionMatrix, 0);

                            // Both counters move on and the preview state advances before both
                            // photo textures are reloaded from it.
                            segmentIndex++;
                            effectIndex++;
                            effectPreviewState.advance();
                            updateFirstTexture();
                            updateSecondTexture();
                        }

                    } else if (now - effectStartTime >= ((transitionNanos * segmentIndex) + (slideNanos * (segmentIndex + 1)))
                            && phase == TuneConfig.Phase.SHOW) {
                        // Slide time over: start the transition.
                        phase = TuneConfig.Phase.EFFECT;
                        // Reached when the slide of segment getItemCount() − 1 ends. Example with
                        // an item count of 2: segment 0 runs the transition, segmentIndex becomes
                        // 1, and when the next slide ends 1 equals 2 − 1, so the run stops and the
                        // fragment is told through message 2.
                        if (segmentIndex == effectPreviewState.getItemCount() - 1) {
                            stopEffect();
                            activityHandler.sendResumePlayback();
                            if (recording)
                                onEffectDone(false, null);
                            return;
                        }
                        // The program, and any extra shape texture, come from the effect stored
                        // for effectIndex.
                        setupProgram(effectPrograms.get(effectPreviewState.getEffectId(effectIndex)), effectPreviewState.getEffectId(effectIndex));
                        GLES20.glUniformMatrix4fv(matrixLoc, 1, false, projectionMatrix, 0);
                    }
                    // Sent on every running frame; during a slide it stays 0 because of the clamp.
                    GLES20.glUniform1f(progressLoc, progress);
                }
                // budgetNanos is the display refresh period passed in by the fragment. If this
                // frame already used more than that minus 2 ms since vsync, it is dropped. At 60
                // Hz (about 16.67 ms) the limit is about 14.67 ms. droppedFrames counts the dropped
                // frames.
                if (System.nanoTime() - now > budgetNanos - 2000000L) {
                    // Too late for this vsync: skip the frame.
                    rendered = false;
                    // A skipped frame returns before the stats update, so it does not count toward
                    // the 120.
                    skipFrame = true;
                    droppedFrames++;
                    return;
                }

                // Only the recording paths use mainSurface, shaderDrawer and viewport. A recording
                // frame is drawn once, until a skipped frame or a preview frame clears rendered.
                if (recording && !rendered) {
                    rendered = true;
                    // Mode 0 draws to the current surface, then redraws the quad into the viewport
                    // on mainSurface, scissored so only that rectangle changes.
                    if (recordMode == 0) {
                        drawQuad();
                        shaderDrawer.draw();
                        mainSurface.makeCurrent();
                        GLES20.glClearColor(getRed(), getGreen(), getBlue(), 1f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glViewport(viewport.left, viewport.top, viewport.width(), viewport.height());

                        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                        GLES20.glScissor(viewport.left, viewport.top, viewport.width(), viewport.height());
                        drawQuad();
                        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);

                        mainSurface.setPresentationTime(now);
                        mainSurface.swapBuffers();
                        GLES20.glViewport(0, 0, mainSurface.getWidth(), mainSurface.getHeight());
                        mainSurface.makeCurrent();
                    } else if (eglCore.getGlVersion() >= 3 && recordMode == 2) {
                        // Mode 2 on GLES 3 draws once, then copies recordSurface's pixels into the
                        // viewport of mainSurface with glBlitFramebuffer.
                        drawQuad();
                        shaderDrawer.draw();
                        mainSurface.makeCurrentReadFrom(recordSurface);
                        GLES20.glClearColor(getRed(), getGreen(), getBlue(), 1f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES30.glBlitFramebuffer(
                                0, 0, recordSurface.getWidth(), recordSurface.getHeight(),
                                viewport.left, viewport.top, viewport.right, viewport.bottom,
                                GLES30.GL_COLOR_BUFFER_BIT,
                                GLES30.GL_NEAREST
                        );
                        // Reads and discards the GL error flag left by the blit.
                        GLES30.glGetError();
                        mainSurface.setPresentationTime(now);
                        mainSurface.swapBuffers();
                    } else {
                        // The remaining case draws into the framebuffer object first and then onto
                        // mainSurface.
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
                        drawQuad();
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                        drawWithMatrix(offscreenTexture, identityMatrix);
                        shaderDrawer.draw();
                        mainSurface.makeCurrent();
                        GLES20.glClearColor(getRed(), getGreen(), getBlue(), 1f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        GLES20.glViewport(viewport.left, viewport.top, viewport.width(), viewport.height());
                        drawWithMatrix(offscreenTexture, identityMatrix);

                        mainSurface.setPresentationTime(now);
                        mainSurface.swapBuffers();
                        GLES20.glViewport(0, 0, mainSurface.getWidth(), mainSurface.getHeight());
                        mainSurface.makeCurrent();
                    }
                } else {
                    // Preview path: draws to the current surface and swaps recordSurface, so it
                    // relies on startRendering having created that surface from a valid Surface.
                    rendered = false;
                    if (!recording && surfaceReady) {
                        drawQuad();
                        recordSurface.swapBuffers();
                    }
                }

                // The first drawn frame only starts the stats window.
                skipFrame = false;
                if (lastStatTime == 0L) {
                    lastStatTime = now;
                    frameCount = 0;
                    return;
                }
                // Report frames per second every 120 frames.
                if (++frameCount == 120) {
                    // The numerator is 120 frames times 10^12, so the value is frames per second
                    // times 1000. For example, 120 frames in 2 s (2e9 ns) gives 60000.
                    // droppedFrames is sent as the dropped-frame count.
                    activityHandler.sendFrameStats((int) (120000000000000L / (now - lastStatTime)), droppedFrames);
                    lastStatTime = now;
                    frameCount = 0;
                }
            }
        }

        /**
         * The position is not used here. The run always starts on the default program, and the
         * effect program is chosen in onFrame when the first transition begins.
         */
        public final void startEffect(int position) {
            effectRunning = true;
            // Restoring the default program and projection makes each run begin by showing the
            // photo.
            setupProgram(effectPrograms.get(defaultEffectKey), defaultEffectKey);
            GLES20.glUniformMatrix4fv(matrixLoc, 1, false, projectionMatrix, 0);
        }

        public final float getBlue() {
            // Each color channel falls back to 0 without a preview state, giving black.
            return effectPreviewState != null ? effectPreviewState.getBlue() : 0.0f;
        }

        public final float getGreen() {
            return effectPreviewState != null ? effectPreviewState.getGreen() : 0.0f;
        }

        @NotNull
        public final RenderHandler getHandler() {
            return handler;
        }

        public final float getRed() {
            return effectPreviewState != null ? effectPreviewState.getRed() : 0.0f;
        }

        public final void updateFirstTexture() {
            // Sleeps 10 ms on this thread before each upload, which delays every later message by
            // that long.
            if ((effectPreviewState != null ? effectPreviewState.getFirstBitmap() : null) != null) {
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // loadTexture gets the previous id, so the same texture name is refilled.
                firstTextureId = TextureLoader.loadTexture(effectPreviewState.getFirstBitmap(), firstTextureId, false);
            }
            // When idle in draw mode 1 with a single item, attributes and samplers are bound again
            // so the new texture is used.
            if (!effectRunning && !recording && drawMode == 1) {
                if (effectPreviewState != null && effectPreviewState.getItemCount() == 1) {
                    bindAttributes();
                }
            }
        }

        public final void updateSecondTexture() {
            // No delay here, unlike the first texture; in idle draw mode 1 the rebind happens when
            // there is more than one item.
            if ((effectPreviewState != null ? effectPreviewState.getSecondBitmap() : null) != null) {
                secondTextureId = TextureLoader.loadTexture(effectPreviewState.getSecondBitmap(), secondTextureId, false);
            }
            if (!effectRunning && !recording && drawMode == 1) {
                if (effectPreviewState.getItemCount() > 1) {
                    bindAttributes();
                }
            }
        }

        /**
         * System.nanoTime uses the same time base as Choreographer frame times, so now -
         * effectStartTime in onFrame is the elapsed time since this call. The position becomes the
         * first effect index, and the timeline restarts at segment 0 in the SHOW phase.
         */
        public final void startEffectAt(int position) {
            startEffect(position);
            phase = TuneConfig.Phase.SHOW;
            // Resetting segmentIndex together with effectStartTime makes the first slide end
            // slideNanos after this call.
            segmentIndex = 0;
            effectIndex = position;
            effectStartTime = System.nanoTime();
        }

        @Override
        public void run() {
            // Looper.prepare must come before the RenderHandler is built, because a Handler binds
            // to the looper of the thread that creates it.
            Looper.prepare();
            setHandler(new RenderHandler(this));
            // The EGL core is created before ready is signalled, so the first surface-created
            // message finds it.
            eglCore = new EglCore(null, 3);
            synchronized (lock) {
                ready = true;
                // notify wakes the main thread blocked in waitUntilReady.
                lock.notify();
            }

            // Handles messages until onDestroyView calls quit on this looper.
            Looper.loop();

            // GL objects go first because releaseGl still uses the EGL core.
            releaseGl();
            if (eglCore != null)
                eglCore.release();

            synchronized (lock) {
                ready = false;
            }
        }

        public final void setHandler(@NotNull RenderHandler handler) {
            this.handler = handler;
        }

        public final void setActivityHandler(@NotNull ActivityHandler activityHandler) {
            // surfaceCreated calls this with a new ActivityHandler for the same fragment when the
            // thread is reused.
            this.activityHandler = activityHandler;
        }

        public final void setSurfaceHolder(@NotNull SurfaceHolder surfaceHolder) {
            // Read by the next startRendering when the surface is created again.
            this.surfaceHolder = surfaceHolder;
        }

        public final void onEffectDone(boolean isLoading, @Nullable Object message) {
        }
    }

    /**
     * Handler for RenderThread.  Messages are sent from the UI thread and handled on the
     * render thread.
     */
    public static final class RenderHandler extends Handler {
        /**
         * Once the thread object is collected, handleMessage returns without acting. Codes: 0
         * surface created, 1 size, 2 frame time, 3 and 4 texture reloads, 5 timing, 6 start, 7
         * stop, 8 surface destroyed.
         */
        @NotNull
        public final WeakReference<RenderThread> threadRef;

        /**
         * Call from render thread.
         */
        public RenderHandler(@NotNull RenderThread rt) {
            // The no-argument Handler constructor binds to the calling thread's looper, which is
            // why run creates this right after Looper.prepare.
            super();
            threadRef = new WeakReference<>(rt);
        }

        /**
         * Asks the render thread to reload the first photo texture.
         */
        public final void sendUpdateFirstTexture() {
            sendMessage(obtainMessage(3));
        }

        /**
         * Asks the render thread to reload the second photo texture.
         */
        public final void sendUpdateSecondTexture() {
            sendMessage(obtainMessage(4));
        }

        /**
         * Sends a vsync timestamp, split into two ints.
         */
        public final void sendDoFrame(long timestampNanos) {
            // The 64-bit time travels as two ints, the high 32 bits in arg1 and the low 32 bits in
            // arg2, and handleMessage joins them again.
            sendMessage(obtainMessage(2,
                    (int) (timestampNanos >> 32), (int) timestampNanos));
        }

        /**
         * Starts the effect timeline at the given position.
         */
        public final void sendStartEffect(int position) {
            // arg1 is the start position, handled by startEffectAt.
            sendMessage(obtainMessage(6, position, 0));
        }

        /**
         * Sends the "surface changed" message; the format is ignored.
         */
        public final void sendSurfaceChanged(int format, int width, int height) {
            sendMessage(obtainMessage(1,
                    width, height));
        }

        /**
         * Sends the "surface created" message.
         */
        public final void sendSurfaceCreated() {
            // Handled by startRendering.
            sendMessage(obtainMessage(0));
        }

        /**
         * Sends the "surface destroyed" message.
         */
        public final void sendSurfaceDestroyed() {
            // Handled by stopRendering, which only clears surfaceReady.
            sendMessage(obtainMessage(8));
        }

        /**
         * Sets how long a photo is shown and how long a transition lasts, in milliseconds.
         */
        public final void sendFrameTiming(int slideDuration, int transitionPeriod) {
            sendMessage(obtainMessage(5, slideDuration, transitionPeriod));
        }

        /**
         * Stops the running effect.
         */
        public final void sendStopEffect() {
            // Clears effectRunning; frames are still presented.
            sendMessage(obtainMessage(7));
        }

        @Override  // runs on RenderThread
        public void handleMessage(@NotNull Message msg) {
            int what = msg.what;

            // Messages that arrive after the thread object is gone are dropped.
            RenderThread renderThread = threadRef.get();
            if (renderThread == null) {
                return;
            }

            switch (what) {
                case 0:
                    renderThread.startRendering();
                    return;
                case 1:
                    renderThread.setViewport(msg.arg1, msg.arg2);
                    return;
                case 2:
                    // The mask keeps a negative low half from sign-extending. Example: the time
                    // 0x1_8000_0000 is sent as arg1 = 1 and arg2 = −2147483648; masking turns arg2
                    // into 0x8000_0000, and OR with 1 << 32 restores the original value.
                    long timestamp = (((long) msg.arg1) << 32) | (((long) msg.arg2) & 0xffffffffL);
                    renderThread.onFrame(timestamp);
                    return;
                case 3:
                    renderThread.updateFirstTexture();
                    return;
                case 4:
                    renderThread.updateSecondTexture();
                    return;
                case 5:
                    renderThread.setFrameTiming(msg.arg1, msg.arg2);
                    return;
                case 6:
                    renderThread.startEffectAt(msg.arg1);
                    return;
                case 7:
                    renderThread.stopEffect();
                    return;
                case 8:
                    renderThread.stopRendering();
                    return;
                default:
                    // The accepted codes are exactly those sent by the methods above; any other
                    // code throws on the render thread.
                    throw new RuntimeException("unknown message " + what);
            }
        }
    }

    /**
     * Access to the shared activity and fragment references.
     */
    public static final class Companion {

        /**
         * Reads and writes go to the static fields shared by every instance, so a setter here
         * changes what the render thread and any fragment see.
         */
        @Nullable
        public final Activity getHostActivity() {
            return hostActivity;
        }

        @Nullable
        public final VideoEditorActivity getVideoEditorActivity() {
            return videoEditorActivity;
        }

        @Nullable
        public final ChangeEffectFragment getCurrentFragment() {
            return currentFragment;
        }

        public final void setHostActivity(@Nullable Activity activity) {
            hostActivity = activity;
        }

        public final void setVideoEditorActivity(@Nullable VideoEditorActivity activity) {
            videoEditorActivity = activity;
        }

        /**
         * Replaces the fragment that bindIllusionTexture restarts and that later preview states
         * receive.
         */
        public final void setCurrentFragment(@Nullable ChangeEffectFragment fragment) {
            currentFragment = fragment;
        }
    }
}
