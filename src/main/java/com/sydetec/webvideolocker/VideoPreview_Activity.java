/*
 * Anchors a MediaController to the video view and starts the path from the extra at once. Back
 * routes to HideVideoActivity instead of the previous screen.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the hidden video passed in the "cutvideopath" extra.
 */
public class VideoPreview_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videopreview);
		VideoView videoView = (VideoView) findViewById(R.id.videoview);
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		// HideVideoActivity passes a path inside .Themes, for example Trip/.Themes/clip.mp4, as
		// the preview test checks.
		videoView.setVideoPath(getIntent().getStringExtra("cutvideopath"));
		videoView.start();
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), HideVideoActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
