// Stand-in for the device's media scanner (stubs/), which Robolectric lacks: a receiver of
// ACTION_MEDIA_SCANNER_SCAN_FILE that brings MediaStoreProvider's row for the scanned path up to
// date. The README's start registers it beside the provider; the app's manifest declares neither.
package mediastore;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaScannerReceiver extends BroadcastReceiver {
	private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "m4v", "3gp", "3gpp",
			"3g2", "mkv", "webm", "avi", "mov", "wmv", "mpg", "mpeg", "ts", "flv");

	/**
	 * Drops the row of the scanned path, then lists the file again when it is still there, is a
	 * video by its extension and has no folder above it whose name starts with ".".
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		File file = new File(intent.getData().getPath());
		ContentResolver resolver = context.getContentResolver();
		resolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + " = ?",
				new String[] { file.getPath() });
		if (!file.isFile() || !isVideo(file)) {
			return;
		}
		for (File folder = file.getParentFile(); folder != null; folder = folder.getParentFile()) {
			if (folder.getName().startsWith(".")) {
				return;
			}
		}
		// Unlike the device's scanner, size, duration and date added are not read, so those
		// columns stay null.
		ContentValues row = new ContentValues();
		row.put(MediaStore.Video.Media.DATA, file.getPath());
		row.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
		row.put(MediaStore.Video.Media.DATE_TAKEN, file.lastModified());
		row.put(MediaStore.Video.Media.BUCKET_ID, file.getParent().hashCode());
		row.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
		resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
	}

	/** Tells a video file by its name's extension. */
	public static boolean isVideo(File file) {
		String name = file.getName();
		return name.contains(".") && VIDEO_EXTENSIONS.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
	}
}
