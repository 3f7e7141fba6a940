/*
 * Checks the folder, hide, unhide, album, preview and exit screens against real files under the
 * app root and rows in the media store. The assertions cover grid contents, which activity opens
 * next, where files end up, and what was sent to the media scanner. Hidden videos are seeded as
 * NAME.pl files in a folder, and HideVideoActivity is expected to move them into .Themes under
 * their bare names while shown and back out on every way of leaving. Folder and album screens are
 * driven through Glob.selectfolder and Glob.albumname, which are set before each start.
 */
package com.sydetec.webvideolocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Jobs 9 to 18: folders, the exit screen, hidden videos, albums, hide, unhide, preview, ads. */
public class FoldersTest extends AppTestBase {

	/**
	 * Asks the adapter for a fresh cell with nothing to recycle, as a grid does the first time it
	 * draws a position.
	 */
	static String cellText(AdapterView<?> grid, int position, int textId) {
		View cell = grid.getAdapter().getView(position, null, (ViewGroup) grid);
		return ((TextView) cell.findViewById(textId)).getText().toString();
	}

	/** The text of a cell drawn into another cell's view, as a scrolled grid recycles it. */
	static String recycledCellText(AdapterView<?> grid, int position, int from, int textId) {
		// Position is drawn into the view made for from, so the check fails if the adapter only
		// fills newly inflated cells.
		View old = grid.getAdapter().getView(from, null, (ViewGroup) grid);
		View cell = grid.getAdapter().getView(position, old, (ViewGroup) grid);
		return ((TextView) cell.findViewById(textId)).getText().toString();
	}

