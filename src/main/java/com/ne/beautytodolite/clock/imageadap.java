/*
 * Supplies the gallery with one image per entry of BeautyWidget.mThumbIds and uses the position
 * itself as the item id, so a click at position 5 maps to picture index 5.
 */
package com.ne.beautytodolite.clock;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * The settings screen's gallery: the widget's 12 pictures, in the order of mThumbIds.
 */
public class imageadap extends BaseAdapter {

	Context context;

	public imageadap(Context context) {
		this.context = context;
	}

	public int getCount() {
		return BeautyWidget.mThumbIds.length;
	}

	public Object getItem(int position) {
		return BeautyWidget.mThumbIds[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call, ignoring convertView, and is sized from
		// settingscreen's laywidth and layheight.
		ImageView objimage = new ImageView(context);
		objimage.setImageResource(BeautyWidget.mThumbIds[position]);
		objimage.setScaleType(ImageView.ScaleType.FIT_XY);
		objimage.setLayoutParams(new Gallery.LayoutParams(
				settingscreen.laywidth, settingscreen.layheight));
		return objimage;
	}
}
