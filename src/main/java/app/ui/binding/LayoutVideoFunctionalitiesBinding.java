/*
 * Gives typed access to the views of the layout_video_functionalities layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds every field except llLayout by id, one after another, and stops at the first
 * one that is missing. It then reports that id in a NullPointerException, or else passes every
 * view to the constructor. The root itself is cast and used for both rootView and llLayout, so
 * those two fields hold the same object. Each field is final, so a binding never changes after
 * bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * A binding is a fixed snapshot of one inflated view tree. Inflating the layout again needs a new
 * binding, because no field can be reassigned.
 */
public final class LayoutVideoFunctionalitiesBinding implements ViewBinding {

    /**
     * Same object as llLayout when the binding comes from bind, because bind passes the cast root
     * for both parameters.
     */
    @NonNull

    public final LinearLayout rootView;

    /**
     * Each ImageButton field is found by its own id. If a view of another class has that id, bind
     * throws ClassCastException, not the missing-view exception.
     */
    @NonNull

    public final ImageButton effectTransition;

    @NonNull

    public final ConstraintLayout effectView;

    /**
     * Typed as plain FrameLayout, so any FrameLayout subclass under this id is accepted.
     */
    @NonNull

    public final FrameLayout flSubMenu;

    @NonNull

    public final ImageButton frameTransition;

    @NonNull

    public final ConstraintLayout frameView;

    /**
     * Typed as ImageView, not AppCompatImageView, so this field accepts any ImageView, including
     * an AppCompatImageView. The same holds for ivMute.
     */
    @NonNull

    public final ImageView ivDefault;

    /**
     * The AppCompatImageView fields reject a plain ImageView: bind throws ClassCastException for
     * such a view instead of reporting it as missing.
     */
    @NonNull

    public final AppCompatImageView ivEffect;

    @NonNull

    public final AppCompatImageView ivFrame;

    @NonNull

    public final AppCompatImageView ivMusic;

    @NonNull

    public final ImageView ivMute;

    @NonNull

    public final AppCompatImageView ivPhotoList;

    @NonNull

    public final AppCompatImageView ivStick;

    @NonNull

    public final AppCompatImageView ivTextStick;

    @NonNull

    public final AppCompatImageView ivTime;

    /**
     * Not found by id. bind sets it to the root view itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull

    public final LinearLayout llLayout;

    /**
     * The LinearLayout fields other than llLayout are descendants found by id. Each must be a
     * LinearLayout or a subclass.
     */
    @NonNull

    public final LinearLayout llFrameList;

    @NonNull

    public final LinearLayout llMenu;

    @NonNull

    public final LinearLayout llMusic;

    @NonNull

    public final LinearLayout llPhotoList;

    @NonNull

    public final LinearLayout llStickList;

    @NonNull

    public final LinearLayout llTimeLayout;

    @NonNull

    public final ImageButton musicTransition;

    @NonNull

    public final ConstraintLayout musicView;

    @NonNull

    public final ConstraintLayout muteView;

    @NonNull

    public final ImageButton photoListEffect;

    @NonNull

    public final ConstraintLayout photoListView;

    /**
     * bind only locates the RecyclerView fields. This class sets no adapter or layout manager on
     * them.
     */
    @NonNull

    public final RecyclerView rvColorList;

    @NonNull

    public final RecyclerView rvFrame;

    @NonNull

    public final RecyclerView rvPhotoList;

    @NonNull

    public final RecyclerView rvStickerList;

    /**
     * bind only locates the seek bars. This class reads no progress from them and sets no range or
     * listener.
     */
    @NonNull

    public final AppCompatSeekBar sbEffectTime;

    @NonNull

    public final AppCompatSeekBar sbPhotoTime;

    /**
     * The ConstraintLayout fields whose names start with sel are required like every other field.
     * Removing one from the layout makes bind throw even if no caller reads it.
     */
    @NonNull

    public final ConstraintLayout selEffectView;

    @NonNull

    public final ConstraintLayout selFrameView;

    @NonNull

    public final ConstraintLayout selMusicView;

    @NonNull

    public final ConstraintLayout selPhotoListView;

    @NonNull

    public final ConstraintLayout selStickView;

    @NonNull

    public final ConstraintLayout selTextStickView;

    @NonNull

    public final ConstraintLayout selTimeView;

