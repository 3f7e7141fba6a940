/*
 * Shows one grid cell per video album (media store bucket) on external storage, each with a
 * thumbnail of its newest video and the album name. onCreate sets up ads, the header and
 * navigation, then starts ListAlbum, which queries the buckets off the main thread into the shared
 * albumcursor and count and then attaches AlbumAdapter. The adapter and the click listener both
 * read rows of that cursor by grid position. Tapping an album stores its name in Glob.albumname
 * and opens UnHideVideoActivity; both back and the back button lead to HideVideoActivity and home
 * leads to FolderActivity, each finishing this screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AlbumActivity extends Activity {

	/**
	 * albumcursor holds one row per bucket and lives until onDestroy; videocursor is replaced on
	 * each cell bind by a query for that cell's album.
	 */
	Cursor videocursor,albumcursor;
	/**
	 * Number of album rows, written by ListAlbum from albumcursor and returned by
	 * AlbumAdapter.getCount; it stays 0 if the query throws.
	 */
	int count;
	int album_column_index,countvideo,videocountimage=0;
	GridView albumlist;
	ImageView btnhome,btnback;
	RelativeLayout layout,layout1;
	TextView foldername;
	private Context context;
	private InterstitialAd interstitial;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.albumactivity);
		layout = (RelativeLayout) findViewById(R.id.adView);
		adRequest=new AdRequest.Builder().build();
		// The interstitial is shown as soon as it finishes loading, a load failure is ignored, and
		// any exception while building it is swallowed so the screen still opens.
		try {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

			interstitial.loadAd(adRequest);

			interstitial.setAdListener(new AdListener() {
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}

				}

				@Override
				public void onAdFailedToLoad(int arg0) {
				}
			});
		} catch (Exception e) {
		}

		// The banner is created and added only when a network is active; offline, the ad container
		// is removed from the layout with GONE.
		if (isOnline()) {
			layout.setVisibility(View.VISIBLE);
			try {
				AdView adView = new AdView(this);
				adView.setAdSize(AdSize.SMART_BANNER);
				adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
				layout.addView(adView);

				adView.loadAd(adRequest);
			} catch (Exception e) {
			}
		} else {
			layout.setVisibility(View.GONE);
		}

		context = this;

		foldername = (TextView) findViewById(R.id.foldername);

		// The header shows the folder held in the shared static Glob.selectfolder.
		foldername.setText(Glob.selectfolder.toString());
		
		btnback = (ImageView)findViewById(R.id.btnback);
		btnback.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				
				// Requests a fresh interstitial, then goes to HideVideoActivity and finishes this
				// screen without waiting for the ad.
				try {
					interstitial = new InterstitialAd(AlbumActivity.this);
					interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

					interstitial.loadAd(adRequest);

					interstitial.setAdListener(new AdListener() {
						public void onAdLoaded() {
							if (interstitial.isLoaded()) {
								interstitial.show();
							}

						}

						@Override
						public void onAdFailedToLoad(int arg0) {
						}
					});
				} catch (Exception e) {
				}
				
				Intent intent = new Intent(getApplicationContext(), HideVideoActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		
		btnhome = (ImageView) findViewById(R.id.btnhome);
		btnhome.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Same ad request as the back button, but navigation goes to FolderActivity.
				try {
					interstitial = new InterstitialAd(AlbumActivity.this);
					interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

					interstitial.loadAd(adRequest);

					interstitial.setAdListener(new AdListener() {
						public void onAdLoaded() {
							if (interstitial.isLoaded()) {
								interstitial.show();
							}

						}

						@Override
						public void onAdFailedToLoad(int arg0) {
						}
					});
				} catch (Exception e) {
				}
				Intent listvideo = new Intent(getApplicationContext(), FolderActivity.class);
				listvideo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(listvideo);
				finish();
			}
		});
		
		albumlist = (GridView) findViewById(R.id.gridview1);
		// The grid stays empty until ListAlbum attaches the adapter in onPostExecute, so no cell
		// can be tapped before albumcursor is set.
		new ListAlbum().execute();
		albumlist.setOnItemClickListener(albumgridlistener);
	}
	
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only when there is an active network that is connected or connecting; with no
		// active network the result is false.
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}
	
	@Override
	public void onBackPressed() {
		// Same destination as the back button, without the ad request.
		Intent intent = new Intent(getApplicationContext(), HideVideoActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// albumcursor serves the grid for as long as the screen lives.
		if (albumcursor != null) {
			albumcursor.close();
		}
		super.onDestroy();
	}
	
	public class AlbumAdapter extends BaseAdapter {
		public AlbumAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			// The grid size equals the bucket count, so each position maps to one row of
			// albumcursor.
			return count;
		}

		public Object getItem(int arg0) {
			// Items are identified by position alone; the album data is read from the cursor in
			// getView.
			return arg0;
		}

		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * A cell is filled on every call, in a new view or a recycled one. The album's videos are
		 * found by matching its bucket name anywhere in the file path, newest first, and the first
		 * match supplies the thumbnail.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			View list;
			System.gc();

			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			list = convertView;
			// Inflates only when no recycled view is given; a recycled cell keeps its old picture
			// and text if the fill below fails.
			if (list == null) {

				list = inflater.inflate(R.layout.iconalbumactivity, null);
			}
				
				// Any failure here, such as an album with no matching video so that row 0 does not
				// exist, leaves the cell unfilled.
				try {
					TextView textView = (TextView) list.findViewById(R.id.text);
					SquareImageView image = (SquareImageView) list.findViewById(R.id.picture);
					
					album_column_index = albumcursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
	                // Position equals the bucket row; for example, grid position 2 reads the third
	                // album row.
	                albumcursor.moveToPosition(position);
	                String bucketname = albumcursor.getString(album_column_index);
	                
					String[] proj = { MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,MediaStore.Video.Media.DISPLAY_NAME,MediaStore.Video.Media.SIZE,MediaStore.Video.VideoColumns.DURATION,MediaStore.Video.VideoColumns.DATE_ADDED};
					String selection = MediaStore.Video.Media.DATA + " like?";
					// For a bucket named Camera the pattern is %Camera%, so a path such as
					// /sdcard/DCIM/Camera/a.mp4 matches, as would any other path containing that
					// text.
					String[] selectionArgs = new String[]{"%"+bucketname+"%"};
					// The field is overwritten on each bind, so it only refers to the query for
					// the most recently bound cell.
					videocursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");
					countvideo = videocursor.getCount();
					

					
					int videoPathColumn = videocursor
							.getColumnIndex(MediaStore.Video.Media.DATA);

					videocursor.moveToPosition(0);

					Bitmap bmThumbnail;
					// Decodes the thumbnail synchronously on the UI thread from the newest video's
					// file path; a null bitmap leaves the image empty.
					bmThumbnail = ThumbnailUtils.createVideoThumbnail(videocursor.getString(videoPathColumn),
							MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);


					


					image.setImageBitmap(bmThumbnail);
					
					// The font is loaded from assets again on every bind.
					Typeface type = Typeface.createFromAsset(getApplicationContext()
							.getAssets(), "euphemia.ttf");
					
					textView.setTypeface(type);
					
					textView.setText(bucketname);
				} catch (IllegalStateException e) {
				} catch (NumberFormatException e) {
				} catch (NullPointerException e) {
				}catch (Exception e) {
				}


			return list;
		}

		private Context mContext;
	}



	private AdapterView.OnItemClickListener albumgridlistener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView parent, View v, int position, long id) {
			System.gc();
			

			// Reads the bucket name at the tapped position from the same cursor the adapter uses,
			// so the name matches the cell shown.
			album_column_index = albumcursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            albumcursor.moveToPosition(position);
            String bucketname = albumcursor.getString(album_column_index);
            
			Intent listvideo = new Intent(getApplicationContext(), UnHideVideoActivity.class);
			
			// The album name is passed through the static Glob.albumname, not as an intent extra.
			Glob.albumname = bucketname;
			listvideo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(listvideo);
			finish();
		}
	};

	private class ListAlbum extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progressDialog;

		protected void onPreExecute() {
			// Indeterminate progress dialog, shown on the UI thread until onPostExecute dismisses
			// it.
			progressDialog = ProgressDialog.show(AlbumActivity.this,
					"Loding Album", "Please wait...", true);
			super.onPreExecute();
		}

		protected Void doInBackground(Void... params) {
			try {
				String[] PROJECTION_BUCKET ={
				        MediaStore.Video.Media.BUCKET_ID,
				        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
				        MediaStore.Video.Media.DATE_TAKEN,
				        MediaStore.Video.Media.DATA,
				    };

				 // Selection trick that turns the query into a GROUP BY over the bucket columns
				 String BUCKET_GROUP_BY =
				     "1) GROUP BY 1,(2";
				 // Sorting by the newest datetaken in each group lists the album with the most
				 // recent video first. The selection above relies on the provider wrapping it in
				 // parentheses, giving WHERE (1) GROUP BY 1,(2), which keeps every row and groups
				 // by the first two projection columns.
				 String BUCKET_ORDER_BY = "MAX(datetaken) DESC";

				Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

				// Runs off the main thread; the cursor is kept in the field and not closed here
				// because the adapter and click listener read it later.
				albumcursor = getContentResolver().query(videosUri,
						PROJECTION_BUCKET, BUCKET_GROUP_BY, null, BUCKET_ORDER_BY);

				// A null cursor or any other exception leaves count at 0, so the grid shows no
				// cells.
				count = albumcursor.getCount();
			}catch (IllegalStateException e) {
			} catch (NumberFormatException e) {
			} catch (NullPointerException e) {
			}catch (Exception e) {
			}

			return null;
		}

		protected void onPostExecute(Void result) {
			
			// Runs on the UI thread after doInBackground returns, and dismisses the dialog before
			// the adapter is attached.
			progressDialog.dismiss();
			try {
				albumlist.setAdapter(new AlbumAdapter(AlbumActivity.this));
			} catch (IllegalStateException e) {
			} catch (NumberFormatException e) {
			} catch (NullPointerException e) {
			}catch (Exception e) {
			}
			super.onPostExecute(result);
		}
	}
}
