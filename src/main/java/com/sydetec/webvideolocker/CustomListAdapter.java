/*
 * Backs a list whose rows show a name, an icon resource and a description, taken from three
 * parallel arrays at the same index.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] itemname;
	private final String[] itemdis;
	private final Integer[] imgid;

	public CustomListAdapter(Activity context, String[] itemname,
			Integer[] imgid,String[] itemdis) {
		// The row count comes from itemname, so imgid and itemdis need at least as many entries or
		// getView throws ArrayIndexOutOfBoundsException.
		super(context, R.layout.exit_adview_listitem, itemname);

		this.context = context;
		this.itemname = itemname;
		this.itemdis=itemdis;
		
		this.imgid = imgid;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		// A new row is inflated on every call; the recycled view argument is ignored.
		View rowView = inflater.inflate(R.layout.exit_adview_listitem, null,
				true);

		TextView txtTitle = (TextView) rowView.findViewById(R.id.appname);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.appicon);

		TextView extratxt=(TextView) rowView.findViewById(R.id.appdescription);
		
		
		txtTitle.setText(itemname[position]);
		imageView.setImageResource(imgid[position]);
		extratxt.setText(itemdis[position]);
		

		return rowView;

	}
}
