/*
 * Drives the app from a list of inputs and prints what each one leaves on screen. start seeds the
 * stub media store by scanning /sdcard, or by writing and scanning one empty sample video when
 * none is found, then launches. Each input acts on the activity held in screen. After each input
 * the main looper is drained, a toast is printed and cleared, and any started activity is
 * followed.
 */
package com.sydetec.webvideolocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mediastore.MediaScannerReceiver;
import mediastore.MediaStoreProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here, as Android starts it: the launcher activity,
 * then each screen that opens. -Dpress lists the user's input, comma-separated: a view's id name
 * (imageView1, share, newfolder...) clicks it; "back" presses back; "type:TEXT" types into the
 * open dialog's or the screen's text field; "ok" presses the dialog's OK; "cell:N" taps the Nth
 * cell of the screen's grid or list; "start" opens the launcher activity again, with what the app
 * stored kept. It prints each screen and toast. Not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * The activity that inputs act on; open replaces it, and nothing restores an earlier one after
	 * back.
	 */
	Activity screen;

	@Test
	public void start() throws Exception {
		// AsyncTask work then runs at once on the calling thread, so idling the looper delivers
		// its results.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		IntentFilter scanRequests = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// Without a scheme, the filter would not match the file: URIs that scanAll sends.
		scanRequests.addDataScheme("file");
		RuntimeEnvironment.getApplication().registerReceiver(new MediaScannerReceiver(), scanRequests,
				Context.RECEIVER_EXPORTED);
		// When no video is found, an empty sample.mp4 gives the app one video to list.
		if (scanAll(new File("/sdcard")) == 0) {
			File sample = new File("/sdcard/DCIM/Camera/sample.mp4");
			sample.getParentFile().mkdirs();
			new FileOutputStream(sample).close();
			scanAll(sample);
		}
		launch();
		// With no press property, split gives one empty string, which is skipped below, as are
		// doubled commas.
		for (String input : System.getProperty("press", "").split(",")) {
			if (input.isEmpty()) {
				continue;
			}
			System.out.println("> " + input);
			// The latest dialog may be one already closed, hence the isShowing check.
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			boolean inDialog = dialog != null && dialog.isShowing();
			if (input.equals("start")) {
				launch();
				continue;
			}
			if (input.equals("back")) {
				screen.onBackPressed();
			} else if (input.equals("ok")) {
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			} else if (input.startsWith("type:")) {
				// The first EditText found depth-first gets the text, e.g. type:1234 types 1234.
				View root = inDialog ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
				((EditText) find(root, EditText.class)).setText(input.substring(5));
			} else if (input.startsWith("cell:")) {
				AdapterView<?> grid = (AdapterView<?>) find(screen.getWindow().getDecorView(), AdapterView.class);
				// N is the adapter position counted from 0, so cell:0 taps the first cell.
				grid.performItemClick(null, Integer.parseInt(input.substring(5)), 0);
			} else {
				// An unknown id name, or one not on this screen, leaves key null.
				View key = screen.findViewById(screen.getResources().getIdentifier(input, "id", screen.getPackageName()));
				if (key == null) {
					System.out.println("  no " + input + " on this screen");
				} else {
					key.performClick();
				}
			}
			ShadowLooper.idleMainLooper();
			if (ShadowToast.getLatestToast() != null) {
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
				ShadowToast.reset();
			}
			// getNextStartedActivity removes the intent it returns, so each start is followed
			// once; with none, the screen is described again.
			follow(shadowOf(screen).getNextStartedActivity());
		}
	}

	/** Opens the launcher activity, as a tap on the app's icon does, and the screen it leads to. */
	void launch() throws Exception {
		open(new Intent().setClass(RuntimeEnvironment.getApplication(), AutoSplashActivity.class));
		Intent next = null;
		// Waits up to 60 × 100 ms, about six seconds, of real time for the splash to start its
		// next screen; if none starts, only the splash is described.
		for (int i = 0; i < 60 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(screen).getNextStartedActivity();
		}
		follow(next);
	}

	/**
	 * Sends each video file under this path to the media scanner, as a device does when it boots,
	 * and counts them.
	 */
	static int scanAll(File file) {
		int videos = 0;
		// listFiles gives null for a plain file or a missing path, so a missing /sdcard counts 0.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				videos += scanAll(child);
			}
		} else if (MediaScannerReceiver.isVideo(file)) {
			RuntimeEnvironment.getApplication().sendBroadcast(
					new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			ShadowLooper.idleMainLooper();
			videos++;
		}
		return videos;
	}

	void follow(Intent next) throws Exception {
		if (next == null) {
			describe();
		} else if (next.getComponent() == null) {
			System.out.println("  sends " + next.getAction() + " " + next.getDataString()
					+ (next.hasExtra(Intent.EXTRA_TEXT) ? " " + next.getStringExtra(Intent.EXTRA_TEXT) : ""));
		} else {
			open(next);
		}
	}

	void open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create through resume and makes the activity visible, so describe sees its
		// laid-out views.
		screen = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper();
		System.out.println("screen: " + type.getSimpleName());
		describe();
	}

	/** Prints the texts that the screen shows, the filled dots, and its grid or list cells. */
	void describe() {
		List<String> texts = new ArrayList<String>();
		collect(screen.getWindow().getDecorView(), texts);
		System.out.println("  shows: " + texts);
		View dot = screen.findViewById(R.id.first);
		if (dot != null) {
			int filled = 0;
			// A dot counts as filled when its image has any drawable.
			for (int id : new int[] { R.id.first, R.id.sceond, R.id.third, R.id.foure }) {
				filled += ((ImageView) screen.findViewById(id)).getDrawable() != null ? 1 : 0;
			}
			System.out.println("  dots filled: " + filled + " of 4");
		}
		// Cells come fresh from the adapter, one per item, so items the grid has not laid out are
		// printed too.
		AdapterView<?> grid = (AdapterView<?>) find(screen.getWindow().getDecorView(), AdapterView.class);
		if (grid != null && grid.getAdapter() != null) {
			List<String> cells = new ArrayList<String>();
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				List<String> cell = new ArrayList<String>();
				collect(grid.getAdapter().getView(i, null, (ViewGroup) grid), cell);
				cells.add(String.join(" / ", cell));
			}
			System.out.println("  cells: " + cells);
		}
	}

	static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		// An AdapterView's children are skipped here; describe prints its cells from the adapter.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
