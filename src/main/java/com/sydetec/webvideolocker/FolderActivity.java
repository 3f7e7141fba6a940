/*
 * Lists the folders under a fixed hidden root on external storage as a grid, and lets the user
 * create a new folder through a name dialog. Both picking a folder and creating one store its name
 * in Glob.selectfolder, open HideVideoActivity and finish this screen. onCreate loads an
 * interstitial that shows itself once loaded, then starts ListFolder, which creates the root if
 * needed, counts its entries into Glob.foldercount and, on the UI thread, either reveals the
 * empty-state view or installs MyAdapter. Pressing back replaces the whole content view with an
 * exit layout: a banner when a network is connected, a list of apps built from the static arrays,
 * and yes/no buttons.
 */
package com.sydetec.webvideolocker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderActivity extends Activity {

	public static FolderActivity app;
	GridView listfolder;
	RelativeLayout layout, layout1;
	LinearLayout center;
	Button bshareapp,brateus,bmoreapp,btnyes,btnno;
	EditText nameEditText;
	View app1,app2,menu,view;
	ImageView btnSlide,btnSlide1,newfolder,addfoldericon;
	String YouEditTextValue,edittextfilename;
	int btnWidth;
	
	boolean menuOut = false;
	Handler handler = new Handler();
	 private Context context;
	private InterstitialAd interstitial;
	AdRequest adRequest; 
	/**
	 * Set by the MyAdapter constructor to the root's entries; ListFolder lists the root into a
	 * local variable of the same name instead.
	 */
	File[]files;
	LayoutInflater inflater;
	 ListView list;

		 
		 
			/**
			 * Parallel to allappname, appdis and appurl: index i in each of the four describes the
			 * same app, 16 entries each. The exit list hands three of them to CustomListAdapter
			 * and a row click reads appurl at the same position, so adding, removing or reordering
			 * an entry must be done in all four.
			 */
			Integer[] appimg = {

	            R.drawable.vl_logo_videocutter_128,	              
	            R.drawable.vl_logo_videoconverter_128,
	           R.drawable.vl_logo_photomixer_128,
	            R.drawable.vl_logo_photoshape_128,
	           R.drawable.vl_logo_photoeditor_128,
	           R.drawable.vl_logo_bdayphoto_128,
	           R.drawable.vl_logo_hindijokes_128,
	           R.drawable.vl_logo_facechager_128,
	           R.drawable.vl_logo_flash_128,
	           R.drawable.vl_logo_collage_128,
	           R.drawable.vl_logo_whatsapp_128,	
	          R.drawable.vl_logo_hindi_english_status,		          
	        R.drawable.vl_logo_gharelu_128,		
	       R.drawable.vl_logo_health_tips,		
	      R.drawable.vl_logo_gujaratiupachar,		
	     R.drawable.vl_logo_god_128,	



	     
		};
	         public static String[] allappname  = {
	  
	        "HD Video Cutter",
	       "HD Video Converter",
	       "Photo Mixer",
	       "Photo Shape Maker",
	        "Photo Editor Pro",
	        "Brithday Photo Frame",
	        "Hindi Jokes",
	        "Face Changer",
	        "Flash Alerts on Call & Sms",
	        "Photo Collage",
	        "Status for WhatsApp 2015",
	        "Hindi English Status",
	        "Gharelu Upachar in Hindi",
	        "Health Tips in Hindi",
	        "Gujarati Gharelu Upchar",
	        "HD God Wallpaper",


	
	};

	

   public static String[] appdis = {
		   "Cut HD Video with different slot",
		   "Convert Videos into Mp3 and makes it as your Ringtones or share with Friends",
		   "Mix photos to create amazing Collages with Background, Sticker and Text",
		   "You can Add Cool Shapes, Frames and Stickers in your pictures and make Awesome looks.",
		   "Photo Editor is different Effect of Photo",
		   "Make Awesome Birthday Photo With Using Variouse Frame",
		   "You can Find Amazing Jokes in Hindi",
		   "You can quickly and easily Change your Faces",
		   "Flash Alert  when Incomming call or SMS",
		   "Photo Collage is the best collage maker and photo editor",
		   "Amazing Status in Various Categories to Share on Social Network",
		   "Amazing Status in both languages Hindi and English",
		   "You can find the solution from many disease at home",
		   "Hindi and Stay Fit and Awareness for Healthy Life",
		   "You can find home Remedies in Gujarati at home",
		   "Different category of god photo",
		   
	

		   
	};
   
   /**
    * Not passed to the list adapter; a row click parses appurl[position] and opens it with
    * ACTION_VIEW, so it needs an entry for every row the list shows.
    */
   public static String[] appurl = {
	
			   "https://play.google.com/store/apps/details?id=com.sydetec.hdvideocutter",
			   "https://play.google.com/store/apps/details?id=com.sydetec.hdvideoconverter",
			   "https://play.google.com/store/apps/details?id=com.sydetec.photomixer",
			   "https://play.google.com/store/apps/details?id=com.sydetec.photoshape",
			   "https://play.google.com/store/apps/details?id=com.sydetec.smartphotoeditor",
			   "https://play.google.com/store/apps/details?id=com.sydetec.bdayphotoframe",
			   "https://play.google.com/store/apps/details?id=com.sydetec.hindijokes",
			   "https://play.google.com/store/apps/details?id=com.sydetec.funnyfaceschanger",
			   "https://play.google.com/store/apps/details?id=com.sydetec.flashoncallsms",
			   "https://play.google.com/store/apps/details?id=com.sydetec.photocollagemaker",
			   "https://play.google.com/store/apps/details?id=com.sydetec.hindistatusapp",
			   "https://play.google.com/store/apps/details?id=com.sydetec.hestatusapp",
			   "https://play.google.com/store/apps/details?id=com.sydetec.ghareluupachar",
			   "https://play.google.com/store/apps/details?id=com.sydetec.healthtips",
			   "https://play.google.com/store/apps/details?id=com.sydetec.gujaratiupachar",
			   "https://play.google.com/store/apps/details?id=com.sydetec.allgods",

	
			
	};
   
   
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folderactivity);

		// Built once here and reused for this screen's interstitial; onBackPressed builds a new
		// one for the exit screen.
		adRequest = new AdRequest.Builder().build();
		
		// Any exception while creating or loading the interstitial is swallowed, so the folder
		// screen still loads without an ad.
		try{

		interstitial = new InterstitialAd(FolderActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitial.loadAd(adRequest);
		// The listener shows the ad as soon as loading finishes, so whenever the load succeeds the
		// interstitial appears over the folder grid without further user action.
		interstitial.setAdListener(new AdListener() {
		        @Override
		        public void onAdLoaded() {
		                if (interstitial.isLoaded()) {
		                        interstitial.show();
		                }
		        }

		        @Override
		        public void onAdFailedToLoad(int errorCode) {

		        }
		});
		
		}catch (Exception e) {
			
		}


		// newfolder and addfoldericon open the same dialog with the same outcome; a change to one
		// handler has to be mirrored in the other.
		newfolder=(ImageView)findViewById(R.id.newfolder);
		newfolder.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("SdCardPath")
			@Override
			public void onClick(View v) {
				
				
				AlertDialog.Builder alert = new AlertDialog.Builder(FolderActivity.this);
                  // The dialog body is built in code: a vertical LinearLayout with a white 20sp
                  // label above a single-line input.
                  LinearLayout layout = new LinearLayout(FolderActivity.this);     
             
                  TextView tvMessage = new TextView(FolderActivity.this);
                tvMessage.setTextColor(Color.WHITE);
                tvMessage.setTextSize(20);		

               final EditText etInput = new EditText(FolderActivity.this);  
      
                tvMessage.setText("Enter Folder Name ");
             etInput.setSingleLine();

               layout.setOrientation(LinearLayout.VERTICAL);   
               layout.addView(tvMessage);   
                 layout.addView(etInput);


                 alert.setTitle("Create Folder...");
                 alert.setView(layout); 

                  alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                         dialog.cancel();
                 }
                 }); 

                 alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                  public void onClick(DialogInterface dialog, int which) {
                         String name = etInput.getText().toString();     
                         // An empty name matches the empty statement, so OK just closes the dialog
                         // and nothing is created. The text is not trimmed, so a name made only of
                         // spaces, such as "   " (length 3), goes on to create a folder.
                         if (name.length() == 0);
                         else {	
                       Intent hideVideoIntent = new Intent(FolderActivity.this, HideVideoActivity.class);
               hideVideoIntent.putExtra("foldername",name);

               hideVideoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // mkdirs creates the root, the named folder and its hidden ".Themes" subfolder in
               // one call, for example "Trips" gives Trips/.Themes under the root. Its boolean
               // result is ignored, so the screen moves on even if the folder already existed or
               // could not be made.
               File documentsdir = new File("/sdcard/.1235646432473/"+name+"/.Themes");
               documentsdir.mkdirs(); 
               // The name goes both into the "foldername" extra and into Glob.selectfolder; the
               // grid click sets only Glob.selectfolder, so the Glob value is what both routes
               // share.
               Glob.selectfolder=name;
               startActivity(hideVideoIntent);
               // finish() takes this screen off the back stack, so it is rebuilt through onCreate
               // the next time it is started.
               finish();
                         }
                 }
                 });

                 alert.show();
	}
});
		
		// Second entry point to the create-folder dialog; it builds the same views and runs the
		// same OK logic as newfolder.
		addfoldericon=(ImageView)findViewById(R.id.addfoldericon);
		addfoldericon.setOnClickListener(new OnClickListener() {
			
			@SuppressLint("SdCardPath")
			@Override
			public void onClick(View v) {
				
				
				AlertDialog.Builder alert = new AlertDialog.Builder(
						FolderActivity.this);

					
                      LinearLayout layout = new LinearLayout(FolderActivity.this);     
                
                     TextView tvMessage = new TextView(FolderActivity.this);
                   tvMessage.setTextColor(Color.WHITE);
                   tvMessage.setTextSize(20);		

                  final EditText etInput = new EditText(FolderActivity.this);  
         
                   tvMessage.setText("Enter Folder Name ");
                 etInput.setSingleLine();

                  layout.setOrientation(LinearLayout.VERTICAL);   
                  layout.addView(tvMessage);   
                    layout.addView(etInput);


                    alert.setTitle("Create Folder...");
                    alert.setView(layout); 
                    

				alert.setNegativeButton("CANCEL",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.cancel();
							}
						});

				alert.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int which) {

								String name = etInput.getText().toString();
								if (name.length() == 0);
								else {
									Intent hideVideoIntent = new Intent(
											FolderActivity.this,
											HideVideoActivity.class);
									hideVideoIntent.putExtra("foldername",
											name);
									hideVideoIntent
											.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									File documentsdir = new File(
											"/sdcard/.1235646432473/"+name+"/.Themes");
									documentsdir.mkdirs(); 
									Glob.selectfolder=name;
									startActivity(hideVideoIntent);						
									finish();
								}

							}

						});

				alert.show();
				
			}
		});
		
		
		listfolder=(GridView)findViewById(R.id.gridview);

		

			 // The scan runs off the UI thread; until it finishes the grid has no adapter and
			 // shows nothing.
			 new  ListFolder().execute();
		
		
		
		 listfolder.setOnItemClickListener(new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			// The grid shows only the root's directories, so the position indexes the adapter's
			// items, not files.
			Glob.selectfolder=((MyAdapter) parent.getAdapter()).getItem(position).name;
			
			// Unlike the create path, this intent carries no "foldername" extra; the choice
			// travels only through Glob.selectfolder.
			Intent listvideofolderwise=new Intent(getApplicationContext(), HideVideoActivity.class);
            listvideofolderwise.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(listvideofolderwise);							

			finish();
			
		}
		});
		 

	}

	
	/**
	 * Scans the root once per launch: onPreExecute shows a progress dialog, doInBackground lists
	 * the root and posts the view update to the UI thread, and onPostExecute dismisses the dialog.
	 */
	private class ListFolder extends AsyncTask<Void, Void, Void> {
	    private ProgressDialog progressDialog;


	    @Override
	    protected void onPreExecute() {
	        // The 4-argument show() gives an indeterminate dialog on the UI thread before the scan
	        // starts; onPostExecute is the only place it is dismissed.
	        progressDialog = ProgressDialog.show(FolderActivity.this, "Loding Folder", "Please wait...", true);
	        super.onPreExecute();
	    }

	    @Override
	    protected Void doInBackground(Void... params) {
	    	try{
	 		  
	 		   // The same root path is written out in both create-folder dialogs and in MyAdapter. Keep
	 		   // all four in step.
	 		   String targetPath = "/sdcard/.1235646432473/";
	 			   
	 				 File targetDirectory = new File(targetPath);
	 			   
	 			  
	 					// Creating the root first lets the first launch list an existing, empty
	 					// directory. If the directory still cannot be made or read, listFiles
	 					// gives null, files.length throws NullPointerException, the catch below
	 					// absorbs it, and neither the empty-state view nor the grid adapter is
	 					// set.
	 					targetDirectory.mkdirs();
	 					  File[] files = targetDirectory.listFiles();
	 						 // The count includes plain files as well as folders, while MyAdapter
	 						 // keeps only directories; a root that holds only files gives a
	 						 // non-zero count and an empty grid, and the empty-state view stays
	 						 // hidden.
	 						 Glob.foldercount=files.length;
	 						// Zero entries shows the "center" empty-state view instead of the grid
	 						// adapter.
	 						// Views may be touched only on the UI thread, so the result is shown there.
	 						runOnUiThread(new Runnable() {
	 						public void run() {
	 						if(Glob.foldercount==0){
	 							
	 							center=(LinearLayout)findViewById(R.id.center);
		 							center.setVisibility(View.VISIBLE);
	 						}
	 	else			 	{        				 
	      // The MyAdapter constructor lists the disk again, this time on the UI thread.
	      listfolder.setAdapter(new MyAdapter(FolderActivity.this));
	       } } });
	       }  catch ( IllegalStateException ist ) {

	       }catch ( NumberFormatException ist ) {

	       }catch ( NullPointerException ist ) {
			       
	       }
	       catch ( Exception e1 ) {		    	

	       }

	        return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        progressDialog.dismiss();
	        super.onPostExecute(result);
	    }

		}
	
	// Shows each folder of the hidden directory as a grid item
	public class MyAdapter extends BaseAdapter {
	    /**
	     * Filled once in the constructor and never refreshed; showing a changed root needs a new
	     * MyAdapter.
	     */
	    private final List<Item> mItems = new ArrayList<Item>();
	    private final LayoutInflater mInflater;

	    public MyAdapter(Context context) {
	        mInflater = LayoutInflater.from(context);

	        File rootdir= new File("/sdcard/.1235646432473");
	        // Lists the root into the activity field files.
	        files=rootdir.listFiles();
	            // Only directories become items, all with the same folder icon; their order is
	            // whatever listFiles returns, which File does not specify.
	            for (File f : files) {

	                if (f.isDirectory()){
	             mItems.add(new Item(f.getName(),R.drawable.vl_hide_folder_icon));
	      

	                }
	            }
	    }

	    public int getCount() {
	        return mItems.size();
	    }

	    /**
	     * Narrows BaseAdapter's Object return type to Item, which lets the grid click read the
	     * name after casting the adapter to MyAdapter.
	     */
	    public Item getItem(int i) {
	        return mItems.get(i);
	    }

	    public long getItemId(int i) {
	        // The id is the drawable id, which is the same for every item, so ids do not tell rows
	        // apart; use the position instead.
	        return mItems.get(i).drawableId;
	    }

	    public View getView(int i, View view, ViewGroup viewGroup) {
	    	  View v = view;
	   	 try{
	    	 
	        ImageView picture;
	        TextView name;

	        // On first use the child views are cached as tags keyed by their own view ids, so
	        // recycled views skip findViewById.
	        if (v == null) {
	            v = mInflater.inflate(R.layout.iconfolderactivity, viewGroup, false);
	            v.setTag(R.id.picture, v.findViewById(R.id.picture));
	            v.setTag(R.id.text, v.findViewById(R.id.text));
	        }

	        picture = (ImageView) v.getTag(R.id.picture);
	        name = (TextView) v.getTag(R.id.text);

	        Item item = getItem(i);

	        picture.setImageResource(item.drawableId);
	         // The typeface is loaded from the assets on every getView call, including for
	         // recycled views.
	         Typeface type = Typeface.createFromAsset(getApplicationContext().getAssets(),"euphemia.ttf");
	          name.setTypeface(type);
	       
	        name.setText(item.name);

	        return v;
	    	 }  catch ( IllegalStateException ist ) {

		       }catch ( NumberFormatException ist ) {

		       }catch ( NullPointerException ist ) {
				       
		       }
		       catch ( Exception e1 ) {
		    	   

		       }
	    	   // Reached only after an exception; it returns the recycled or partly filled view,
	    	   // or null if inflation itself failed.
	    	   return v;
	    }

	    /**
	     * Immutable pair of a folder name and the icon shown for it.
	     */
	    public class Item {
	        public final String name;
	  
	        public final int drawableId;
	  

	        Item( String name,int drawableId) {
	            this.name = name;
	            this.drawableId = drawableId;
	            
	        }
	      
	      
	    }
	    
	    

	}
	
	/**
	 * super.onBackPressed() is never called, so back never leaves directly; it swaps the grid
	 * layout for the exit layout, after which listfolder and the grid views are no longer on
	 * screen.
	 */
	@Override
	public void onBackPressed() {

	    // Every view used from here on, including layout1 and both buttons, is looked up in the
	    // exit layout just set.
	    setContentView(R.layout.exit_adview_layout);
	    try{
	    	
   	 // layout1 is assigned inside the try so that the online check below can show or hide it; it
   	 // comes first so an ad failure cannot leave it unset.
   	 layout1 = (RelativeLayout) findViewById(R.id.adView1);
	adRequest = new AdRequest.Builder().build();
	interstitial = new InterstitialAd(FolderActivity.this);
	interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	interstitial.loadAd(adRequest);
	interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	                if (interstitial.isLoaded()) {
	                        interstitial.show();
	                }
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {

	        }
	});
	    }catch (Exception e) {
	
	}	
	    
	    
	    // The banner container is shown and filled only while a network is connected or
	    // connecting; otherwise it is removed from the layout with GONE.
	    if (isOnline() == true) {
	    	layout1.setVisibility(View.VISIBLE);
	    	 try{
	    		AdView adView = new AdView(this);	    		 
	    	        adView.setAdSize(AdSize.SMART_BANNER);	    	     
	    	        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
	    	         layout1.addView(adView);
	    	     
	    	        adView.loadAd(adRequest);
	    			 
	    			 }catch (Exception e) {
	    			}	    	 
			 }else{
				 layout1.setVisibility(View.GONE);
			 }
     	 
		    btnyes=(Button)findViewById(R.id.btnyes);  
		    btnno=(Button)findViewById(R.id.btnno);
		    // CustomListAdapter gets the names, icons and descriptions; appurl is not passed but
		    // is read with the same position on click.
		    CustomListAdapter adapter=new CustomListAdapter(this, allappname, appimg,appdis);
		    list=(ListView)findViewById(android.R.id.list);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, final int position,
						long id) {

				try{

					// Each row tap starts a new interstitial that shows itself once loaded, while
					// the link below opens at once, so the ad may appear on top of or after the
					// opened page.
					interstitial = new InterstitialAd(FolderActivity.this);
					interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
					interstitial.loadAd(adRequest);
					interstitial.setAdListener(new AdListener() {
					        @Override
					        public void onAdLoaded() {
					                if (interstitial.isLoaded()) {
					                        interstitial.show();
					                }
					        }

					        @Override
					        public void onAdFailedToLoad(int errorCode) {

					        }
					});
							    
					}catch (Exception e) {							
						
					}
				

	           Uri uri = Uri.parse(appurl[position]);

           Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

           
           // ActivityNotFoundException means no installed app handles the URL; a toast is shown
           // instead of crashing.
           try {

               startActivity(myAppLinkToMarket);

           } catch (ActivityNotFoundException e) {

               Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();

           }
				
				}
				});
			btnyes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Sends a broadcast with the action "ACTION_CLOSE" before this activity
					// finishes.
					sendBroadcast(new Intent("ACTION_CLOSE"));
					
					finish();	
				}
			});
			
			btnno.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try{

						interstitial = new InterstitialAd(FolderActivity.this);
						interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
						interstitial.loadAd(adRequest);
						interstitial.setAdListener(new AdListener() {
						        @Override
						        public void onAdLoaded() {
						                if (interstitial.isLoaded()) {
						                        interstitial.show();
						                }
						        }

						        @Override
						        public void onAdFailedToLoad(int errorCode) {

						        }
						});
								    
						}catch (Exception e) {							
							
						}
					

		     	// "No" relaunches FolderActivity with CLEAR_TOP and finishes the current one, so
		     	// onCreate runs again: the grid layout returns, the root is rescanned and another
		     	// interstitial is loaded.
		     	Intent j=new Intent(getApplicationContext(),FolderActivity.class);
			    j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		   	    startActivity(j);   	    

		   	    finish();	
				}
			});
			
			
				
			}
	
	 /**
	  * True only when an active network exists and reports connected or connecting;
	  * getActiveNetworkInfo() is asked twice, once for the null check and once for the state.
	  */
	 public boolean isOnline() {
	        ConnectivityManager cm =
	            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        return cm.getActiveNetworkInfo() != null &&
	           cm.getActiveNetworkInfo().isConnectedOrConnecting();
	    }

}
