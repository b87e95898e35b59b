package com.example.sample.kidslearn.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kids.youtubeapp.R;

/**
 * Page showing one image with a title and a description. All three come from the bundle built in
 * newInstance.
 */
public class DescriptionFragment extends m {
    static String imageName;

    private int imageSource;
    Context context;
    String title, description;

    public static DescriptionFragment newInstance(int imageSource, String desc, String imageNamee) {
        // imageName is static, so every instance shares the value from the latest newInstance
        // call. The shown title is read from the bundle instead.
        imageName = imageNamee;
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in a(Bundle). A renamed key would give a null
        // string or image 0.
        bundle.putString("image_name", imageNamee);
        bundle.putInt("image_source", imageSource);
        bundle.putString("image_desc", desc);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        context = h();
        return layoutInflater.inflate(R.layout.fragment_desciplinepage, viewGroup, false);
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        // The values are read from the bundle here, before the view is populated in a(View,
        // Bundle).
        imageSource = g().getInt("image_source");
        title = g().getString("image_name");
        description = g().getString("image_desc");
    }

    @Override
    public void a(View view, Bundle bundle) {
        super.a(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDesc = (TextView) view.findViewById(R.id.tvDesc);
        tvTitle.setText(title);
        tvDesc.setText(description);
        imageView.setImageResource(imageSource);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
