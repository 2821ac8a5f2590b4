/*
 * Holds the grid's bitmaps in a list indexed by position and renders each one in a plain
 * ImageView.
 */
package com.bin.app;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

class PictureAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    final List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Callers must pass indexes 0, 1, 2 in order and finish with null. A bitmap replaces an
     * existing slot or is appended, and null cuts the list to index entries. For example, with
     * three entries, set(0, a), set(1, b), set(2, null) leaves two. An index above the size makes
     * subList throw.
     */
    void set(int index, Bitmap bitmap) {
        if (bitmap == null) {
            bitmaps.subList(index, bitmaps.size()).clear();
        } else if (index < bitmaps.size()) {
            bitmaps.set(index, bitmap);
        } else {
            bitmaps.add(bitmap);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(bitmaps.get(position));
    }
}
