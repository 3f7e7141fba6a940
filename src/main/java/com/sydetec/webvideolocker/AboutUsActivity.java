/*
 * Shows a static info screen. Pressing back returns to the screen picked by the shared
 * Glob.aboutno value and resets it to 0.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AboutUsActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.info_activity);
	}
	
	@Override
	public void onBackPressed() {
		// A value of 1 returns to LockScreenActivity, 2 to ConfirmLockScreenActivity, and any
		// other value to MainScreenLockActivity; each branch clears the activities above the
		// target and finishes this one.
		if(Glob.aboutno==1){
			Intent intent = new Intent(getApplicationContext(),LockScreenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			Glob.aboutno=0;
			finish();
		} else if(Glob.aboutno==2){
			Intent intent = new Intent(getApplicationContext(),ConfirmLockScreenActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			Glob.aboutno=0;
			finish();
		}
		else{ 
		Intent intent = new Intent(getApplicationContext(),MainScreenLockActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		Glob.aboutno=0;
		finish();
		}
	}
}
