/*
 * Gives typed access to the views of the activity_main layout, so callers do not look them up by
 * id. inflate builds the layout from R.layout.activity_main, optionally adds it to a parent, and
 * passes the root to bind. bind finds each of the nine child views by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Every field is final
 * and set once in the constructor, so a binding never changes after bind returns. The layout root
 * must be a ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's class.
 */
public final class ActivityMainBinding implements ViewBinding {
    
    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    @NonNull
    
    public final ConstraintLayout rootView;
    
    @NonNull
    
    public final FrameLayout bannerLayout;
    
    @NonNull
    
    public final ImageView btnDiary;
    
    @NonNull
    
    public final ImageView btnPhoto;
    
    @NonNull
    
    public final ImageView btnRate;
    
    @NonNull
    
    public final ImageView btnShare;
    
    /**
     * The three Guideline fields are required like the other views, so removing a guideline from
     * the layout makes bind throw even if no caller reads the field.
     */
    @NonNull
    
    public final Guideline guidelineStart;
    
    @NonNull
    
    public final Guideline guidelineTextBottom;
    
    @NonNull
    
    public final Guideline guidelineTextTop;
    
    @NonNull
    
    public final FrameLayout nativeLayout;
    
    /**
     * Stores the arguments with no lookups or null checks. Only bind guarantees that each view is
     * present, so calling this directly skips that check.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FrameLayout bannerLayout,
                               @NonNull ImageView btnDiary,
                               @NonNull ImageView btnPhoto,
                               @NonNull ImageView btnRate,
                               @NonNull ImageView btnShare,
                               @NonNull Guideline guidelineStart,
                               @NonNull Guideline guidelineTextBottom,
                               @NonNull Guideline guidelineTextTop,
                               @NonNull FrameLayout nativeLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.btnDiary = btnDiary;
        this.btnPhoto = btnPhoto;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.guidelineStart = guidelineStart;
        this.guidelineTextBottom = guidelineTextBottom;
        this.guidelineTextTop = guidelineTextTop;
        this.nativeLayout = nativeLayout;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * With no parent, the root's own layout_ attributes are not turned into LayoutParams, so the
     * returned view carries none from a container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * parent must be non-null whenever attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own top view rather than
        // parent, which is the view bind must cast.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Adding after inflation has the same effect as attaching, but keeps root pointing at
            // the layout's top view.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        // Left with id set to the first required view that is not found.
        missingId:
        {
            // Lookups run in a fixed order. If both btnRate and nativeLayout are missing, only
            // btnRate is reported.
            id = R.id.bannerLayout;
            FrameLayout bannerLayout = rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }
            
            id = R.id.btnDiary;
            ImageView btnDiary = rootView.findViewById(id);
            if (btnDiary == null) {
                break missingId;
            }
            
            id = R.id.btnPhoto;
            ImageView btnPhoto = rootView.findViewById(id);
            if (btnPhoto == null) {
                break missingId;
            }
            
            id = R.id.btnRate;
            ImageView btnRate = rootView.findViewById(id);
            if (btnRate == null) {
                break missingId;
            }
            
            id = R.id.btnShare;
            ImageView btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }
            
            id = R.id.guidelineStart;
            Guideline guidelineStart = rootView.findViewById(id);
            if (guidelineStart == null) {
                break missingId;
            }
            
            id = R.id.guidelineTextBottom;
            Guideline guidelineTextBottom = rootView.findViewById(id);
            if (guidelineTextBottom == null) {
                break missingId;
            }
            
            id = R.id.guidelineTextTop;
            Guideline guidelineTextTop = rootView.findViewById(id);
            if (guidelineTextTop == null) {
                break missingId;
            }
            
            id = R.id.nativeLayout;
            FrameLayout nativeLayout = rootView.findViewById(id);
            if (nativeLayout == null) {
                break missingId;
            }
            
            // Throws ClassCastException if rootView is not a ConstraintLayout, even when every
            // child view was found.
            return new ActivityMainBinding((ConstraintLayout) rootView, bannerLayout, btnDiary, btnPhoto,
                    btnRate, btnShare, guidelineStart, guidelineTextBottom,
                    guidelineTextTop, nativeLayout);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
