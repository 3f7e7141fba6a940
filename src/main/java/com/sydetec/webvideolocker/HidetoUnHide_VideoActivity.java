/*
 * Builds a grid from the plain files in the selected folder's .Themes directory. A tap renames the
 * chosen file into /sdcard/Movies under the same name, sends a media scan for both the new and the
 * old path, and then leaves the same way the back key does, which reopens HideVideoActivity.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the folder's hidden videos, which HideVideoActivity leaves in .Themes under their bare
 * names. A tap moves that video out to /sdcard/Movies.
 */
public class HidetoUnHide_VideoActivity extends Activity {

	/**
	 * Filled once in onCreate and shared with the adapter, so a grid position indexes the same
	 * path that the click handler moves.
	 */
	ArrayList<String> videos = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videolistactivity);
		((TextView) findViewById(R.id.foldername)).setText(Glob.selectfolder);

		File[] files = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/").listFiles();
		for (File file : files) {
			// Directories inside .Themes are skipped, so only files become cells.
			if (file.isFile()) {
				videos.add(file.getAbsolutePath());
			}
		}

		GridView videolist = (GridView) findViewById(R.id.gridview);
		videolist.setAdapter(new VideoGridAdapter(this, videos));
		videolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				File video = new File(videos.get(position));
				File movies = new File("/sdcard/Movies");
				movies.mkdirs();
				File movefile = new File(movies, video.getName());
				video.renameTo(movefile);
				VideoGridAdapter.scanFile(getApplicationContext(), movefile);
				VideoGridAdapter.scanFile(getApplicationContext(), video);
				onBackPressed();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), HideVideoActivity.class);
		// Clears any screens above an existing HideVideoActivity in the task, and finish() closes
		// this screen either way.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
