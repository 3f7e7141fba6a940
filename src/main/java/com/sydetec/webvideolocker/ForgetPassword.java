/*
 * Checks the user's security answer against the one stored under "answer" in the "QuestionAnswer"
 * preferences. A match opens LockScreenActivity and finishes this screen, a mismatch clears the
 * field and shows a toast, and an answer that is empty after trimming does nothing. onCreate also
 * loads an interstitial that shows itself once loaded and adds a banner only when a network is
 * connected. Back goes to MainScreenLockActivity instead of the previous screen.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ForgetPassword extends Activity
{
	
	
	EditText answer;
	
    /**
     * Name of the preferences file that holds the stored answer; this screen opens it in private
     * mode.
     */
    public static final String QUESTIONANSWER="QuestionAnswer"; 

    
	ImageView btnresetpasscode;
	RelativeLayout layout;
	private InterstitialAd interstitial;
	 AdRequest adRequest;
	 
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpassword);
    
        
     	layout = (RelativeLayout) findViewById(R.id.adView);
	    adRequest = new AdRequest.Builder().build();
	    
	    
	    try{

	    	interstitial = new InterstitialAd(this);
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
		
		    // Without a connected or connecting network the banner container is hidden with GONE
		    // and no AdView is created.
		    if (isOnline() == true) {
		    	layout.setVisibility(View.VISIBLE);
		    	 try{
		    		 AdView adView = new AdView(this);
		    	        adView.setAdSize(AdSize.SMART_BANNER);
		    	        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		    	        layout.addView(adView);
		    	     
		    	        adView.loadAd(adRequest);
		    			 
		    		 }catch (Exception e) {
		    		}	    	 
		
			 }else{
				 layout.setVisibility(View.GONE);
			 }
	    
	    
	    
        answer=(EditText)findViewById(R.id.answer);
        // The preferences object is stored in the static Glob field, so other code that reads
        // Glob.questionanswersharedpreferences sees this instance once this screen has run.
        Glob.questionanswersharedpreferences=getSharedPreferences(QUESTIONANSWER, MODE_PRIVATE); 
  
        btnresetpasscode=(ImageView)findViewById(R.id.resetpassword);
        btnresetpasscode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
                // Only the typed answer is trimmed and the comparison is case-sensitive: "Blue "
                // matches a stored "Blue", but "blue" does not, and a stored answer with spaces at
                // either end never matches.
                String security_answer=answer.getText().toString().trim();               
                if(security_answer.length() == 0);
                else
                {
                	// "" is returned when no answer was ever stored; since an empty input is
                	// turned away above, that case never matches.
                	String fetchanswer=Glob.questionanswersharedpreferences.getString("answer", "");
                	if(fetchanswer.equals(security_answer))
                	{
    

                    	Intent j = new Intent(getApplicationContext(),LockScreenActivity.class);
            			j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            			startActivity(j);
            			finish();
                	}
                	else
                	{
                		answer.setText(""); 
                		Toast.makeText(getApplicationContext(), "Invalid Answer!!!", Toast.LENGTH_SHORT).show();
                	}
                }

            }
        });
        
    }
    
    public boolean isOnline() {
        ConnectivityManager cm =
            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
           cm.getActiveNetworkInfo().isConnectedOrConnecting();
    }
    
    @Override
	public void onBackPressed() {

	// CLEAR_TOP removes any activities above an existing MainScreenLockActivity, and finish()
	// drops this screen, so back never returns here.
	Intent j=new Intent(getApplicationContext(),MainScreenLockActivity.class);
    j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(j);

    finish();

}
}
