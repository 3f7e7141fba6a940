/*
 * Renders a list of absolute file paths as grid cells, each showing the file's name in an asset
 * font and a mini thumbnail decoded from the file. The class also offers the scan broadcast that
 * the move screens send after renaming a file.
 */
package com.sydetec.webvideolocker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * Grid of video files for the hide and unhide screens: a thumbnail and the file name per cell.
 */
public class VideoGridAdapter extends ArrayAdapter<String> {

	public VideoGridAdapter(Context context, List<String> paths) {
		// getView always inflates this same layout itself and never defers to the superclass, so
		// the id passed here is not what draws the cells.
		super(context, R.layout.iconhidevideoactivity, paths);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		// A recycled cell still shows the previous item, so both the label and the picture are set
		// on every call.
		if (cell == null) {
			cell = LayoutInflater.from(getContext()).inflate(R.layout.iconhidevideoactivity, parent, false);
		}
		File file = new File(getItem(position));
		TextView textView = (TextView) cell.findViewById(R.id.filename);
		textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "euphemia.ttf"));
		textView.setText(file.getName());
		SquareImageView videophoto = (SquareImageView) cell.findViewById(R.id.picture);
		videophoto.setImageBitmap(ThumbnailUtils.createVideoThumbnail(file.getPath(),
				MediaStore.Images.Thumbnails.MINI_KIND));
		return cell;
	}

	/**
	 * Tells the media scanner that a file appeared at, or left, this path.
	 */
	static void scanFile(Context context, File file) {
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// A file URI of the path; the tests read it back with getData().getPath().
		mediaScanIntent.setData(Uri.fromFile(file));
		context.sendBroadcast(mediaScanIntent);
	}
}
