/*
 * Binds a list of ScreenState entries to photo rows, loading each image through Glide from the
 * file path that the entry's getTitle returns. onBindViewHolder first clears the row's earlier
 * load. It then picks a request from the entry's getMode value, the loading flag and
 * cropRatioType, and stores the new CustomTarget in the holder so the next bind can cancel it.
 * moveItem reorders the shared items list by adjacent swaps, keeps selectedPosition on the same
 * entry and redraws every row; drag callbacks reach it through onItemMoved. Taps on a row's crop,
 * edit and delete icons go to cropListener with the row's adapter position.
 */
package app.diary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ads.model.ScreenState;
import app.ads.shape.Quadrilateral;
import app.ui.callbacks.GestureListener;
import app.ui.callbacks.HolderListener;
import app.ui.callbacks.ItemListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Lists ScreenState photos in a grid or row layout. Each bind picks a load by item type: type 1 is
 * sized from cropRatioType, type 3 is cut by its Quadrilateral, and any other type is a square of
 * targetWidth.
 */
public class CropAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListener {

    /**
     * Built once from the constructor's context and reused for every row this adapter creates.
     */
    public final LayoutInflater inflater;
    public Context context;
    public String aspectRatio = "1:1";//w:h
    /**
     * Sets the row height for type 1 entries from targetWidth: 7 gives 9/16 of it, 8 gives 16/9, 5
     * gives 3/4, 6 gives 4/3, and any other value gives a square.
     */
    public int cropRatioType;
    public List<ScreenState> items;
    /**
     * -1 means nothing is selected; getSelectedItem returns null for it and for any index outside
     * items.
     */
    public int selectedPosition = -1;
    /**
     * loading sends type 3 entries to the unsized load at the end of onBindViewHolder, and that
     * load's success sets it back to false; frozen stops setCropRatioType and setAspectRatio from
     * redrawing rows.
     */
    public boolean gridMode = false, loading = false, frozen = false, faceCrop = false;
    public CropListener cropListener;
    public final HolderListener touchListener;

