/*
 * Shows the picked LocalMedia images and, after them, one extra add cell, so an empty list still
 * shows a single add cell. The host supplies an ImageActionListener for the add cell and may set
 * an ImageItemClickListener for the image cells. setList swaps the backing list without notifying
 * the view, so the caller has to notify after calling it.
 */
package com.valrizo.rymall.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrizo.rymall.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images followed by an "add" cell. The add cell calls the host's
 * onAddImageClick; an image cell calls the item click listener with its position.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public interface ImageActionListener {
        void onAddImageClick();
    }

    public interface ImageItemClickListener {
        void onItemClick(int position, View v);
    }

    private final LayoutInflater inflater;
    private final ImageActionListener actionListener;
    private ImageItemClickListener itemClickListener;
    /**
     * Starts empty, so before setList is called the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();

    public ImageAdapter(Context context, ImageActionListener actionListener) {
        this.inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(ImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of images: with 3 images the count is 4, and position 3 is the
        // add cell.
        return list.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_image_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A position equal to the list size is the add cell, so every position below it is an
        // image.
        if (position == list.size()) {
            holder.image.setImageResource(R.drawable.image_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionListener.onAddImageClick();
                }
            });
        } else {
            LocalMedia media = list.get(position);
            // The compressed file is used when LocalMedia has one; otherwise the original path is
            // used.
            String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
            Glide.with(holder.itemView.getContext()).load(path).into(holder.image);
            // A listener is set on every bind, so a recycled cell that was the add cell stops
            // calling onAddImageClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than captured at
                    // bind time, so it follows moved items. If no item listener is set, taps on
                    // images do nothing.
                    if (itemClickListener != null) itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgPicture);
        }
    }
}
