/*
 * Renders a list of month names, each row showing the name in bold with a fixed day-count line
 * beneath it, chosen by position. Rows are reused through a holder in the view tag. The one-time
 * styling, left and vertically centred gravity plus the bold title, happens only at inflation. The
 * text, day count and background are set on every call. Even positions get fancy_back1 and also
 * set the title color to #f1f1f1, while odd positions get fancy_back2.
 */
package com.example.sample.kidslearn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kids.youtubeapp.R;

public class MonthAdapter extends ArrayAdapter {

    Context context;
    String[] months;
    int[] soundIds;


    /**
     * The strings go to ArrayAdapter as its data, so the inherited getCount returns months.length.
     * resource is handed to the superclass, while getView inflates center_text itself.
     */
    public MonthAdapter(Context context, int resource, String[] months, int[] soundIds) {
        super(context, resource, months);
        this.months = months;
        this.context = context;
        this.soundIds = soundIds;
    }

    @Override
    public View getView(int position, View child, ViewGroup parent) {
        MonthViewHolder holder;

        // Gravity and the bold typeface stay with the view once set, so they are applied only when
        // a new row is inflated.
        if (child == null) {
            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            child = mInflater.inflate(R.layout.center_text, null);

            holder = new MonthViewHolder();
            holder.title = (TextView) child.findViewById(R.id.text);
            holder.subtitle = (TextView) child.findViewById(R.id.MonthText);

            holder.title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            holder.subtitle.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

            holder.title.setTypeface(null, Typeface.BOLD);

            child.setTag(holder);
        } else {
            holder = (MonthViewHolder) child.getTag();
        }

        holder.title.setText(months[position]);

        // Positions 0 through 11 each have their own check that sets the day-count text for that
        // month in order, starting at position 0. For example, position 1 gets the 28-day text
        // with its leap-year note and position 8 the 30-day text. A position above 11 gets only
        // its name.
        if (position == 0) {
            holder.subtitle.setText("Total Days 31.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);

        }

        if (position == 1) {
            holder.subtitle.setText("Total Days 28.(* In Leap Year 29.)");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }
        if (position == 2) {
            holder.subtitle.setText("Total Days 31.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        }
        if (position == 3) {
            holder.subtitle.setText("Total Days 30.");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }
        if (position == 4) {
            holder.subtitle.setText("Total Days 31.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        }
        if (position == 5) {
            holder.subtitle.setText("Total Days 30.");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }
        if (position == 6) {
            holder.subtitle.setText("Total Days 31.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        }
        if (position == 7) {
            holder.subtitle.setText("Total Days 31.");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }
        if (position == 8) {
            holder.subtitle.setText("Total Days 30.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        }
        if (position == 9) {
            holder.subtitle.setText("Total Days 31.");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }
        if (position == 10) {
            holder.subtitle.setText("Total Days 30.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            child.setBackgroundResource(R.drawable.fancy_back1);
        }
        if (position == 11) {
            holder.subtitle.setText("Total Days 31.");
            child.setBackgroundResource(R.drawable.fancy_back2);
        }

        return child;
    }

    class MonthViewHolder {

        TextView title;
        TextView subtitle;


    }
}