    /**
     * items is held as given, so moveItem's swaps reorder the caller's list as well.
     */
    public CropAdapter(Context context, List<ScreenState> items, int cropRatioType, boolean gridMode, HolderListener touchListener) {
        this.context = context;
        this.items = items;
        this.cropRatioType = cropRatioType;
        this.gridMode = gridMode;
        this.touchListener = touchListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // gridMode is read only when a holder is created, so a later change only reaches holders
        // inflated after it.
        View view = inflater.inflate(gridMode ? R.layout.row_grid_crop_photos : R.layout.row_crop_photos, parent, false);
        return new CropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every branch below ends by storing its target in viewHolder.target, which the clear on
        // the next line uses at this holder's next bind.
        if (holder instanceof CropViewHolder) {
            final CropViewHolder viewHolder = (CropViewHolder) holder;
            // A load still running for the item this row showed before must not paint over it.
            Glide.with(context).clear(viewHolder.target);
            // Width in pixels from the grid item dimension; the type 1 heights and the square fit
            // of other types are derived from it.
            final int targetWidth = (int) CropViewHolder.getPhoto(viewHolder).getContext().getResources().getDimension(R.dimen.recycle_parent_item_width_in_grid);
            final ScreenState item = items.get(position);
            RequestBuilder<Drawable> loadRequest;
            // getTitle is treated as a file path and wrapped in a file Uri for Glide.
            File file = new File(items.get(holder.getAdapterPosition()).getTitle());
            Uri uri = Uri.fromFile(file);
            CustomTarget<Drawable> loadListener;
            // The order of tests matters: a type 3 entry while loading is true skips every branch
            // below and reaches the load at the end of the method; type 1 goes to the ratio
            // switch; all else goes to the final else.
            if (loading && items.get(position).getMode() == 3)
                loadRequest = Glide.with(context).load(uri);
            else if (items.get(position).getMode() == 1) {
                int height = 0;
                switch (cropRatioType) {
                    case 7:
                        // The cast truncates, so a width of 100 gives 100 * 9 / 16 = 56.25, stored
                        // as 56, a wide 16:9 cell that centerCrop fills.
                        height = (int) (targetWidth * 9f / 16f);
                        loadRequest = Glide.with(context).load(uri).override(targetWidth, height).centerCrop();
                        // Every case uses the same pair of callbacks. A success sets the drawable
                        // on the photo; a cleared load puts the placeholder back.
                        loadListener = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                            }
                        };
                        // Keeping the target lets the clear at the top of the next bind cancel
                        // this request if it is still running.
                        viewHolder.target = loadRequest.into(loadListener);
                        // Each case returns at once, so no case falls through into the next one's
                        // load.
                        return;
                    case 8:
                        // Example: a width of 180 gives 180 * 16 / 9 = 320, a tall cell.
                        height = (int) (targetWidth * 16f / 9f);
                        loadRequest = Glide.with(context).load(uri).override(targetWidth, height).centerCrop();
                        loadListener = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                            }
                        };
                        viewHolder.target = loadRequest.into(loadListener);
                        return;
                    case 5:
                        // Example: a width of 320 gives 320 * 3 / 4 = 240.
                        height = (int) (targetWidth * 3f / 4f);
                        loadRequest = Glide.with(context).load(uri).override(targetWidth, height).centerCrop();
                        loadListener = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                            }
                        };
                        viewHolder.target = loadRequest.into(loadListener);
                        return;
                    case 6:
                        // Example: a width of 300 gives 300 * 4 / 3 = 400.
                        height = (int) (targetWidth * 4f / 3f);
                        loadRequest = Glide.with(context).load(uri).override(targetWidth, height).centerCrop();
                        loadListener = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                            }
                        };
                        viewHolder.target = loadRequest.into(loadListener);
                        return;
                    default:
                        // Any other ratio type, 0 and negative values included, keeps the cell
                        // square.
                        height = targetWidth;
                        loadRequest = Glide.with(context).load(uri).override(targetWidth, height).centerCrop();
                        loadListener = new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                            }
                        };
                        viewHolder.target = loadRequest.into(loadListener);
                }
                // The default case has no return of its own and leaves the method here.
                return;
            } else {
                // Type 3 ignores targetWidth and cuts the loaded image with the item's Quadrilateral.
                if (items.get(holder.getAdapterPosition()).getMode() == 3) {
                    // A CustomTarget made with no size asks Glide for the image's original size,
                    // so the crop below works on the full picture rather than a resized one.
                    viewHolder.target = Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // holder.getAdapterPosition() is read again when the image arrives, because items may
                            // have shrunk or been reordered since the bind. The index must fall
                            // inside the current list before it is used.
                            if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < items.size()) {
                                Quadrilateral quadrilateral = items.get(holder.getAdapterPosition()).getDetail();
                                // A BitmapDrawable's own bitmap is reused, so cropBitmap gets the
                                // decoded pixels without a redraw.
                                Bitmap bitmap =toBitmap(resource);
                                // With no Quadrilateral, the full bitmap is shown uncut.
                                if(quadrilateral!=null){
                                    // The Quadrilateral receives the bitmap's full width and
                                    // height along with the bitmap.
                                    Bitmap cropped = quadrilateral.cropBitmap(bitmap,bitmap.getWidth(),bitmap.getHeight());
                                    CropViewHolder.getPhoto(viewHolder).setImageBitmap(cropped);
                                }
                                else{
                                    CropViewHolder.getPhoto(viewHolder).setImageBitmap(bitmap);
                                }
                            }
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                        }
                    });
                    return;
                }
                // Other types fit the whole image inside a targetWidth square with fitCenter, so
                // nothing is trimmed, unlike the centerCrop of type 1.
                loadRequest = Glide.with(context).load(uri).override(targetWidth, targetWidth).fitCenter();
                loadListener = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                    }
                };
                viewHolder.target = loadRequest.into(loadListener);
                return;
            }
            // Reached only for a type 3 entry while loading is true; loadRequest was set to the
            // unsized load at the top of the chain.
            loadListener = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    CropViewHolder.getPhoto(viewHolder).setImageDrawable(resource);
                    // Once the first such image arrives, later binds of type 3 rows take the
                    // Quadrilateral branch instead.
                    loading = false;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    CropViewHolder.getPhoto(viewHolder).setImageDrawable(placeholder);
                }
            };
            viewHolder.target = loadRequest.into(loadListener);
        }
    }

    public void onIndexChanged(int newIndex) {
    }


    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable holding one; otherwise it
     * draws the drawable onto a new ARGB_4444 bitmap of its intrinsic size.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes of 0 or less.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444); // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole canvas, or draw paints at whatever bounds the drawable had
        // before, which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * An out-of-range from or to leaves the list and the selection unchanged.
     */
    public void moveItem(int from, int to) {
        if (from >= items.size() || to >= items.size() || from < 0 || to < 0)
            return;

        // Adjacent swaps shift every item between the two slots by one: moving 1 to 3 turns A B C
        // D into A C D B, and a selection at 2 ends at 1, where C now sits. When from equals to,
        // neither loop runs.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // The selection follows the moved item. A selection between from and to shifts one slot
        // with the items there.
        if (from == selectedPosition)
            selectedPosition = to;
        else if (from < to && selectedPosition > from && selectedPosition <= to)
            selectedPosition--;
        else if (to < from && selectedPosition >= to && selectedPosition < from)
            selectedPosition++;
        // Every row rebinds, and each one clears its old load before starting a new one.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the entry at selectedPosition only while that index lies inside items.
     */
    public ScreenState getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < items.size())
            return items.get(selectedPosition);
        else
            return null;
    }

    /**
     * While frozen, the new ratio is stored without a redraw and shows only when rows rebind for
     * another reason.
     */
    public void setCropRatioType(int cropRatioType) {
        this.cropRatioType = cropRatioType;
        if (!frozen) notifyDataSetChanged();
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
        if (!frozen)
            notifyDataSetChanged();
    }


    public void setFaceCrop(boolean faceCrop) {
        this.faceCrop = faceCrop;
    }

    /**
     * Read at the next bind; no rows are redrawn here.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Unfreezing does not redraw by itself, so values set while frozen wait for the next rebind.
     */
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public void setCropListener(CropListener cropListener) {
        this.cropListener = cropListener;
    }

    /**
     * The position is not used and selectedPosition is not changed; every row is simply redrawn.
     */
    @Override
    public void onItemSelected(int position) {
        notifyDataSetChanged();
    }

    @Override
    public boolean onItemMoved(int actionStart, int actionEnd) {
        moveItem(actionStart, actionEnd);
        return true;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each method receives the tapped icon and the holder's adapter position, which RecyclerView
     * gives as NO_POSITION (-1) when the row is not bound to a position.
     */
    public interface CropListener {
        void onCropClick(View view, int position);

        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);
    }

    /**
     * Holds one row's photo and three action icons, plus the Glide target of its latest load.
     */
    public class CropViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,GestureListener {
        public ImageView photo;
        public ImageView cropButton;
        public ImageView editButton;
        public ImageView deleteButton;
        /**
         * Set by each bind and cleared at the start of the next bind of this holder.
         */
        public CustomTarget<Drawable> target;

        public CropViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.ivPhoto);
            cropButton =  view.findViewById(R.id.ivCrop);
            editButton = view.findViewById(R.id.ivEdit);
            deleteButton = view.findViewById(R.id.ivDelete);
            // The holder handles taps on all three icons itself, and onClick tells them apart by
            // view id.
            cropButton.setOnClickListener(this);
            editButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        public static ImageView getPhoto(CropViewHolder thisObj) {
            return thisObj.photo;
        }

        @Override
        public void onDragStart() {

        }

        @Override
        public void onDragEnd() {

        }

        /**
         * Each button reports its adapter position to cropListener. Without a listener, the taps do nothing.
         */
        @Override
        public void onClick(View v) {
            // Taps on any other view that reaches this handler match no case and do nothing.
            switch (v.getId()) {
                case R.id.ivCrop:
                    if (cropListener != null)
                        cropListener.onCropClick(v,getAdapterPosition());
                    break;
                case R.id.ivDelete:
                    if (cropListener != null)
                        cropListener.onDeleteClick(v,getAdapterPosition());
                    break;
                case R.id.ivEdit:
                    if (cropListener != null)
                        cropListener.onEditClick(v,getAdapterPosition());
                    break;
            }
        }
    }

}
