/*
 * Feeds a grid with one cell per string in the menu1 array, pairing each label with the drawable
 * at the same index of the iconimg1 typed array. Both arrays are loaded once in the constructor.
 * getCount follows the string array, and getView reuses cells through a view holder stored as the
 * view's tag.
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

public class AltGridAdapter extends BaseAdapter {

    Context context;
    String[] menuItems;
    TypedArray icons;

    /**
     * Both resource arrays are read up front and then indexed by the same position in getView. The
     * icon array therefore needs at least as many entries as menuItems.
     */
    public AltGridAdapter(Context context) {
        this.context = context;
        icons = context.getResources().obtainTypedArray(R.array.iconimg1);
        menuItems = context.getResources().getStringArray(R.array.menu1);
    }

    @Override
    public int getCount() {
        return menuItems.length;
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

        AltGridAdapter.AltGridViewHolder holder;


        // A null child means there is no cell to reuse, so the layout is inflated and its views
        // are looked up once. A recycled cell gets its holder back from the tag and skips
        // findViewById.
        if (child == null) {
            holder = new AltGridAdapter.AltGridViewHolder();

            child = mInflater.inflate(R.layout.crow_maingrid_single, null);
            holder.title = (TextView) child.findViewById(R.id.grid_text);
            holder.icon = (ImageView) child.findViewById(R.id.grid_image);

            holder.container = (LinearLayout) child.findViewById(R.id.llContainer);

            child.setTag(holder);

        } else {
            holder = (AltGridAdapter.AltGridViewHolder) child.getTag();
        }

        holder.title.setText(menuItems[position]);
        // The -1 default comes back when the entry at this position holds no resource id.
        holder.icon.setBackgroundResource(icons.getResourceId(position, -1));

        return child;
    }


    public class AltGridViewHolder {
        TextView title;
        ImageView icon;
        LinearLayout container;
    }
}
