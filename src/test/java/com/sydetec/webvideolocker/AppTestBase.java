/*
 * Base for the Robolectric screen tests: every test starts and ends with the app root, the test
 * albums and the Movies clip removed. Helpers write placeholder video files, insert media-store
 * rows, start activities, click views, and check which activity was started next.
 */
package com.sydetec.webvideolocker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mediastore.MediaStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the screens' background tasks in line, and clears the app's folder and what the tests make
 * under /sdcard before and after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	static final File ROOT = new File("/sdcard/.1235646432473");
	static final File ALBUMS = new File("/sdcard/TestAlbums");
	static final File MOVIES = new File("/sdcard/Movies");

	@Before
	public void runTasksInLine() {
		// With this executor, an AsyncTask runs its background work on the thread that calls
		// execute.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Running both before and after means a failed test leaves nothing behind for the next one to
	 * list as a folder or album.
	 */
	@Before
	@After
	public void clearSdcard() {
		delete(ROOT);
		delete(ALBUMS);
		delete(new File(MOVIES, "clip.mp4"));
		// File.delete removes a directory only when it is empty, so Movies and /sdcard stay if
		// anything else is in them.
		MOVIES.delete();
		ROOT.getParentFile().delete();
	}

	static void delete(File file) {
		// This is null for a plain file or a missing path, which ends the recursion.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	static File video(String path) throws IOException {
		File file = new File(path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		// The bytes are the path itself, which makes each file non-empty and distinct from the
		// others; it is not playable video.
		out.write(path.getBytes());
		out.close();
		return file;
	}

	/** Creates a video file in an album of the media store stand-in. */
	static File albumVideo(String album, String name, long datetaken) throws IOException {
		File file = video(ALBUMS + "/" + album + "/" + name);
		ContentValues row = new ContentValues();
		row.put(MediaStore.Video.Media.DATA, file.getPath());
		row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
		row.put(MediaStore.Video.Media.DATE_TAKEN, datetaken);
		// Hashing the album name gives every video of one album the same bucket id.
		row.put(MediaStore.Video.Media.BUCKET_ID, album.hashCode());
		row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, album);
		RuntimeEnvironment.getApplication().getContentResolver()
				.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
		return file;
	}

	static void registerMediaStore() {
		// Binds the provider to the "media" authority that MediaStore URIs use. Call it before
		// inserting rows or starting a screen that queries albums.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
	}

	static <T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	static Intent opened(Activity activity, Class<?> screen) {
		// Each call consumes one started intent, so repeated calls check the starts in order. When
		// nothing was started, the expected class name is compared with null and the assertion
		// fails.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
		return intent;
	}

	static void openedNothing(Activity activity) {
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
