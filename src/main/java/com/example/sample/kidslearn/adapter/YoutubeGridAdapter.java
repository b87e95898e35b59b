/*
 * Fills a grid from a caller-supplied list of labels, pairing label i with drawable i of the
 * youtubegrid typed array. The list size sets the count, so the typed array must hold at least
 * that many entries. Cells are reused through a YoutubeViewHolder stored in the view tag and
 * rebound on every getView call.
 */
package com.example.sample.kidslearn.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kids.youtubeapp.R;

import java.util.List;

public class YoutubeGridAdapter extends BaseAdapter {

    Context context;
    List<String> labels;
    TypedArray icons;

    /**
     * The list is kept by reference, so later reads of count and labels see changes the caller
     * makes to it.
     */
    public YoutubeGridAdapter(Context context, List<String> labels) {
        this.context = context;
        icons = context.getResources().obtainTypedArray(R.array.youtubegrid);
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View child, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        YoutubeViewHolder holder;


        // A new cell is inflated only when nothing is offered for reuse. Its title, icon and
        // container are then looked up once and saved in the holder.
        if (child == null) {
            holder = new YoutubeViewHolder();

            child = mInflater.inflate(R.layout.crow_maingrid_single, null);
            holder.title = (TextView) child.findViewById(R.id.grid_text);
            holder.icon = (ImageView) child.findViewById(R.id.grid_image);

            holder.container = (LinearLayout) child.findViewById(R.id.llContainer);

            child.setTag(holder);

        } else {
            holder = (YoutubeViewHolder) child.getTag();
        }

        holder.title.setText(labels.get(position));
        // -1 is what getResourceId returns when the entry at this position is not a resource.
        holder.icon.setBackgroundResource(icons.getResourceId(position, -1));

        return child;
    }


    public class YoutubeViewHolder {
        TextView title;
        ImageView icon;
        LinearLayout container;
    }
}