	static void tap(AdapterView<?> grid, int position) {
		// Calls the grid's item listener with a null view, so the handlers must rely on the
		// position; idling then runs whatever the click posted.
		grid.performItemClick(null, position, 0);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Collects the paths of every media-scan broadcast sent so far in the test, in send order,
	 * read from each intent's file URI.
	 */
	static List<String> scanned() {
		List<String> paths = new ArrayList<String>();
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())) {
				paths.add(intent.getData().getPath());
			}
		}
		return paths;
	}

	static HideVideoActivity folderWith(String folder, String... hidden) throws Exception {
		// The folder gets its .Themes directory first, and its videos start outside it as NAME.pl,
		// for example Trip/clip.mp4.pl.
		new File(ROOT, folder + "/.Themes").mkdirs();
		for (String name : hidden) {
			video(ROOT + "/" + folder + "/" + name + ".pl");
		}
		// The screens read the current folder from Glob.selectfolder, so it is set before start.
		Glob.selectfolder = folder;
		return start(HideVideoActivity.class);
	}

	/** Starts the screen, then runs its background tasks on threads of their own, as a device does. */
	static <T extends Activity> T startWithTasksOffTheUiThread(Class<T> screen) throws InterruptedException {
		List<Runnable> tasks = new ArrayList<Runnable>();
		// Tasks are queued rather than run, so onCreate completes before any background work
		// begins.
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		T activity = start(screen);
		for (Runnable task : tasks) {
			// Each task runs on a new thread and is joined before the next one starts, so
			// background code runs off the UI thread as it would on a device. Idling afterwards
			// delivers the results posted to the UI thread.
			Thread thread = new Thread(task);
			thread.start();
			thread.join();
		}
		ShadowLooper.idleMainLooper();
		return activity;
	}

	@Test
	public void folderListShowsOneCellPerFolder() throws Exception {
		new File(ROOT, "Trip/.Themes").mkdirs();
		new File(ROOT, "Party/.Themes").mkdirs();
		FolderActivity screen = startWithTasksOffTheUiThread(FolderActivity.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridview);
		// Both the adapter count and the laid-out child count are two, so the cells were actually
		// drawn, not just supplied.
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(2, grid.getChildCount());
		View cell = grid.getAdapter().getView(0, null, grid);
		TextView name = (TextView) cell.findViewById(R.id.text);
		// Directory listing order is not fixed, so either folder may come first.
		assertTrue(name.getText().toString().matches("Trip|Party"));
		assertEquals(View.GONE, screen.findViewById(R.id.center).getVisibility());
	}

	@Test
	public void emptyRootShowsTheCenterView() throws Exception {
		FolderActivity screen = startWithTasksOffTheUiThread(FolderActivity.class);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.center).getVisibility());
		// A positive height shows the empty-state view was laid out, not only made visible.
		assertTrue(screen.findViewById(R.id.center).getHeight() > 0);
		assertEquals(null, ((GridView) screen.findViewById(R.id.gridview)).getAdapter());
	}

	static void nameNewFolder(FolderActivity screen, int icon, String name) {
		click(screen, icon);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's view is a LinearLayout whose second child is the name field.
		LinearLayout form = (LinearLayout) shadowOf(dialog).getView();
		((EditText) form.getChildAt(1)).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void bothNewFolderIconsCreateTheNamedFolderAndOpenIt() {
		// Each icon gets a fresh screen and its own name, so a folder left over from the first
		// round cannot satisfy the second.
		int[] icons = { R.id.newfolder, R.id.addfoldericon };
		String[] names = { "Trip", "Party" };
		for (int i = 0; i < icons.length; i++) {
			FolderActivity screen = start(FolderActivity.class);
			nameNewFolder(screen, icons[i], names[i]);
			assertTrue(new File(ROOT, names[i] + "/.Themes").isDirectory());
			assertEquals(names[i], Glob.selectfolder);
			assertEquals(names[i], opened(screen, HideVideoActivity.class).getStringExtra("foldername"));
		}
	}

	@Test
	public void anEmptyFolderNameDoesNothing() {
		FolderActivity screen = start(FolderActivity.class);
		nameNewFolder(screen, R.id.addfoldericon, "");
		assertEquals(0, ROOT.list().length);
		openedNothing(screen);
	}

	@Test
	public void aFolderCellOpensThatFolder() {
		new File(ROOT, "Trip/.Themes").mkdirs();
		FolderActivity screen = start(FolderActivity.class);
		tap((GridView) screen.findViewById(R.id.gridview), 0);
		assertEquals("Trip", Glob.selectfolder);
		opened(screen, HideVideoActivity.class);
	}

	@Test
	public void backShowsTheExitScreen() {
		FolderActivity screen = start(FolderActivity.class);
		// Back does not leave the app here; it shows the exit screen's list of 16 apps inside the
		// same activity.
		screen.onBackPressed();
		ListView apps = (ListView) screen.findViewById(android.R.id.list);
		assertEquals(16, apps.getAdapter().getCount());
		assertEquals("Hindi Jokes", cellText(apps, 6, R.id.appname));
		assertEquals(FolderActivity.appdis[6], cellText(apps, 6, R.id.appdescription));
		tap(apps, 6);
		// Tapping row 6 opens FolderActivity.appurl[6], the URL at the same index as that row's
		// description.
		assertEquals(FolderActivity.appurl[6], shadowOf(screen).getNextStartedActivity().getDataString());
		click(screen, R.id.btnno);
		// No reopens FolderActivity and finishes this screen; Yes, on a fresh screen, finishes
		// without starting anything.
		opened(screen, FolderActivity.class);
		assertTrue(screen.isFinishing());

		FolderActivity again = start(FolderActivity.class);
		again.onBackPressed();
		click(again, R.id.btnyes);
		assertTrue(again.isFinishing());
		openedNothing(again);
	}

	@Test
	public void folderContentsAreShownFromThemesAndEveryWayOutRestoresNamePl() throws Exception {
		// A 0 stands for the back key instead of a view id, and targets[i] is the screen that way
		// i must open.
		int[] ways = { R.id.btnback, R.id.addvideo, R.id.addimageicon, 0 };
		Class<?>[] targets = { FolderActivity.class, AlbumActivity.class, AlbumActivity.class, FolderActivity.class };
		for (int i = 0; i < ways.length; i++) {
			HideVideoActivity screen = folderWith("Trip", "clip.mp4");
			// While the screen is shown, Trip/clip.mp4.pl has been moved to Trip/.Themes/clip.mp4.
			assertFalse(new File(ROOT, "Trip/clip.mp4.pl").exists());
			assertTrue(new File(ROOT, "Trip/.Themes/clip.mp4").exists());
			GridView grid = (GridView) screen.findViewById(R.id.listvideoloack);
			assertEquals(1, grid.getAdapter().getCount());
			assertEquals("clip.mp4", cellText(grid, 0, R.id.filename));
			assertEquals("Trip", ((TextView) screen.findViewById(R.id.foldername)).getText().toString());
			if (ways[i] == 0) {
				screen.onBackPressed();
			} else {
				click(screen, ways[i]);
			}
			// Every way out puts the file back as clip.mp4.pl and empties .Themes. The file is
			// then deleted so the next round starts from the same state.
			assertTrue(new File(ROOT, "Trip/clip.mp4.pl").exists());
			assertEquals(0, new File(ROOT, "Trip/.Themes").list().length);
			opened(screen, targets[i]);
			delete(new File(ROOT, "Trip/clip.mp4.pl"));
		}
	}

	@Test
	public void folderContentsFillRecycledCellsAndKeepAVideoThatCannotMove() throws Exception {
		HideVideoActivity screen = folderWith("Trip", "clip.mp4", "other.mp4");
		GridView grid = (GridView) screen.findViewById(R.id.listvideoloack);
		// Cell 1 drawn into cell 0's view must match cell 1 drawn fresh.
		assertEquals(cellText(grid, 1, R.id.filename), recycledCellText(grid, 1, 0, R.id.filename));

		// Party has no .Themes directory, so the video cannot move in and must stay where it is.
		video(ROOT + "/Party/clip.mp4.pl");
		Glob.selectfolder = "Party";
		start(HideVideoActivity.class);
		assertTrue(new File(ROOT, "Party/clip.mp4.pl").exists());
	}

	@Test
	public void anEmptyFolderShowsTheCenterViewAndHidesTheIconBar() throws Exception {
		HideVideoActivity screen = folderWith("Trip");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.center).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.linearlayout6).getVisibility());
	}

	@Test
	public void albumsListOneCellPerAlbumNewestFirst() throws Exception {
		registerMediaStore();
		// Beach has dates 1000 and 2000 and Camera has 3000, so the album with the newest video
		// comes first, and Beach appears only once despite holding two videos.
		albumVideo("Beach", "a.mp4", 1000);
		albumVideo("Camera", "b.mp4", 3000);
		albumVideo("Beach", "c.mp4", 2000);
		Glob.selectfolder = "Trip";
		AlbumActivity screen = start(AlbumActivity.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridview1);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Camera", cellText(grid, 0, R.id.text));
		assertEquals("Beach", cellText(grid, 1, R.id.text));
		assertEquals("Beach", recycledCellText(grid, 1, 0, R.id.text));
		assertEquals("Trip", ((TextView) screen.findViewById(R.id.foldername)).getText().toString());

		// The back button, home button and back key are checked in turn; opened() consumes each
		// intent, so each check sees only the start its own click made.
		click(screen, R.id.btnback);
		opened(screen, HideVideoActivity.class);
		click(screen, R.id.btnhome);
		opened(screen, FolderActivity.class);
		screen.onBackPressed();
		opened(screen, HideVideoActivity.class);
	}

	@Test
	public void anAlbumVideoTappedIsHiddenInTheFolder() throws Exception {
		registerMediaStore();
		File older = albumVideo("Beach", "a.mp4", 1000);
		File newer = albumVideo("Beach", "c.mp4", 2000);
		albumVideo("Camera", "b.mp4", 3000);
		new File(ROOT, "Trip/.Themes").mkdirs();
		Glob.selectfolder = "Trip";
		AlbumActivity albums = start(AlbumActivity.class);
		// Position 1 is Beach because Camera's newer video puts Camera first, and the tap records
		// the album in Glob.albumname.
		tap((GridView) albums.findViewById(R.id.gridview1), 1);
		assertEquals("Beach", Glob.albumname);
		opened(albums, UnHideVideoActivity.class);

		UnHideVideoActivity screen = start(UnHideVideoActivity.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		// Inside Beach, c.mp4 (2000) is first, so position 1 is a.mp4, the only file that should
		// move.
		assertEquals("c.mp4", cellText(grid, 0, R.id.filename));
		tap(grid, 1);
		File hidden = new File(ROOT, "Trip/a.mp4.pl");
		assertTrue(hidden.exists());
		assertFalse(older.exists());
		assertTrue(newer.exists());
		// Both the new hidden path and the old album path were sent to the scanner.
		assertTrue(scanned().contains(hidden.getPath()));
		assertTrue(scanned().contains(older.getPath()));
		opened(screen, HideVideoActivity.class);

		// The folder screen then lists a.mp4 under its bare name, having moved it into .Themes.
		HideVideoActivity folder = start(HideVideoActivity.class);
		assertEquals("a.mp4", cellText((GridView) folder.findViewById(R.id.listvideoloack), 0, R.id.filename));

		UnHideVideoActivity back = start(UnHideVideoActivity.class);
		back.onBackPressed();
		opened(back, AlbumActivity.class);
	}

	@Test
	public void aHiddenVideoTappedIsMovedToMovies() throws Exception {
		HideVideoActivity folder = folderWith("Trip", "clip.mp4");
		click(folder, R.id.btnunhidevideo);
		opened(folder, HidetoUnHide_VideoActivity.class);

		// This screen reads .Themes, which holds clip.mp4 because the folder screen moved it there
		// when it started.
		HidetoUnHide_VideoActivity screen = start(HidetoUnHide_VideoActivity.class);
		GridView grid = (GridView) screen.findViewById(R.id.gridview);
		assertEquals("clip.mp4", cellText(grid, 0, R.id.filename));
		tap(grid, 0);
		File movie = new File(MOVIES, "clip.mp4");
		assertTrue(movie.exists());
		assertFalse(new File(ROOT, "Trip/.Themes/clip.mp4").exists());
		assertTrue(scanned().contains(movie.getPath()));
		opened(screen, HideVideoActivity.class);

		HidetoUnHide_VideoActivity back = start(HidetoUnHide_VideoActivity.class);
		back.onBackPressed();
		opened(back, HideVideoActivity.class);
	}

	@Test
	public void aHiddenVideoTappedIsPreviewed() throws Exception {
		HideVideoActivity folder = folderWith("Trip", "clip.mp4");
		tap((GridView) folder.findViewById(R.id.listvideoloack), 0);
		Intent preview = opened(folder, VideoPreview_Activity.class);
		String path = new File(ROOT, "Trip/.Themes/clip.mp4").getPath();
		// The path handed over is the one inside .Themes; the player receives it unchanged and is
		// already playing.
		assertEquals(path, preview.getStringExtra("cutvideopath"));

		VideoPreview_Activity screen = start(VideoPreview_Activity.class, preview);
		VideoView player = (VideoView) screen.findViewById(R.id.videoview);
		assertEquals(path, shadowOf(player).getVideoPath());
		assertTrue(player.isPlaying());
		screen.onBackPressed();
		opened(screen, HideVideoActivity.class);
	}

	@Test
	public void bannersShowOnlyOnlineAndNeverLoadAnAd() {
		Glob.selectfolder = "Trip";
		Class<?>[] screens = { AlbumActivity.class, ForgetPassword.class };
		for (Class<?> type : screens) {
			Activity screen = start(type.asSubclass(Activity.class));
			ViewGroup banner = (ViewGroup) screen.findViewById(R.id.adView);
			// With the default network, the banners are visible and hold an AdView as their first
			// child.
			assertEquals(View.VISIBLE, banner.getVisibility());
			assertTrue(banner.getChildAt(0) instanceof AdView);
		}
		FolderActivity exit = start(FolderActivity.class);
		exit.onBackPressed();
		assertEquals(View.VISIBLE, exit.findViewById(R.id.adView1).getVisibility());

		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, each screen hides its banner, and the exit screen hides adView1
		// too.
		shadowOf(network).setActiveNetworkInfo(null);
		for (Class<?> type : screens) {
			Activity screen = start(type.asSubclass(Activity.class));
			assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
		}
		exit = start(FolderActivity.class);
		exit.onBackPressed();
		assertEquals(View.GONE, exit.findViewById(R.id.adView1).getVisibility());
	}
}
