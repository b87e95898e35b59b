/*
 * Builds a pager page showing an image and a title, with the image id, title and category passed
 * as fragment arguments by newInstance and read back in onCreate. onCreateView inflates
 * fragment_page and keeps the hosting activity as context; onViewCreated fills the views and wires
 * a tap on the image to a sound method of the host, picked by substrings of the category. The host
 * must therefore be the activity type that the category selects.
 */
package com.example.sample.kidslearn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sample.kidslearn.activity.ColorActivity;
import com.example.sample.kidslearn.activity.FoodActivity;
import com.kids.youtubeapp.R;

/**
 * Page with an image and a title. Tapping the image plays a sound chosen by the page's category.
 */
public class CategoryFragment extends Fragment {
    /**
     * Read from the arguments in onCreate; it must be non-null by the time the image is tapped,
     * because the click handler calls contains on it.
     */
    String category;
    /**
     * Set to the hosting activity in onCreateView, which runs before any tap on the image can
     * arrive.
     */
    Context context;
    String title ;
    private int imageSource;
    /**
     * The values go into an argument Bundle rather than fields, since the framework recreates
     * fragments through the no-argument constructor and restores only the arguments.
     */
    public static CategoryFragment newInstance(int imageSource, String name,String pcategory) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate(Bundle).
        bundle.putString("image_name", name);
        bundle.putInt("image_source", imageSource);
        bundle.putString("category", pcategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = getActivity();
        return layoutInflater.inflate(R.layout.fragment_page, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getInt yields 0 for a missing key and getString yields null, so a page created without
        // newInstance gets no image and a null title and category.
        imageSource = getArguments().getInt("image_source");
        title = getArguments().getString("image_name");
        category = getArguments().getString("category");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        imageView.setImageResource(imageSource);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "food" is tested first, so a category containing both words plays the food
                // sound. A category with neither word does nothing.
                if(category.contains("food")) {
                    // The cast throws ClassCastException unless the host is a FoodActivity, so a
                    // category containing "food" only works on pages that activity hosts.
                    FoodActivity foodActivity = (FoodActivity) context;
                    foodActivity.playSound(context);
                } else if(category.contains("fruit")) {
                    // Likewise this cast needs a ColorActivity host for any category containing
                    // "fruit" but not "food".
                    ColorActivity colorActivity = (ColorActivity) context;
                    colorActivity.playColorSound(context);
                }
            }
        });
    }
}
