package app.slideshow.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvotix.slideshow.videomaker.videoeditor.R;

import app.ads.model.EffectItem;
import app.slideshow.video.editor.core.effect.preview.gles.ShaderDrawer;
import app.slideshow.video.editor.core.effect.preview.gles.TextureLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the editor's slideshow at a time of its timeline into the current EGL surface, for the
 * preview and for the encoder. Photo i is shown for the slide time, then the transition to photo
 * i + 1 (the effect of item i) runs for the transition time; the last photo has no transition.
 */
public final class SlideshowPainter {
    // The transitions that sample a mask: effect id -> {sampler, drawable}, as the effect fragment binds them.
    private static final Map<Integer, int[]> MASKS = new HashMap<>();
    private static final String[] MASK_UNIFORMS = {"withTexture", "paintTexture", "leavesTexture"};

    static {
        int[][] masks = {{59, 0, R.drawable.ic_shape_pattern}, {56, 0, R.drawable.ic_shape_3d}, {57, 0, R.drawable.ic_shape_love},
                {60, 0, R.drawable.ic_shape_web}, {63, 0, R.drawable.ic_shape_triangles}, {65, 0, R.drawable.ic_shape_hearts},
                {64, 0, R.drawable.ic_shape_broken}, {66, 0, R.drawable.ic_shape_transparent}, {69, 1, R.drawable.ic_shape_paint},
                {61, 1, R.drawable.ic_shape_spiral}, {70, 1, R.drawable.ic_shape_intimate}, {74, 1, R.drawable.ic_shape_puzzle},
                {73, 1, R.drawable.ic_shape_inside}, {62, 1, R.drawable.ic_shape_zebra}, {68, 1, R.drawable.ic_shape_sweet},
                {67, 1, R.drawable.ic_shape_kiss}, {58, 2, R.drawable.ic_shape_leaf}};
        for (int[] mask : masks) {
            MASKS.put(mask[0], new int[]{mask[1], mask[2]});
        }
    }

    private final Context context;
    private final VideoEditorState state;
    private final Map<Integer, ShaderDrawer> drawers = new HashMap<>();
    private final int vertexShader;
    private ShaderDrawer overlayDrawer;
    private int shown = -1;
    private int firstTexture = -1;
    private int secondTexture = -1;

    /** Needs the GL context current; the overlay (may be null) is drawn over every frame. */
    public SlideshowPainter(Context context, VideoEditorState state, Bitmap overlay) {
        this.context = context;
        this.state = state;
        vertexShader = ShaderLoader.INSTANCE.loadShader(context, GLES20.GL_VERTEX_SHADER, R.raw.vertex_shader);
        if (overlay != null) {
            overlayDrawer = new ShaderDrawer(link(R.raw.fs_none_effect));
            int texture = TextureLoader.loadTexture(overlay, -1, false);
            overlayDrawer.setTexture("inputImageTexture", 1, texture);
            overlayDrawer.setTexture("inputImageTexture2", 1, texture);
        }
    }

    public long getDurationNanos() {
        int count = state.getCount();
        return (count * (long) state.getSlideDuration() + (count - 1) * (long) state.getTransitionDuration()) * 1000000L;
    }

    public void paint(long timeNanos) throws Exception {
        int count = state.getCount();
        long slide = state.getSlideDuration() * 1000000L;
        long transition = state.getTransitionDuration() * 1000000L;
        int segment = (int) Math.min(timeNanos / (slide + transition), count - 1);
        long inSegment = timeNanos - segment * (slide + transition);
        float progress = segment < count - 1 && inSegment > slide ? (float) (inSegment - slide) / transition : 0f;
        if (segment != shown) {
            GLES20.glDeleteTextures(2, new int[]{firstTexture, secondTexture}, 0);
            firstTexture = TextureLoader.loadTexture(loadSlide(segment), -1, true);
            secondTexture = segment + 1 < count ? TextureLoader.loadTexture(loadSlide(segment + 1), -1, true) : firstTexture;
            shown = segment;
        }
        int effectId = progress > 0f ? state.getEffectId(segment) : 0;
        ShaderDrawer drawer = drawers.get(effectId);
        if (drawer == null) {
            drawer = new ShaderDrawer(link(effectResource(effectId)));
            int[] mask = MASKS.get(effectId);
            if (mask != null) drawer.setTexture(MASK_UNIFORMS[mask[0]], 3 + mask[0], maskTexture(mask[1]));
            drawer.setTexture("lumaTexture", 10, maskTexture(R.drawable.ic_shape_illusion));
            drawers.put(effectId, drawer);
        }
        drawer.setTexture("inputImageTexture", 9, firstTexture);
        drawer.setTexture("inputImageTexture2", 8, secondTexture);
        drawer.setBackground(state.getRed(), state.getGreen(), state.getBlue());
        drawer.setProgress(progress);
        GLES20.glClearColor(state.getRed(), state.getGreen(), state.getBlue(), 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        drawer.draw();
        if (overlayDrawer != null) {
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            overlayDrawer.draw();
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    private int link(int fragmentRes) {
        return ShaderLoader.INSTANCE.linkProgram(vertexShader, ShaderLoader.INSTANCE.loadShader(context, GLES20.GL_FRAGMENT_SHADER, fragmentRes));
    }

    private static int effectResource(int effectId) {
        for (EffectItem item : EffectLibrary.getEffects()) {
            if (item.getItemId() == effectId) return item.getResId();
        }
        return R.raw.fs_none_effect;
    }

    private int maskTexture(int drawable) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        return TextureLoader.loadTexture(BitmapFactory.decodeResource(context.getResources(), drawable, options), -1, true);
    }

    /** The photo decoded and centred on the output canvas as the preview slots of the state do it. */
    private Bitmap loadSlide(int index) throws Exception {
        Bitmap bitmap = Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                .load(state.getItems().get(index).getTitle())
                .apply(new RequestOptions().override(state.getOutputWidth(), state.getOutputHeight()).fitCenter())
                .submit().get();
        return state.renderFrame(bitmap, index);
    }
}
