/*
 * Shows each label as a row, with rows alternating in look by position. The label array is also
 * ArrayAdapter's data, which makes the inherited count equal its length. Rows are reused through a
 * holder kept in the view tag.
 */
package com.example.sample.kidslearn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class TextListAdapter extends ArrayAdapter {

    Context context;
    String[] labels;
    int[] soundIds;

    public TextListAdapter(Context context, String[] labels, int[] soundIds) {
        super(context, R.layout.single_grid, labels);
        this.context = context;
        this.labels = labels;
        this.soundIds = soundIds;
    }

    @Override
    public View getView(int position, View child, ViewGroup parent) {
        TextViewHolder holder;

        // Inflating against parent without attaching lets the row take its layout params from the
        // list while the list adds the row itself.
        if (child == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            child = mInflater.inflate(R.layout.customlistadapter, parent, false);

            holder = new TextViewHolder();

            holder.label = (TextView) child.findViewById(R.id.Imagetext);


            child.setTag(holder);

        } else {
            holder = (TextViewHolder) child.getTag();
        }
        // Color and background are set in both branches because a reused row may come from the
        // other parity. For example, position 3 gives 3 % 2 = 1 and takes fancy_back2 with
        // #5D4037.
        if (position % 2 == 0) {
            holder.label.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        } else {
            holder.label.setTextColor(Color.parseColor("#5D4037"));
            child.setBackgroundResource(R.drawable.fancy_back2);
        }

        holder.label.setText(labels[position]);

        return child;
    }


    class TextViewHolder {
        TextView label;
    }
}
