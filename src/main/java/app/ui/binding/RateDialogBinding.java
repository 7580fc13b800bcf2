/*
 * Binds the dialog_rate layout: three buttons, two text views, and an included layout whose own
 * binding NativeAdLayoutBinding.bind builds. inflate creates the tree with the parent only
 * supplying layout params, attaches it itself when asked, and calls bind. bind checks each child
 * in order and throws a NullPointerException naming the first absent id. The root must be a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * Dialog rate binding
 */

public final class RateDialogBinding implements ViewBinding {
    @NonNull
    public final DPixButton btnExit;
    @NonNull
    public final DPixButton btnLater;
    @NonNull
    public final DPixButton btnRate;
    /**
     * A nested binding rather than a view; it wraps the included layout found under R.id.nativeAd.
     */
    @NonNull
    public final NativeAdLayoutBinding nativeAd;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final DPixText tvDialogMessage;
    @NonNull
    public final DPixText tvTitle;

    /**
     * The constructor takes the nested binding, not its root view, so bind must build that binding
     * before calling it.
     */
    public RateDialogBinding(@NonNull LinearLayout linearLayout, @NonNull DPixButton dPixButton, @NonNull DPixButton dPixButton2, @NonNull DPixButton dPixButton3, @NonNull NativeAdLayoutBinding nativeAdLayoutBinding, @NonNull DPixText dPixText, @NonNull DPixText dPixText2) {
        this.root = linearLayout;
        this.btnExit = dPixButton;
        this.btnLater = dPixButton2;
        this.btnRate = dPixButton3;
        this.nativeAd = nativeAdLayoutBinding;
        this.tvDialogMessage = dPixText;
        this.tvTitle = dPixText2;
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View view) {
        int id = R.id.btnExit;
        DPixButton dPixButton = view.findViewById(R.id.btnExit);
        if (dPixButton != null) {
            id = R.id.btnLater;
            DPixButton dPixButton2 = view.findViewById(R.id.btnLater);
            if (dPixButton2 != null) {
                id = R.id.btnRate;
                DPixButton dPixButton3 = view.findViewById(R.id.btnRate);
                if (dPixButton3 != null) {
                    id = R.id.nativeAd;
                    // Fetched as a plain View because the nested binding, not this class, resolves
                    // the views inside it.
                    View findViewById = view.findViewById(R.id.nativeAd);
                    if (findViewById != null) {
                        // The nested bind runs before tvDialogMessage and tvTitle are checked,
                        // while id still holds R.id.nativeAd.
                        NativeAdLayoutBinding bind = NativeAdLayoutBinding.bind(findViewById);
                        id = R.id.tvDialogMessage;
                        DPixText textView = view.findViewById(R.id.tvDialogMessage);
                        if (textView != null) {
                            id = R.id.tvTitle;
                            DPixText textView2 = view.findViewById(R.id.tvTitle);
                            if (textView2 != null) {
                                // The root cast comes last, after every child, including the
                                // nested binding, has been resolved.
                                return new RateDialogBinding((LinearLayout) view, dPixButton, dPixButton2, dPixButton3, bind, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything through the native ad is found but tvTitle is not, id is
        // R.id.tvTitle, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation and never receives the view there.
     * When attachToParent is true the view is added explicitly, so viewGroup must then be non-null.
     */
    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_rate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so a missing child throws with the dialog view already in
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