    @NonNull

    public final ImageButton stickTransition;

    @NonNull

    public final ConstraintLayout stickView;

    @NonNull

    public final ImageButton textStickTransition;

    @NonNull

    public final ConstraintLayout textStickView;

    @NonNull

    public final ImageButton timeTransition;

    @NonNull

    public final ConstraintLayout timeView;

    @NonNull

    public final TextView tvEffect;

    @NonNull

    public final TextView tvFrame;

    @NonNull

    public final TextView tvMusic;

    /**
     * Declared as DPixText, so the view under this id must be a DPixText or a subclass. A plain
     * TextView there makes bind throw ClassCastException.
     */
    @NonNull

    public final DPixText tvMusicName;

    @NonNull

    public final TextView tvPhotoList;

    @NonNull

    public final TextView tvStick;

    @NonNull

    public final TextView tvTextStick;

    @NonNull

    public final TextView tvTime;

    /**
     * Stores the arguments with no lookups or null checks, so calling it directly skips the
     * presence guarantee that bind gives. Many parameters share a type, so swapped
     * ConstraintLayout, TextView or ImageButton arguments would still compile and silently bind
     * the wrong views. Keep the order matched to bind's call.
     */
    public LayoutVideoFunctionalitiesBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageButton effectTransition,
                                             @NonNull ConstraintLayout effectView,
                                             @NonNull FrameLayout flSubMenu,
                                             @NonNull ImageButton frameTransition,
                                             @NonNull ConstraintLayout frameView,
                                             @NonNull ImageView ivDefault,
                                             @NonNull AppCompatImageView ivEffect,
                                             @NonNull AppCompatImageView ivFrame,
                                             @NonNull AppCompatImageView ivMusic,
                                             @NonNull ImageView ivMute,
                                             @NonNull AppCompatImageView ivPhotoList,
                                             @NonNull AppCompatImageView ivStick,
                                             @NonNull AppCompatImageView ivTextStick,
                                             @NonNull AppCompatImageView ivTime,
                                             @NonNull LinearLayout llLayout,
                                             @NonNull LinearLayout llFrameList,
                                             @NonNull LinearLayout llMenu,
                                             @NonNull LinearLayout llMusic,
                                             @NonNull LinearLayout llPhotoList,
                                             @NonNull LinearLayout llStickList,
                                             @NonNull LinearLayout llTimeLayout,
                                             @NonNull ImageButton musicTransition,
                                             @NonNull ConstraintLayout musicView,
                                             @NonNull ConstraintLayout muteView,
                                             @NonNull ImageButton photoListEffect,
                                             @NonNull ConstraintLayout photoListView,
                                             @NonNull RecyclerView rvColorList,
                                             @NonNull RecyclerView rvFrame,
                                             @NonNull RecyclerView rvPhotoList,
                                             @NonNull RecyclerView rvStickerList,
                                             @NonNull AppCompatSeekBar sbEffectTime,
                                             @NonNull AppCompatSeekBar sbPhotoTime,
                                             @NonNull ConstraintLayout selEffectView,
                                             @NonNull ConstraintLayout selFrameView,
                                             @NonNull ConstraintLayout selMusicView,
                                             @NonNull ConstraintLayout selPhotoListView,
                                             @NonNull ConstraintLayout selStickView,
                                             @NonNull ConstraintLayout selTextStickView,
                                             @NonNull ConstraintLayout selTimeView,
                                             @NonNull ImageButton stickTransition,
                                             @NonNull ConstraintLayout stickView,
                                             @NonNull ImageButton textStickTransition,
                                             @NonNull ConstraintLayout textStickView,
                                             @NonNull ImageButton timeTransition,
                                             @NonNull ConstraintLayout timeView,
                                             @NonNull TextView tvEffect,
                                             @NonNull TextView tvFrame,
                                             @NonNull TextView tvMusic,
                                             @NonNull DPixText tvMusicName,
                                             @NonNull TextView tvPhotoList,
                                             @NonNull TextView tvStick,
                                             @NonNull TextView tvTextStick,
                                             @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.effectTransition = effectTransition;
        this.effectView = effectView;
        this.flSubMenu = flSubMenu;
        this.frameTransition = frameTransition;
        this.frameView = frameView;
        this.ivDefault = ivDefault;
        this.ivEffect = ivEffect;
        this.ivFrame = ivFrame;
        this.ivMusic = ivMusic;
        this.ivMute = ivMute;
        this.ivPhotoList = ivPhotoList;
        this.ivStick = ivStick;
        this.ivTextStick = ivTextStick;
        this.ivTime = ivTime;
        this.llLayout = llLayout;
        this.llFrameList = llFrameList;
        this.llMenu = llMenu;
        this.llMusic = llMusic;
        this.llPhotoList = llPhotoList;
        this.llStickList = llStickList;
        this.llTimeLayout = llTimeLayout;
        this.musicTransition = musicTransition;
        this.musicView = musicView;
        this.muteView = muteView;
        this.photoListEffect = photoListEffect;
        this.photoListView = photoListView;
        this.rvColorList = rvColorList;
        this.rvFrame = rvFrame;
        this.rvPhotoList = rvPhotoList;
        this.rvStickerList = rvStickerList;
        this.sbEffectTime = sbEffectTime;
        this.sbPhotoTime = sbPhotoTime;
        this.selEffectView = selEffectView;
        this.selFrameView = selFrameView;
        this.selMusicView = selMusicView;
        this.selPhotoListView = selPhotoListView;
        this.selStickView = selStickView;
        this.selTextStickView = selTextStickView;
        this.selTimeView = selTimeView;
        this.stickTransition = stickTransition;
        this.stickView = stickView;
        this.textStickTransition = textStickTransition;
        this.textStickView = textStickView;
        this.timeTransition = timeTransition;
        this.timeView = timeView;
        this.tvEffect = tvEffect;
        this.tvFrame = tvFrame;
        this.tvMusic = tvMusic;
        this.tvMusicName = tvMusicName;
        this.tvPhotoList = tvPhotoList;
        this.tvStick = tvStick;
        this.tvTextStick = tvTextStick;
        this.tvTime = tvTime;
    }

    /**
     * The covariant return type lets callers use LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams. Use
     * the three-argument form when the container is known.
     */
    @NonNull
    public static LayoutVideoFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly.
     */
    @NonNull
    public static LayoutVideoFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater,

                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's top view rather than
        // parent. bind needs that view, because it casts it to LinearLayout.
        View root = inflater.inflate(R.layout.layout_video_functionalities, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect as attachToRoot true, but root
            // keeps pointing at the layout's top view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree has the required ids with matching view classes, not only on
     * one made by inflate. Each findViewById searches rootView and all its descendants.
     */
    @NonNull
    public static LayoutVideoFunctionalitiesBinding bind(@NonNull View rootView) {

        // Always holds the lookup in progress, so after a break it names the first missing view
        // for the exception message.
        int id;
        // Left with id set to the first required view that is not found.
        missingId:
        {
            // Lookups follow the constructor's parameter order. When several views are missing,
            // only the first is reported: with both effectView and tvTime absent, the message
            // names effectView.
            id = R.id.effectTransition;
            ImageButton effectTransition = rootView.findViewById(id);
            // Leaving the labeled block skips all later lookups and the constructor call, and goes
            // straight to the exception.
            if (effectTransition == null) {
                break missingId;
            }

            id = R.id.effectView;
            ConstraintLayout effectView = rootView.findViewById(id);
            if (effectView == null) {
                break missingId;
            }

            id = R.id.flSubMenu;
            FrameLayout flSubMenu = rootView.findViewById(id);
            if (flSubMenu == null) {
                break missingId;
            }

            id = R.id.frameTransition;
            ImageButton frameTransition = rootView.findViewById(id);
            if (frameTransition == null) {
                break missingId;
            }

            id = R.id.frameView;
            ConstraintLayout frameView = rootView.findViewById(id);
            if (frameView == null) {
                break missingId;
            }

            // From here the ImageView and AppCompatImageView lookups run. Their declared types
            // decide which view classes each id may hold.
            id = R.id.ivDefault;
            ImageView ivDefault = rootView.findViewById(id);
            if (ivDefault == null) {
                break missingId;
            }

            id = R.id.ivEffect;
            AppCompatImageView ivEffect = rootView.findViewById(id);
            if (ivEffect == null) {
                break missingId;
            }

            id = R.id.ivFrame;
            AppCompatImageView ivFrame = rootView.findViewById(id);
            if (ivFrame == null) {
                break missingId;
            }

            id = R.id.ivMusic;
            AppCompatImageView ivMusic = rootView.findViewById(id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.ivMute;
            ImageView ivMute = rootView.findViewById(id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.ivPhotoList;
            AppCompatImageView ivPhotoList = rootView.findViewById(id);
            if (ivPhotoList == null) {
                break missingId;
            }

            id = R.id.ivStick;
            AppCompatImageView ivStick = rootView.findViewById(id);
            if (ivStick == null) {
                break missingId;
            }

            id = R.id.ivTextStick;
            AppCompatImageView ivTextStick = rootView.findViewById(id);
            if (ivTextStick == null) {
                break missingId;
            }

            id = R.id.ivTime;
            AppCompatImageView ivTime = rootView.findViewById(id);
            if (ivTime == null) {
                break missingId;
            }

            // The root is cast, not looked up, so this throws ClassCastException whenever the root
            // is not a LinearLayout. It sits after the icon lookups, so a missing id among those
            // is still reported first. A missing view further down is never reached, because the
            // cast fails before it.
            LinearLayout llLayout = (LinearLayout) rootView;

            // findViewById checks the root itself as well as its children. If ids are duplicated
            // in the tree, it returns the first match in its traversal.
            id = R.id.llFrameList;
            LinearLayout llFrameList = rootView.findViewById(id);
            if (llFrameList == null) {
                break missingId;
            }

            id = R.id.llMenu;
            LinearLayout llMenu = rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            id = R.id.llMusic;
            LinearLayout llMusic = rootView.findViewById(id);
            if (llMusic == null) {
                break missingId;
            }

            id = R.id.llPhotoList;
            LinearLayout llPhotoList = rootView.findViewById(id);
            if (llPhotoList == null) {
                break missingId;
            }

            id = R.id.llStickList;
            LinearLayout llStickList = rootView.findViewById(id);
            if (llStickList == null) {
                break missingId;
            }

            id = R.id.llTimeLayout;
            LinearLayout llTimeLayout = rootView.findViewById(id);
            if (llTimeLayout == null) {
                break missingId;
            }

            id = R.id.musicTransition;
            ImageButton musicTransition = rootView.findViewById(id);
            if (musicTransition == null) {
                break missingId;
            }

            id = R.id.musicView;
            ConstraintLayout musicView = rootView.findViewById(id);
            if (musicView == null) {
                break missingId;
            }

            id = R.id.muteView;
            ConstraintLayout muteView = rootView.findViewById(id);
            if (muteView == null) {
                break missingId;
            }

            id = R.id.photoListEffect;
            ImageButton photoListEffect = rootView.findViewById(id);
            if (photoListEffect == null) {
                break missingId;
            }

            id = R.id.photoListView;
            ConstraintLayout photoListView = rootView.findViewById(id);
            if (photoListView == null) {
                break missingId;
            }

            // The four RecyclerView lookups run back to back. A missing rvFrame is reported even
            // when rvPhotoList and rvStickerList are also missing, because it comes first.
            id = R.id.rvColorList;
            RecyclerView rvColorList = rootView.findViewById(id);
            if (rvColorList == null) {
                break missingId;
            }

            id = R.id.rvFrame;
            RecyclerView rvFrame = rootView.findViewById(id);
            if (rvFrame == null) {
                break missingId;
            }

            id = R.id.rvPhotoList;
            RecyclerView rvPhotoList = rootView.findViewById(id);
            if (rvPhotoList == null) {
                break missingId;
            }

            id = R.id.rvStickerList;
            RecyclerView rvStickerList = rootView.findViewById(id);
            if (rvStickerList == null) {
                break missingId;
            }

            id = R.id.sbEffectTime;
            AppCompatSeekBar sbEffectTime = rootView.findViewById(id);
            if (sbEffectTime == null) {
                break missingId;
            }

            id = R.id.sbPhotoTime;
            AppCompatSeekBar sbPhotoTime = rootView.findViewById(id);
            if (sbPhotoTime == null) {
                break missingId;
            }

            // The sel ConstraintLayout lookups come after both seek bars, so a missing seek bar is
            // reported ahead of any missing sel view.
            id = R.id.selEffectView;
            ConstraintLayout selEffectView = rootView.findViewById(id);
            if (selEffectView == null) {
                break missingId;
            }

            id = R.id.selFrameView;
            ConstraintLayout selFrameView = rootView.findViewById(id);
            if (selFrameView == null) {
                break missingId;
            }

            id = R.id.selMusicView;
            ConstraintLayout selMusicView = rootView.findViewById(id);
            if (selMusicView == null) {
                break missingId;
            }

            id = R.id.selPhotoListView;
            ConstraintLayout selPhotoListView = rootView.findViewById(id);
            if (selPhotoListView == null) {
                break missingId;
            }

            id = R.id.selStickView;
            ConstraintLayout selStickView = rootView.findViewById(id);
            if (selStickView == null) {
                break missingId;
            }

            id = R.id.selTextStickView;
            ConstraintLayout selTextStickView = rootView.findViewById(id);
            if (selTextStickView == null) {
                break missingId;
            }

            id = R.id.selTimeView;
            ConstraintLayout selTimeView = rootView.findViewById(id);
            if (selTimeView == null) {
                break missingId;
            }

            id = R.id.stickTransition;
            ImageButton stickTransition = rootView.findViewById(id);
            if (stickTransition == null) {
                break missingId;
            }

            id = R.id.stickView;
            ConstraintLayout stickView = rootView.findViewById(id);
            if (stickView == null) {
                break missingId;
            }

            id = R.id.textStickTransition;
            ImageButton textStickTransition = rootView.findViewById(id);
            if (textStickTransition == null) {
                break missingId;
            }

            id = R.id.textStickView;
            ConstraintLayout textStickView = rootView.findViewById(id);
            if (textStickView == null) {
                break missingId;
            }

            id = R.id.timeTransition;
            ImageButton timeTransition = rootView.findViewById(id);
            if (timeTransition == null) {
                break missingId;
            }

            id = R.id.timeView;
            ConstraintLayout timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // The TextView lookups accept any TextView subclass, except tvMusicName, which must be
            // a DPixText.
            id = R.id.tvEffect;
            TextView tvEffect = rootView.findViewById(id);
            if (tvEffect == null) {
                break missingId;
            }

            id = R.id.tvFrame;
            TextView tvFrame = rootView.findViewById(id);
            if (tvFrame == null) {
                break missingId;
            }

            id = R.id.tvMusic;
            TextView tvMusic = rootView.findViewById(id);
            if (tvMusic == null) {
                break missingId;
            }

            id = R.id.tvMusicName;
            DPixText tvMusicName = rootView.findViewById(id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tvPhotoList;
            TextView tvPhotoList = rootView.findViewById(id);
            if (tvPhotoList == null) {
                break missingId;
            }

            id = R.id.tvStick;
            TextView tvStick = rootView.findViewById(id);
            if (tvStick == null) {
                break missingId;
            }

            id = R.id.tvTextStick;
            TextView tvTextStick = rootView.findViewById(id);
            if (tvTextStick == null) {
                break missingId;
            }

            // Last lookup. The binding is built only after it succeeds.
            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // llLayout is passed both as the root and as the llLayout argument, so in a binding
            // made here getRoot and llLayout are the same object.
            return new LayoutVideoFunctionalitiesBinding(llLayout, effectTransition, effectView, flSubMenu,
                    frameTransition, frameView, ivDefault, ivEffect, ivFrame, ivMusic,
                    ivMute, ivPhotoList, ivStick, ivTextStick, ivTime, llLayout, llFrameList,
                    llMenu, llMusic, llPhotoList, llStickList, llTimeLayout, musicTransition,
                    musicView, muteView, photoListEffect, photoListView, rvColorList, rvFrame,
                    rvPhotoList, rvStickerList, sbEffectTime, sbPhotoTime, selEffectView,
                    selFrameView, selMusicView, selPhotoListView, selStickView, selTextStickView,
                    selTimeView, stickTransition, stickView, textStickTransition, textStickView,
                    timeTransition, timeView, tvEffect, tvFrame, tvMusic,tvMusicName , tvPhotoList, tvStick,
                    tvTextStick, tvTime);
        }
        // Reached only through a break. getResourceName turns the stored int id into its
        // package:type/entry name, and it throws Resources.NotFoundException if these resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers who want to handle a layout
        // without a required view must catch that type around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
