/*
 * Shows a list of image paths as photo rows loaded through Glide and opens a preview screen for a
 * tapped photo. A tap hands the activity and a callback to InterstitialAdManager.initAds, and only
 * the callback's onFinished starts PhotoPreviewActivity with the path in the "image" extra. The
 * Intrinsics checks throw a NullPointerException at once when a non-null parameter or view lookup
 * turns out null.
 */
package app.diary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.activity.PhotoPreviewActivity;

import com.bumptech.glide.Glide;
import app.ads.InterstitialAdManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder> {
    @NotNull
    public Activity activity;
    /**
     * getItemCount reads this list, so its size is the row count and each row binds the path at
     * its index.
     */
    @NotNull
    public ArrayList<String> images;

    public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public ImageView photo;

        public SelectedImageViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ivPhoto);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.ivPhoto)");
            // The cast needs the view with id ivPhoto in row_selected_image to be an ImageView.
            this.photo = (ImageView) findViewById;
        }

        @NotNull
        public final ImageView getPhoto() {
            return this.photo;
        }

        public final void setPhoto(@NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.photo = imageView;
        }
    }

    /**
     * The path and the activity are read when onFinished runs, not at tap time. So position must still be
     * inside the current images list at that moment.
     */
    public static final void openPreview(SelectedImageAdapter selectedImageAdapter, int position, View view) {
        Intrinsics.checkNotNullParameter(selectedImageAdapter, "this$0");
        // A new manager is made for every tap, and the activity and list are read again through
        // the getters when onFinished runs.
        new InterstitialAdManager().initAds(selectedImageAdapter.activity, new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onFinished() {
                selectedImageAdapter.getActivity().startActivity(new Intent(selectedImageAdapter.getActivity(), PhotoPreviewActivity.class).putExtra("image", selectedImageAdapter.getImages().get(position)));
            }
        });
    }

    public SelectedImageAdapter(@NotNull Activity activity, @NotNull ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "stringArrayList");
        this.activity = activity;
        this.images = arrayList;
    }

    @Override
    public void onBindViewHolder(@NotNull SelectedImageViewHolder selectedImageViewHolder, @SuppressLint("RecyclerView") int i) {
        Intrinsics.checkNotNullParameter(selectedImageViewHolder, "holder");
        // The itemBg color shows until the image arrives, and centerCrop fills the view by
        // trimming whatever overflows.
        Glide.with(this.activity).load(this.images.get(i)).placeholder(R.color.itemBg).centerCrop().into(selectedImageViewHolder.getPhoto());
        // The position is read at tap time, so rows shifted by later inserts or removals preview their own photo.
        selectedImageViewHolder.getPhoto().setOnClickListener(view -> openPreview(this, selectedImageViewHolder.getAdapterPosition(), view));
    }

    @NotNull
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with the activity's inflater, attached to viewGroup only for layout parameters.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.row_selected_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SelectedImageViewHolder(inflate);
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final ArrayList<String> getImages() {
        return this.images;
    }

    @Override
    public int getItemCount() {
        // Zero paths give an empty list with no rows.
        return this.images.size();
    }

    public final void setActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * Replacing the list does not redraw rows by itself; the adapter must be notified for the new
     * paths to show.
     */
    public final void setImages(@NotNull ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.images = arrayList;
    }
}
