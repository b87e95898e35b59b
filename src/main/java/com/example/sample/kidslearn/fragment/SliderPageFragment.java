/*
 * Builds a pager page that shows only an image, passed as a fragment argument by newInstance and
 * read in onCreate, inside the same fragment_page layout the category page uses. onCreateView
 * stores the hosting activity, and a tap on the image asks that host, which must be a
 * SliderActivity, to play its letter sound.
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

import com.example.sample.kidslearn.activity.SliderActivity;
import com.kids.youtubeapp.R;

public class SliderPageFragment extends Fragment {
    /**
     * Set to the hosting activity in onCreateView and used both as the cast target and as the
     * argument of the sound call.
     */
    Context context;
    private int imageSource;

    /**
     * Only the image id is stored, so the page carries no title or sound of its own; which sound
     * plays is decided by the host.
     */
    public static SliderPageFragment newInstance(int imageSource) {
        SliderPageFragment fragment = new SliderPageFragment();
        Bundle bundle = new Bundle();
        // The key "image_source" must match the one read back in onCreate(Bundle).
        bundle.putInt("image_source", imageSource);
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
        // A missing argument reads back as 0, which is not a drawable id.
        imageSource = getArguments().getInt("image_source");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        imageView.setImageResource(imageSource);
        // The cast inside throws ClassCastException if this page is hosted by any activity other
        // than SliderActivity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hosting SliderActivity plays the sound, so it can release its previous player.
                SliderActivity sliderActivity = (SliderActivity) context;
                sliderActivity.playLetterSound(context);
            }
        });
    }
}
