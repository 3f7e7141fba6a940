/*
 * Shows a four-digit passcode entry screen with four dot indicators and a 0–9 keypad, plus share,
 * rate, more-apps and about buttons. Entry state lives in two places that must stay in step: which
 * dots have a drawable, and the digit string in the static Glob.passcode. Each digit key fills the
 * first empty dot and appends its digit. The fourth digit starts ConfirmLockScreenActivity and
 * finishes this screen, leaving the full code in Glob.passcode. The back key drops the last digit,
 * clear drops all, and the system back button broadcasts "ACTION_CLOSE" before finishing.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

public class LockScreenActivity extends Activity {

	Animation animAlpha;
	ImageView bshareapp, brateus, bmoreapp, aboutus;
	ListView list;
	/**
	 * Index i of allappname, appdis, appurl and appimg all describe the same entry, and each array
	 * holds ten items, so adding or removing an app means editing all four at the same position.
	 */
	public static String[] allappname = { "Photo Editor Pro", "Face Changer",
			"Flash Alerts on Call & Sms", "Photo Collage",
			"Status for WhatsApp 2015", "Hindi English Status","Gharelu Upachar in Hindi","Health Tips in Hindi","Gujarati Gharelu Upchar","HD God Wallpaper" };
	public static String[] appdis = {
			"Photo Editor is different Effect of Photo",
			"You can quickly and easily Change your Faces",
			"Flash Alert  when Incomming call or SMS",
			"Photo Collage is the best collage maker and photo editor",
			"Amazing Status in Various Categories to Share on Social Network",
			"Amazing Status in both languages Hindi and English",
			"You can find the solution from many disease at home","Hindi and Stay Fit and Awareness for Healthy Life","You can find home Remedies in Gujarati at home","Different category of god photo" };
	public static String[] appurl = {
			"https://play.google.com/store/apps/details?id=com.sydetec.smartphotoeditor",
			"https://play.google.com/store/apps/details?id=com.sydetec.funnyfaceschanger",
			"https://play.google.com/store/apps/details?id=com.sydetec.flashoncallsms",
			"https://play.google.com/store/apps/details?id=com.sydetec.photocollagemaker",
			"https://play.google.com/store/apps/details?id=com.sydetec.hindistatusapp",
			"https://play.google.com/store/apps/details?id=com.sydetec.hestatusapp",
			"https://play.google.com/store/apps/details?id=com.sydetec.ghareluupachar",
			"https://play.google.com/store/apps/details?id=com.sydetec.healthtips",
			"https://play.google.com/store/apps/details?id=com.sydetec.gujaratiupachar",
			"https://play.google.com/store/apps/details?id=com.sydetec.allgods" };

	Integer[] appimg = {
			R.drawable.vl_logo_photoeditor_128,
			R.drawable.vl_logo_facechager_128,
			R.drawable.vl_logo_flash_128,
			R.drawable.vl_logo_collage_128,
			R.drawable.vl_logo_whatsapp_128,
			R.drawable.vl_logo_hindi_english_status,
			R.drawable.vl_logo_gharelu_128,
			R.drawable.vl_logo_health_tips,
			R.drawable.vl_logo_gujaratiupachar,
			R.drawable.vl_logo_god_128 };
	/**
	 * A dot with a null drawable counts as empty; the dots always fill from dot1 upward, so the
	 * count of filled dots equals the number of digits entered.
	 */
	ImageView dot1, dot2, dot3, dot4, btn0, btn1, btn2, btn3, btn4, btn5, btn6,
			btn7, btn8, btn9, btnback, btnclear;
	Button btnno, btnyes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lockscreenactivity);
		animAlpha = AnimationUtils.loadAnimation(this, R.anim.vl_anim_alpha);
		// The casts assume these ids are ImageViews in the lockscreenactivity layout; a different
		// widget type there throws ClassCastException here.
		bshareapp = (ImageView) findViewById(R.id.share);
		brateus = (ImageView) findViewById(R.id.rateus);
		bmoreapp = (ImageView) findViewById(R.id.more);
		aboutus = (ImageView) findViewById(R.id.aboutus);

		// Builds an ACTION_SEND intent with plain text, so the system lets the user pick any app
		// that accepts shared text.
		bshareapp.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Glob.store_link is appended straight after "!!" with no space between them.
				String selectedText = "Hey! Check Out Video Locker Pro, Lock your Sensitive Video with Video Locker Pro!!"
						+ Glob.store_link;

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
				startActivity(sendIntent);

			}
		});
		// Opens Glob.store_link with ACTION_VIEW; when no installed app can handle the URI, the
		// catch shows a toast instead of crashing.
		brateus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Glob.store_link is parsed as the market link here, so it must hold a full URI
				// for this to open anything.
				Uri uri = Uri.parse(Glob.store_link);
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {

					Toast.makeText(getApplicationContext(),
							" unable to find market app", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

		// Same pattern as the rate button, but with a fixed developer-page URL on the Play Store
		// instead of Glob.store_link.
		bmoreapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=Example%20Studio&hl=en");
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {

					Toast.makeText(getApplicationContext(),
							" unable to find market app", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		
		// Sets the shared Glob.aboutno flag to 1 before starting AboutUsActivity, then finishes
		// this screen so it is not left behind the about page.
		aboutus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), AboutUsActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Glob.aboutno=1;
				startActivity(i);
				finish();
			}
		});

		// The ids "sceond" and "foure" must match the layout exactly as spelled.
		dot1 = (ImageView) findViewById(R.id.first);
		dot2 = (ImageView) findViewById(R.id.sceond);
		dot3 = (ImageView) findViewById(R.id.third);
		dot4 = (ImageView) findViewById(R.id.foure);

		btn0 = (ImageView) findViewById(R.id.imageView0);
		btn1 = (ImageView) findViewById(R.id.imageView1);
		btn2 = (ImageView) findViewById(R.id.imageView2);
		btn3 = (ImageView) findViewById(R.id.imageView3);
		btn4 = (ImageView) findViewById(R.id.imageView4);
		btn5 = (ImageView) findViewById(R.id.imageView5);
		btn6 = (ImageView) findViewById(R.id.imageView6);
		btn7 = (ImageView) findViewById(R.id.imageView7);
		btn8 = (ImageView) findViewById(R.id.imageView8);
		btn9 = (ImageView) findViewById(R.id.imageView9);
		// The back-digit and clear keys use ids imageView11 and imageView12.
		btnback = (ImageView) findViewById(R.id.imageView11);
		btnclear = (ImageView) findViewById(R.id.imageView12);

		// Clearing all four dots at start makes every key handler see an empty entry, so the first
		// digit typed resets Glob.passcode rather than appending to a leftover value.
		dot1.setImageDrawable(null);
		dot2.setImageDrawable(null);
		dot3.setImageDrawable(null);
		dot4.setImageDrawable(null);
		// vibrateOnKeyPress runs first on every key press, so each tap, not only a wrong one, gives
		// a short vibration.
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				// The else-if chain picks the first empty dot. An empty dot1 means a fresh entry,
				// so the code is assigned "1" rather than appended, dropping any earlier value.
				// Example: after 2, 5, 8 the string is "258"; pressing 1 fills dot4, makes "2581"
				// and moves on. With all four dots already full, no branch runs.
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "1";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "1";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "1";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "1";
					// Only the fourth digit leaves the screen; the code is complete in
					// Glob.passcode before the next activity starts.
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					// CLEAR_TOP clears any activities above an existing ConfirmLockScreenActivity
					// in the task. finish() then removes this screen, so pressing back on the
					// confirm screen does not return here.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		// Same steps as the key 1 handler, with digit 2. The ten digit handlers differ only in the
		// character they write, so a change to the entry flow must be made in all ten.
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "2";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "2";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "2";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "2";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		// Digit 3 handler, identical in flow to the key 1 handler.
		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "3";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "3";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "3";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "3";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});

		// Digit 4 handler, identical in flow to the key 1 handler.
		btn4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "4";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "4";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "4";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "4";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}

		});
		// Digit 5 handler, identical in flow to the key 1 handler.
		btn5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "5";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "5";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "5";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "5";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		// Digit 6 handler, identical in flow to the key 1 handler.
		btn6.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "6";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "6";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "6";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "6";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		// Digit 7 handler, identical in flow to the key 1 handler.
		btn7.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "7";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "7";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "7";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "7";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		// Digit 8 handler, identical in flow to the key 1 handler.
		btn8.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "8";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "8";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "8";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "8";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}

		});
		// Digit 9 handler, identical in flow to the key 1 handler.
		btn9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "9";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "9";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "9";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "9";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}

		});
		// Digit 0 handler; it writes the character "0", so a leading zero is kept, as in "0123".
		btn0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = "0";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "0";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "0";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.passcode = Glob.passcode + "0";
					Intent i = new Intent(getApplicationContext(),
							ConfirmLockScreenActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}

		});
		btnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				// Searches from dot4 down for the last filled dot, empties it, and cuts
				// Glob.passcode to the number of dots still filled. Example: with "4071" and all
				// dots filled, dot4 is cleared and the string becomes "407". substring needs the
				// string to be at least that long, which the digit handlers keep by adding one
				// character per filled dot.
				if (dot4.getDrawable() == null) {
					if (dot3.getDrawable() == null) {
						if (dot2.getDrawable() == null) {
							// With every dot already empty, the back key changes nothing apart
							// from the vibration.
							if (dot1.getDrawable() != null) {
								Glob.passcode = "";
								dot1.setImageDrawable(null);
							}
						} else {
							// Only dot1 stays filled, so one character is kept.
							Glob.passcode = Glob.passcode.substring(0, 1);
							dot2.setImageDrawable(null);
						}
					} else {
						// Two dots stay filled, so the first two characters are kept.
						Glob.passcode = Glob.passcode.substring(0, 2);
						dot3.setImageDrawable(null);
					}
				} else {
					Glob.passcode = Glob.passcode.substring(0, 3);
					dot4.setImageDrawable(null);
				}

			}
		});

		btnclear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				// Emptying all dots together with resetting the string keeps the dots and
				// Glob.passcode in step, so the next digit starts a fresh code at dot1.
				dot1.setImageDrawable(null);
				dot2.setImageDrawable(null);
				dot3.setImageDrawable(null);
				dot4.setImageDrawable(null);
				Glob.passcode = "";

			}
		});

	}

	/**
	 * Gets the system vibrator service and requests a 100 ms pulse. The platform requires the
	 * VIBRATE permission in the manifest for this call.
	 */
	protected void vibrateOnKeyPress() {
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(100);
	}

	/**
	 * Replaces the default back handling without calling super. It sends a broadcast whose action
	 * is the plain string "ACTION_CLOSE", which reaches receivers registered for that exact
	 * string, and then finishes this screen.
	 */
	@Override
	public void onBackPressed() {

		Intent intent = new Intent("ACTION_CLOSE");
		sendBroadcast(intent);
		finish();

	}
}
