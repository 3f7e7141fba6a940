/*
 * Runs a four-digit PIN lock screen. The ten digit keys, Back and Clear build a code in
 * Glob.passcode, and four dot images show how many digits have been entered. The fourth digit
 * compares the code with the "passcode" string in the QuestionAnswer preferences: a match opens
 * FolderActivity and finishes this screen, and a mismatch shakes the dot row and empties the dots.
 * The empty or filled state of the dots is the only record of position, so Glob.passcode and the
 * dot drawables must always change together. Other buttons load an interstitial ad, share or open
 * store links, open the forgot-password and about screens, and Back broadcasts "ACTION_CLOSE"
 * before finishing.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainScreenLockActivity extends Activity {
	ImageView aboutus;
	ImageView btn0;
	ImageView btn1;
	ImageView btn2;
	ImageView btn3;
	ImageView btn4;
	ImageView btn5;
	ImageView btn6;
	ImageView btn7;
	ImageView btn8;
	ImageView btn9;
	ImageView btnback;
	ImageView btnclear;
	ImageView bshareapp;
	ImageView brateus;
	ImageView bmoreapp;
	/**
	 * A dot whose drawable is null is an empty slot. The handlers test dot1 to dot4 in that order,
	 * so the first null dot is where the next digit goes, and the number of filled dots matches
	 * the length of Glob.passcode.
	 */
	ImageView dot1;
	ImageView dot2;
	ImageView dot3;
	ImageView dot4;
	Button forgetpassword;
	Animation animAlpha;
	/**
	 * Name of the private preferences file that holds the stored code under the key "passcode".
	 */
	public static final String QUESTIONANSWER = "QuestionAnswer";

	/**
	 * Built once in onCreate and reused by the forgot-password click for its second ad load.
	 */
	AdRequest adRequest;
	/**
	 * Replaced by a new instance on each ad request, so the listener callbacks act on whichever
	 * instance was assigned last.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainlockscreenactivity);

		adRequest = new AdRequest.Builder().build();
		// Any exception from ad setup is caught and ignored, so onCreate still goes on to wire up
		// the keypad and the other buttons.
		try {
			interstitial = new InterstitialAd(MainScreenLockActivity.this);
			interstitial
					.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			interstitial.loadAd(adRequest);

			// The listener shows the ad as soon as it has loaded, over the lock screen. A failed
			// load does nothing, so the keypad stays usable without an ad.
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
		} catch (Exception e) {

		}

		animAlpha = AnimationUtils.loadAnimation(this, R.anim.vl_anim_alpha);
		// This static must be assigned before any digit handler runs, because the fourth digit
		// reads the stored "passcode" through it.
		Glob.questionanswersharedpreferences = getSharedPreferences(
				QUESTIONANSWER, MODE_PRIVATE);
		forgetpassword = (Button) findViewById(R.id.forgotpassword);
		// Requests a fresh interstitial, then immediately opens ForgetPassword and finishes this
		// screen, without waiting for the ad to load.
		forgetpassword.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					interstitial = new InterstitialAd(MainScreenLockActivity.this);
					interstitial
							.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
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
				} catch (Exception e) {

				}
				// finish() after startActivity removes this lock screen once the forgot-password
				// screen has been launched.
				Intent intent = new Intent(getApplicationContext(),
						ForgetPassword.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
		bshareapp = (ImageView) findViewById(R.id.share);
		brateus = (ImageView) findViewById(R.id.rateus);
		bmoreapp = (ImageView) findViewById(R.id.more);
		aboutus = (ImageView) findViewById(R.id.aboutus);

		bshareapp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Glob.store_link is appended with no separator, and the rate button parses the
				// same value as a Uri. It must therefore be a complete link that also reads
				// correctly at the end of this text.
				String selectedText = "Hey! Check Out Video Locker Pro, Lock your Sensitive Video with Video Locker Pro!!"
						+ Glob.store_link;

				// ACTION_SEND with type text/plain lets the system offer the apps that accept
				// plain text; the share text carries the store link at its end.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
				startActivity(sendIntent);

			}
		});
		brateus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// If no installed app can open the link, startActivity throws
				// ActivityNotFoundException, which is turned into a toast instead of a crash.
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
		bmoreapp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a fixed developer page on the Play Store, with the same toast fallback as
				// the rate button.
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

		aboutus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(getApplicationContext(),
						AboutUsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Sets the static Glob.aboutno to 3 before the about screen starts; nothing in
				// this class reads it.
				Glob.aboutno = 3;
				startActivity(intent);
				finish();

			}
		});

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
		btnback = (ImageView) findViewById(R.id.imageView11);
		btnclear = (ImageView) findViewById(R.id.imageView12);

		// Starting with all four dots empty makes the first key press take the dot1 branch, which
		// also resets Glob.passcode.
		dot1.setImageDrawable(null);
		dot2.setImageDrawable(null);
		dot3.setImageDrawable(null);
		dot4.setImageDrawable(null);

		// Each digit key runs the same ladder: it fills the first empty dot, then either starts
		// Glob.passcode (at dot1) or appends its digit. Keying 1, 2, 3, 4 gives "1", "12", "123"
		// and "1234", and only the dot4 branch checks the code.
		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {

					dot1.setImageResource(R.drawable.vl_onefoureicon1);

					// Assigning here, not appending, is what discards a failed attempt. After a
					// mismatch the dots are emptied but Glob.passcode still holds four digits, and
					// this line replaces them.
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
					// The stored code is read on every fourth digit, so a changed preference takes
					// effect on the next attempt without reopening this screen.
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						// On a match, the folder screen is started before this activity finishes,
						// so the lock screen is not left beneath it.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();
					}

					else {
						// On a mismatch, all dots are emptied, so the next key press lands in the
						// dot1 branch and starts a new code.
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Key 2 uses the same ladder with "2"; entering 2, 2, 2, 2 builds "2222" before the
		// comparison.
		btn2.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Key 3 with dot1 and dot2 already filled as "12" fills dot3 and turns the code into
		// "123".
		btn3.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Key 4 after "93" has been entered fills dot3 and makes the code "934"; nothing is
		// compared until a fourth dot is filled.
		btn4.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Every key writes the same static Glob.passcode, so digits from different keys combine:
		// pressing 1 then 5 gives "15".
		btn5.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Key 6 sets the dot image and updates the code in the same click, which keeps the
		// filled-dot count equal to the code length between clicks.
		btn6.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Only the dot4 branch reads the preferences, so no feedback about correctness is given
		// until the fourth digit is entered.
		btn7.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// The comparison uses String.equals, so a stored value with extra characters, such as a
		// trailing space, never equals a four-digit entry.
		btn8.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// As in the other keys, the success path launches the folder screen while this activity is
		// still alive and only then finishes it.
		btn9.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// The code is compared as text, so a leading 0 counts: "0123" matches only a stored
		// "0123", not "123".
		btn0.setOnClickListener(new OnClickListener() {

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
					String fetchpasscode = Glob.questionanswersharedpreferences
							.getString("passcode", "");

					if (Glob.passcode.equals(fetchpasscode))

					{

						Intent intent = new Intent(getApplicationContext(),
								FolderActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						MainScreenLockActivity.this.finish();

					}

					else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}
			}
		});
		// Back removes the last digit. It finds the highest filled dot, checking dot4 down to
		// dot1, and cuts Glob.passcode to one character fewer than that dot's position. With three
		// dots filled and "123" entered, dot4 is empty and dot3 is not, so the code becomes "12"
		// and dot3 is cleared.
		btnback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot4.getDrawable() == null) {

					if (dot3.getDrawable() == null) {

						if (dot2.getDrawable() == null) {

							// With no dot filled there is nothing to remove, so Back only
							// vibrates.
							if (dot1.getDrawable() == null) {

							} else {
								Glob.passcode = "";
								dot1.setImageDrawable(null);
							}

						} else {

							// substring(0, 1) requires Glob.passcode to hold at least one
							// character. That holds as long as every dot change is paired with a
							// code change, as it is in the digit handlers.
							Glob.passcode = Glob.passcode.substring(0, 1);

							dot2.setImageDrawable(null);
						}

					} else {

						Glob.passcode = Glob.passcode.substring(0, 2);

						dot3.setImageDrawable(null);
					}
				} else {

					Glob.passcode = Glob.passcode.substring(0, 3);

					dot4.setImageDrawable(null);
				}

			}
		});
		// Clear empties all four dots and the code together, returning to the state onCreate sets
		// up.
		btnclear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				dot1.setImageDrawable(null);
				dot2.setImageDrawable(null);
				dot3.setImageDrawable(null);
				dot4.setImageDrawable(null);
				Glob.passcode = "";
			}
		});
	}

	/**
	 * Vibrates briefly on every key press.
	 */
	protected void vibrateOnKeyPress() {
		// Vibrates for 100 milliseconds on each key as tactile feedback; Android requires the
		// VIBRATE permission for this call.
		Vibrator vibrato = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrato.vibrate(100);

	}

	/**
	 * Broadcasts ACTION_CLOSE and finishes.
	 */
	public void onBackPressed() {
		// Replaces the default Back handling: it sends a broadcast with action "ACTION_CLOSE", so
		// any receiver registered for that action can react, then finishes this screen.
		Intent broadCast = new Intent("ACTION_CLOSE");
		sendBroadcast(broadCast);
		finish();
	}

	/**
	 * its animating dot Layout.
	 */
	protected void animationdot() {
		// The Thread is never started. runOnUiThread runs its run() as a plain Runnable on the UI
		// thread, where starting a view animation is allowed.
		Thread thread = new Thread() {
			public void run() {
				Animation animation = AnimationUtils.loadAnimation(
						MainScreenLockActivity.this, R.anim.vl_shake);
				// Shakes the layout that holds all four dots, using the vl_shake animation, as
				// feedback for a wrong code.
				findViewById(R.id.dotlayout).startAnimation(animation);

			}

		};
		runOnUiThread(thread);
	}
}
