/*
 * Feeds a RecyclerView at most three tiles: photo tiles bound from a list of strings, followed by
 * an optional add tile. The item count and the view type together decide whether and where the add
 * tile appears. onCreateViewHolder inflates one layout per type, and onBindViewHolder loads images
 * with Glide only into photo tiles. Strings are read as local file paths, or, when fromNetwork is
 * set, handed to Glide unchanged.
 */
package com.dravibex.driver.module.my.advice.photo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dravibex.driver.R;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.a_2;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    private ArrayList<String> photos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private boolean showAddButton = true;
    // true when photos are loaded from their strings directly rather than as local files
    private boolean fromNetwork;

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it show up
     * once the adapter is notified. This form shows the add tile and treats strings as file paths.
     */
    public PhotoGridAdapter(Context c, ArrayList<String> photosList) {
        this.photos = photosList;
        this.context = c;
        this.inflater = LayoutInflater.from(this.context);
    }

    public PhotoGridAdapter(Context c, ArrayList<String> photosList, boolean fromNetwork, boolean showAddButton) {
        this.photos = photosList;
        this.context = c;
        this.fromNetwork = fromNetwork;
        this.showAddButton = showAddButton;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        // One slot per photo plus the add tile, minus one when the tile is hidden, capped at
        // three. Two photos with the tile give 3; three photos give 4, capped to 3, so the tile
        // drops off; no photos give just the add tile.
        int count = photos.size() + 1;
        if (!this.showAddButton) {
            --count;
        }

        return count > 3 ? 3 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile (type 1) sits right after the last photo. With two photos, positions 0 and
        // 1 are type 2 and position 2 is type 1.
        return position == this.photos.size() && position != 3 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(PhotoGridAdapter.PhotoViewHolder holder, int position) {
        // The add tile needs no binding.
        if (this.getItemViewType(position) != 1) {
            // Images load only when this check returns true; otherwise the holder's image view is
            // not touched.
            boolean canload = a_2.b(holder.photoView.getContext());
            Uri uri;
            RequestOptions options;
            if (!this.fromNetwork) {
                // Local mode: the string is a file path, turned into a file Uri before loading.
                uri = Uri.fromFile(new File((String) this.photos.get(position)));
                if (canload) {
                    options = new RequestOptions();
                    options.centerCrop().Y(R.drawable.__picker_ic_photo_black_48dp).n(R.drawable.__picker_ic_broken_image_black_48dp);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(uri);
                    requestBuilder.apply(options);
                    requestBuilder.y(0.1F);
                    requestBuilder.into(holder.photoView);
                }
            } else {
                if (canload) {
                    options = new RequestOptions();
                    options.centerCrop().Y(R.drawable.__picker_ic_photo_black_48dp).n(R.drawable.__picker_ic_broken_image_black_48dp);
                    // Network mode passes the string to Glide as it is.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(photos.get(position));
                    requestBuilder.apply(options);
                    requestBuilder.y(0.1F);
                    requestBuilder.into(holder.photoView);
                }
            }
        }

    }

    @Override
    public PhotoGridAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object itemView;
        switch (viewType) {
            case 1:
                itemView = this.inflater.inflate(R.layout.item_add_photo, parent, false);
                break;
            case 2:
                itemView = this.inflater.inflate(R.layout.item_added_photo, parent, false);
                break;
            default:
                // getItemViewType only returns 1 or 2, so this adapter never reaches this branch.
                itemView = null;
        }

        return new PhotoGridAdapter.PhotoViewHolder((View) itemView);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;

        /**
         * Both layouts are searched for iv_photo. For the add tile, onBindViewHolder never uses
         * photoView.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            this.photoView = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
