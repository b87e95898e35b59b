/*
 * Builds a pager page showing an image, a title and a description, all passed as fragment
 * arguments by newInstance, read back in onCreate and written into the fragment_desciplinepage
 * views in onViewCreated. newInstance also stores the name in a static field shared by every
 * instance.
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

import com.kids.youtubeapp.R;

public class DescriptionFragment extends Fragment {
    /**
     * Static, so it holds the name from the most recent newInstance call across all pages, not the
     * name of any particular page.
     */
    static String imageName;

    private int imageSource;
    Context context;
    String title, description;

    /**
     * A Bundle is used because the framework restores only the arguments when it recreates the
     * fragment through its no-argument constructor.
     */
    public static DescriptionFragment newInstance(int imageSource, String desc, String name) {
        imageName = name;
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate(Bundle). A renamed key would give a null
        // string or image 0.
        bundle.putString("image_name", name);
        bundle.putInt("image_source", imageSource);
        bundle.putString("image_desc", desc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Keeps the hosting activity, which is attached by the time the view is created.
        context = getActivity();
        return layoutInflater.inflate(R.layout.fragment_desciplinepage, viewGroup, false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The values are read from the bundle here, before the view is populated in onViewCreated(View,
        // Bundle).
        imageSource = getArguments().getInt("image_source");
        title = getArguments().getString("image_name");
        description = getArguments().getString("image_desc");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The ids image, tvTitle and tvDesc must exist in fragment_desciplinepage, or findViewById
        // returns null and the setText calls throw.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
        tvTitle.setText(title);
        tvDesc.setText(description);
        // imageSource is a drawable resource id; a missing argument reads back as 0.
        imageView.setImageResource(imageSource);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
