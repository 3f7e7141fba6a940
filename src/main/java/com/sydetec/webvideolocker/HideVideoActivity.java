/*
 * Shows the hidden videos of the folder named by Glob.selectfolder and hides them again when the
 * user leaves the screen. Hidden files sit in that folder under the app's storage root and carry a
 * ".pl" suffix. On start, FolderWiseHideVideo strips the suffix and moves each file into the
 * folder's ".Themes" subdirectory, then lists that subdirectory into a grid through ImageAdapter
 * and the shared Glob lists. The back, back-button and add-video handlers reverse the move,
 * appending ".pl" again, before going to another screen. An interstitial ad is loaded on create
 * and again on the back button.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class HideVideoActivity extends Activity
{
	Cursor videocursor;
	GridView videolist;
	RelativeLayout layout;
	ImageView btnback, btnaddvideo,btnunhide,addvideoicon,morevideo;
	TextView foldername;
	/**
	 * Created in onPostExecute once the files have been moved, so it is null until the background
	 * task finishes.
	 */
	ImageAdapter myImageAdapter;
	LinearLayout center;
	private Context context;
	/**
	 * Replaced by a new instance each time the back button is pressed; each listener checks
	 * whichever instance the field holds when it fires.
	 */
	private InterstitialAd interstitial;
	AdRequest adRequest;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hideovideoactivity);
		// Built once here and reused by the back-button handler for its own ad load.
		adRequest = new AdRequest.Builder().build();
        try
        {
        // The ad is shown as soon as it loads, whenever that is, and a load failure is ignored;
        // any exception while setting up the ad is swallowed so the screen still opens.
        interstitial = new InterstitialAd(HideVideoActivity.this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener()
        {
            public void onAdLoaded()
            {
                if (interstitial.isLoaded())
                {
                    interstitial.show();
                }
            }

            public void onAdFailedToLoad(int errorCode)
            {
            }

        });

        } catch (Exception e) {}
		context = this;
		// Both shared lists must start empty because ImageAdapter.add only appends, and grid
		// positions are used as indexes into them.
		Glob.itemList.clear();
		Glob.itemList1.clear();
		btnunhide=(ImageView)findViewById(R.id.btnunhidevideo);
		btnunhide.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Unlike the back paths, this handler does not move files out of .Themes before
				// leaving.
				Intent intent = new Intent(HideVideoActivity.this.getApplicationContext(), HidetoUnHide_VideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		btnback = (ImageView) findViewById(R.id.btnback);
		btnback.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				
			    try
		        {
		        interstitial = new InterstitialAd(HideVideoActivity.this);
		        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		        interstitial.loadAd(adRequest);
		        interstitial.setAdListener(new AdListener()
		        {
		            public void onAdLoaded()
		            {
		                if (interstitial.isLoaded())
		                {
		                    interstitial.show();
		                }
		            }

		            public void onAdFailedToLoad(int errorCode)
		            {
		            }

		        });

		        } catch (Exception e) {}
				// Reverses the reveal: each regular file in .Themes gets ".pl" appended and moves
				// up one level, so ".Themes/clip.mp4" becomes "clip.mp4.pl" in the folder itself.
				String pltargetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/";
				File pltargetDirectory = new File(pltargetPath);
				File[] plfiles = pltargetDirectory.listFiles();
				for (File plfile : plfiles)
				{
					if (plfile.isFile())
					{
						File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/" + plfile.getName() + ".pl");
						// A failed rename skips that file, so it stays in .Themes and visible
						// until a later pass.
						if (!plfile.renameTo(movefile))
						{
							continue;
						}
						// Scans are broadcast for both the new and the old path, so the media
						// store learns of the new file and drops the old entry.
						Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri = Uri.fromFile(movefile);
						mediaScanIntent.setData(contentUri);
						getApplicationContext().sendBroadcast(mediaScanIntent);
						plfile.delete();
						Intent mediaScanIntent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri1 = Uri.fromFile(plfile);
						mediaScanIntent1.setData(contentUri1);
						getApplicationContext().sendBroadcast(mediaScanIntent1);
					}
				}
				Intent intent = new Intent(HideVideoActivity.this.getApplicationContext(), FolderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}

		});
		foldername = (TextView) findViewById(R.id.foldername);
		// The folder name comes from shared state set before this screen starts; every path below
		// is built from the same value.
		foldername.setText(Glob.selectfolder.toString());
		btnaddvideo = (ImageView) findViewById(R.id.addvideo);
		btnaddvideo.setOnClickListener(new android.view.View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// finish() only asks the activity to close, so the file restoration below still
				// runs after the album screen has been requested.
				Intent intent = new Intent(HideVideoActivity.this.getApplicationContext(), AlbumActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            finish();
				String pltargetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/";
				File pltargetDirectory = new File(pltargetPath);
				File[] plfiles = pltargetDirectory.listFiles();
				for (File plfile : plfiles)
				{
					if (plfile.isFile())
					{
						File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/" + plfile.getName() + ".pl");
						if (!plfile.renameTo(movefile))
						{
							continue;
						}
						Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri = Uri.fromFile(movefile);
						mediaScanIntent.setData(contentUri);
						getApplicationContext().sendBroadcast(mediaScanIntent);
						plfile.delete();
						Intent mediaScanIntent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri1 = Uri.fromFile(plfile);
						mediaScanIntent1.setData(contentUri1);
						getApplicationContext().sendBroadcast(mediaScanIntent1);
					}
				}
			}

		});
		morevideo=(ImageView)findViewById(R.id.addimageicon);
		morevideo.setOnClickListener(new android.view.View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				// Does the same as the add-video button: opens the album screen, then moves the
				// files back out of .Themes with the ".pl" suffix.
				Intent intent = new Intent(HideVideoActivity.this.getApplicationContext(), AlbumActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            finish();
				String pltargetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/";
				File pltargetDirectory = new File(pltargetPath);
				File[] plfiles = pltargetDirectory.listFiles();
				for (File plfile : plfiles)
				{
					if (plfile.isFile())
					{
						File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/" + plfile.getName() + ".pl");
						if (!plfile.renameTo(movefile))
						{
							continue;
						}
						Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri = Uri.fromFile(movefile);
						mediaScanIntent.setData(contentUri);
						getApplicationContext().sendBroadcast(mediaScanIntent);
						plfile.delete();
						Intent mediaScanIntent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri1 = Uri.fromFile(plfile);
						mediaScanIntent1.setData(contentUri1);
						getApplicationContext().sendBroadcast(mediaScanIntent1);
					}
				}
			}
		});
		videolist = (GridView) findViewById(R.id.listvideoloack);
		// The grid stays empty until the task has moved the files into .Themes and onPostExecute
		// attaches the adapter.
		new FolderWiseHideVideo().execute();
		videolist.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
			{
				Intent cutvideopreview = new Intent(HideVideoActivity.this.getApplicationContext(), VideoPreview_Activity.class);
				// The position indexes itemList1, which lines up with the grid because add appends
				// each path to both lists in the same order.
				cutvideopreview.putExtra("cutvideopath", Glob.itemList1.get(position));
				cutvideopreview.putExtra("songpostion", position);
				cutvideopreview.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(cutvideopreview);
				finish();
			}

		});
	}

	@Override
	public void onBackPressed() 
	{
		// The default back handling runs first; the files are still moved out of .Themes and
		// FolderActivity is started afterwards.
		super.onBackPressed();
		String pltargetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/";
		File pltargetDirectory = new File(pltargetPath);
		File[] plfiles = pltargetDirectory.listFiles();
		for (File plfile : plfiles)
		{
			if (plfile.isFile())
			{
				File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/" + plfile.getName() + ".pl");
				if (!plfile.renameTo(movefile))
				{
					continue;
				}
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(movefile);
				mediaScanIntent.setData(contentUri);
				getApplicationContext().sendBroadcast(mediaScanIntent);
				plfile.delete();
				Intent mediaScanIntent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri1 = Uri.fromFile(plfile);
				mediaScanIntent1.setData(contentUri1);
				getApplicationContext().sendBroadcast(mediaScanIntent1);
			}
		}
		Intent intent = new Intent(getApplicationContext(), FolderActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * Reveals the folder's hidden files off the main thread, then fills the grid on the main
	 * thread in onPostExecute.
	 */
	private class FolderWiseHideVideo extends AsyncTask<Void, Void, Void>
	{
		private ProgressDialog progressDialog;

		protected void onPreExecute() 
		{
			// The dialog is indeterminate and stays up until onPostExecute dismisses it.
			progressDialog = ProgressDialog.show(HideVideoActivity.this, "Loding Video", "Please wait...", true);
			super.onPreExecute();
		}

		protected Void doInBackground(Void... params) 
		{
			// Any exception, including a null listing when the folder is missing, ends the loop
			// silently; files not yet moved stay hidden.
			try
			{
				// Lists the folder itself, not .Themes; the .Themes subdirectory is a directory,
				// so isFile skips it.
				String pltargetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/";

				File pltargetDirectory = new File(pltargetPath);
				File[] plfiles = pltargetDirectory.listFiles();
				for (File plfile : plfiles)
				{
					if (plfile.isFile())
					{
						String fullpath = plfile.getAbsolutePath();
						
						// drop the ".pl" suffix and move the file into .Themes for display
						File originalpath = new File(fullpath.substring(0, fullpath.length() - 3));
						// The last three characters are always cut, whatever the suffix:
						// "/…/clip.mp4.pl" gives "clip.mp4", and the file lands at
						// ".Themes/clip.mp4".
						File movefile = new File("/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/" + originalpath.getName());
						// A file that cannot be renamed is skipped and stays hidden with its
						// suffix.
						if (!plfile.renameTo(movefile))
						{
							continue;
						}
					
						Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri = Uri.fromFile(movefile);
						mediaScanIntent.setData(contentUri);
						getApplicationContext().sendBroadcast(mediaScanIntent);
						plfile.delete();
						Intent mediaScanIntent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						Uri contentUri1 = Uri.fromFile(plfile);
						mediaScanIntent1.setData(contentUri1);
						getApplicationContext().sendBroadcast(mediaScanIntent1);
					}
				}
			} catch (IllegalStateException e) {}
			  catch (NumberFormatException e) {}
			  catch (NullPointerException e) {}
			  catch (Exception e) {}

			return null;
		}

		protected void onPostExecute(Void result)
		{
			// Dismissed before the listing so the dialog closes even if the code below throws.
			progressDialog.dismiss();
			try
			{
				myImageAdapter = new ImageAdapter(HideVideoActivity.this);
				videolist.setAdapter(myImageAdapter);
				String targetPath = "/sdcard/.1235646432473/" + Glob.selectfolder + "/.Themes/";
				File targetDirectory = new File(targetPath);
				File[] files = targetDirectory.listFiles();
				// Counts every entry in .Themes, directories included, and the count is stored in
				// shared state as well as being used for the empty check below.
				Glob.folderimagecount = files.length;
				for (File file : files)
				{
					// Appends to the shared lists after the adapter is set; getCount reads
					// Glob.itemList, so the grid sees these entries when it next lays out.
					myImageAdapter.add(file.getAbsolutePath());
				}
				// With nothing to show, the empty-folder view is made visible and the other layout
				// is hidden.
				if (Glob.folderimagecount == 0)
				{
					center = (LinearLayout) HideVideoActivity.this.findViewById(R.id.center);
					center.setVisibility(View.VISIBLE);
					LinearLayout queryicon = (LinearLayout) HideVideoActivity.this.findViewById(R.id.linearlayout6);
					queryicon.setVisibility(View.GONE);
				}
			} catch (IllegalStateException e) {}
			  catch (NumberFormatException e) {}
			  catch (NullPointerException e) {}
			  catch (Exception e) {}
			super.onPostExecute(result);
		}

	}

	/**
	 * Holds no list of its own: every count and path comes from Glob.itemList, which the activity
	 * clears in onCreate.
	 */
	public class ImageAdapter extends BaseAdapter
	{
		private Context mContext;

		public ImageAdapter(Context c)
		{
			mContext = c;
		}

		/**
		 * Keeps both shared lists in step so an index is valid in either.
		 */
		void add(String path)
		{
			Glob.itemList.add(path);
			Glob.itemList1.add(path);
		}

		public int getCount()
		{
			return Glob.itemList.size();
		}

		/**
		 * Returns no item and id 0 for every position; views are built from Glob.itemList by
		 * position alone.
		 */
		public Object getItem(int arg0)
		{
			return null;
		}

		public long getItemId(int position)
		{
			return 0;
		}

		/**
		 * Reuses a recycled cell when one is given and inflates a new one otherwise; the name and
		 * thumbnail are set on every call either way.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View gridView = convertView;
			if (gridView == null)
			{
				gridView = inflater.inflate(R.layout.iconhidevideoactivity, null);
			}
				TextView textView = (TextView) gridView.findViewById(R.id.filename);
				SquareImageView videophoto = (SquareImageView) gridView.findViewById(R.id.picture);
				File file = new File(Glob.itemList.get(position));
				// The font is loaded from assets on every call, once per cell drawn.
				Typeface typeface = Typeface.createFromAsset(HideVideoActivity.this.getApplicationContext().getAssets(), "euphemia.ttf");
				textView.setTypeface(typeface);
				textView.setText(file.getName());
				// The thumbnail is decoded from the video file on the calling thread each time a
				// cell is drawn; if no frame can be read, the image view is given whatever
				// createVideoThumbnail returns.
				Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(Glob.itemList.get(position), MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
				videophoto.setImageBitmap(bmThumbnail);
			return gridView;
		}

	}
	
	/**
	 * True only when there is an active network that is connected or connecting; a missing network
	 * info counts as offline.
	 */
	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) HideVideoActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting())
		{
			return true;

		} 
		else
		{
			return false;
		}
	}
}
