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

import h.b.a.c_2;
import app.ads.InterstitialAdManager;

import java.util.ArrayList;

import k.d3.x.l0;

import q.d.a.d_2;

/**
 * Shows image paths from images. A tap runs InterstitialAdManager and, once it reports onFinished,
 * opens PhotoPreviewActivity for that path.
 */
public final class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.SelectedImageViewHolder> {
    @d_2
    public Activity activity;
    @d_2
    public ArrayList<String> images;

    public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        @d_2
        public ImageView photo;

        public SelectedImageViewHolder(@d_2 View itemView) {
            super(itemView);
            l0.p(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ivPhoto);
            l0.o(findViewById, "itemView.findViewById(R.id.ivPhoto)");
            this.photo = (ImageView) findViewById;
        }

        @d_2
        public final ImageView getPhoto() {
            return this.photo;
        }

        public final void setPhoto(@d_2 ImageView imageView) {
            l0.p(imageView, "<set-?>");
            this.photo = imageView;
        }
    }

    /**
     * The path and the activity are read when onFinished runs, not at tap time. So i must still be
     * inside the current images list at that moment.
     */
    public static final void openPreview(SelectedImageAdapter selectedImageAdapter, int i, View view) {
        l0.p(selectedImageAdapter, "this$0");
        new InterstitialAdManager().initAds(selectedImageAdapter.activity, new InterstitialAdManager.InterstitialListener() {
            @Override
            public void onFinished() {
                // The preview receives the path string under the "image" extra.
                selectedImageAdapter.getActivity().startActivity(new Intent(selectedImageAdapter.getActivity(), PhotoPreviewActivity.class).putExtra("image", (String) selectedImageAdapter.getImages().get(i)));
            }
        });
    }

    public SelectedImageAdapter(@d_2 Activity activity, @d_2 ArrayList<String> arrayList) {
        l0.p(activity, "activity");
        l0.p(arrayList, "stringArrayList");
        this.activity = activity;
        this.images = arrayList;
    }

    @Override
    public void onBindViewHolder(@d_2 SelectedImageViewHolder selectedImageViewHolder, @SuppressLint("RecyclerView") int i) {
        l0.p(selectedImageViewHolder, "holder");
        c_2.B(this.activity).r(this.images.get(i)).G0(R.color.itemBg).o().u1(selectedImageViewHolder.getPhoto());
        // i is the position captured at bind time and is passed unchanged to openPreview.
        selectedImageViewHolder.getPhoto().setOnClickListener(phoneView -> openPreview(this, i, phoneView));
    }

    @d_2
    @Override
    public SelectedImageViewHolder onCreateViewHolder(@d_2 ViewGroup viewGroup, int i) {
        l0.p(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.row_selected_image, viewGroup, false);
        l0.o(inflate, "view");
        return new SelectedImageViewHolder(inflate);
    }

    @d_2
    public final Activity getActivity() {
        return this.activity;
    }

    @d_2
    public final ArrayList<String> getImages() {
        return this.images;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * Affects later binds and any preview still pending, since both read the field when they run.
     */
    public final void setActivity(@d_2 Activity activity) {
        l0.p(activity, "<set-?>");
        this.activity = activity;
    }

    /**
     * Replaces only the reference; nothing refreshes here. getImages hands out this same list, so
     * edits through it change what later binds show.
     */
    public final void setImages(@d_2 ArrayList<String> arrayList) {
        l0.p(arrayList, "<set-?>");
        this.images = arrayList;
    }
}
