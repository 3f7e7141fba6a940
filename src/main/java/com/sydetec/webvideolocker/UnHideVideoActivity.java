/*
 * Lists, newest first, the file paths of media-store videos whose bucket is Glob.albumname. A tap
 * moves the chosen file into the app root under Glob.selectfolder with ".pl" appended, scans both
 * paths and opens HideVideoActivity. Back returns to AlbumActivity.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the videos of the album chosen on AlbumActivity (Glob.albumname). A tap hides that video
 * in the current folder (Glob.selectfolder) as NAME.pl, the form HideVideoActivity expects.
 */
public class UnHideVideoActivity extends Activity {

	ArrayList<String> videos = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videolistactivity);
		((TextView) findViewById(R.id.foldername)).setText(Glob.albumname);

		// Only the DATA column is requested, so column 0 is the path, and the album name is bound
		// to ? rather than pasted into the selection.
		Cursor videocursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Video.Media.DATA },
				MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?", new String[] { Glob.albumname },
				MediaStore.Video.Media.DATE_TAKEN + " DESC");
		// Rows arrive newest first: c.mp4 taken at 2000 comes before a.mp4 at 1000, so position 1
		// is the older file.
		while (videocursor.moveToNext()) {
			videos.add(videocursor.getString(0));
		}
		videocursor.close();

		GridView videolist = (GridView) findViewById(R.id.gridview);
		videolist.setAdapter(new VideoGridAdapter(this, videos));
		videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				File video = new File(videos.get(position));
				// The file lands beside .Themes rather than inside it, for example Trip/a.mp4.pl;
				// HideVideoActivity moves it inside when it starts.
				File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/" + video.getName() + ".pl");
				video.renameTo(movefile);
				VideoGridAdapter.scanFile(getApplicationContext(), movefile);
				VideoGridAdapter.scanFile(getApplicationContext(), video);

				Intent intent = new Intent(getApplicationContext(), HideVideoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), AlbumActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
