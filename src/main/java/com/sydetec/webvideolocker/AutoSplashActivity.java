/*
 * Shows a splash layout for two seconds, then opens LockScreenActivity when no passcode is saved
 * and MainScreenLockActivity otherwise. It first loads the QuestionAnswer preferences into the
 * shared Glob field that the later check reads.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AutoSplashActivity extends Activity {

	
	public static final String QUESTIONANSWER = "QuestionAnswer";

	static final ComponentName broadcastReceiverCName = new ComponentName(
			"org.isbliss.coding.callguard",
			"org.isbliss.coding.callguard.CallStateChanged");
	private PackageManager pm;

	static final ComponentName deviceAdminReceiverCName = new ComponentName(
			"com.sydetec.webvideolocker", "com.sydetec.webvideolocker.BindDeviceAdmin");

	private static final int REQUEST_CODE_ENABLE_ADMIN = 1;

	private int enabledState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The background thread reads this shared field, so it is set before the thread starts.
		Glob.questionanswersharedpreferences = getSharedPreferences(QUESTIONANSWER, MODE_PRIVATE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.autosplash);

		Thread background = new Thread() {
			public void run() {
				try {
					// Sleeping happens on a background thread so the splash keeps drawing; an
					// interrupt is swallowed and no next screen starts.
					sleep(2 * 1000);

					String passcode = Glob.questionanswersharedpreferences.getString("passcode", "");
					// The default empty string covers both a missing key and an empty stored
					// value.
					if (passcode.equals("")) {
						Intent intent = new Intent(getApplicationContext(),LockScreenActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(getApplicationContext(),MainScreenLockActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					}
				} catch (Exception e) {
				}
			}
		};
		background.start();
	}
}
