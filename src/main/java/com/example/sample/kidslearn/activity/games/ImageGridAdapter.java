/*
 * Supplies the image cells for the picture quizzes. Each grid position becomes an ImageView
 * showing the drawable named by the matching string in the activity's options list. Cells fill the
 * column width and are a third of the given height tall.
 */
package com.example.sample.kidslearn.activity.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter
{
	final GamesActivity activity;
	Context context;
	List items;
	LayoutInflater inflater;
	int imageHeight;
	
	public ImageGridAdapter(final GamesActivity activity, 
			Context context, List items,int height)
	{
		this.activity = activity; 
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService
(Context.LAYOUT_INFLATER_SERVICE);
		imageHeight = height;
	}
	@Override
	public int getCount()
	{
		return items.size();
	}
	@Override
	public Object getItem(int position)
	{
		// GamesActivity reads the tapped string with options.get(position), so no item object is
		// needed here.
		return null;
	}
	@Override
	public long getItemId(int position)
	{
		return 0;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView imageView = null;
		
		// A recycled view already has its size and scale type, so only its image is replaced
		// below.
		if (convertView == null)
		{
			imageView = new ImageView(context);
			// The height is a third of the screen height passed in; for example, 1920 pixels gives
			// cells 640 pixels tall.
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT,imageHeight/3));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		else
		{
			imageView = (ImageView) convertView;
		}
		
		// Looks up the name from the activity's options field, which is the same list passed in as
		// items. getIdentifier returns 0 when no drawable has that name.
		int resID = activity.getApplication().getResources().getIdentifier
("drawable/"+activity.options.get(position), null, activity.getPackageName());
		
		
		imageView.setImageResource(resID);
		
		return imageView;
	}

}
