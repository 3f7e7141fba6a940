/*
 * Runs the second step of setting a four-digit passcode, where the user types the code again and
 * it is checked against Glob.passcode. Each digit key fills the first empty dot and writes to the
 * shared static Glob.confirmpasscode. The fourth digit triggers the comparison: a match opens
 * SecurityQuestionActivity and closes this screen, and a mismatch shakes the dot row and empties
 * the dots. Whether each dot has a drawable is the only record of how many digits have been
 * entered, so the digit, back and clear keys all read and reset the dots in step with the string.
 * Share, rate, more-apps and about icons sit beside the keypad.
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
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

public class ConfirmLockScreenActivity extends Activity {
	/**
	 * Loaded in onCreate from vl_anim_alpha; nothing else in this class reads it.
	 */
	Animation animAlpha;
	ImageView bshareapp;
	ImageView brateus;
	ImageView bmoreapp;
	ImageView aboutus;
	/**
	 * The four entry indicators. A null drawable means "empty", and they fill strictly from dot1
	 * to dot4.
	 */
	ImageView dot1, dot2, dot3, dot4;
	/**
	 * btnback deletes the last digit and btnclear empties the entry; the others are the digits 0
	 * to 9.
	 */
	ImageView btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9,
			btnback, btnclear;

	/**
	 * Wires every view and listener in one pass; the activity holds no state of its own beyond
	 * these view references, because the entered digits live in Glob.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confomlockscreenactivity);
		animAlpha = AnimationUtils.loadAnimation(this, R.anim.vl_anim_alpha);
		bshareapp = (ImageView) findViewById(R.id.share);
		brateus = (ImageView) findViewById(R.id.rateus);
		bmoreapp = (ImageView) findViewById(R.id.more);
		aboutus = (ImageView) findViewById(R.id.aboutus);

		// Sends the share text through ACTION_SEND with type text/plain and no chooser, so the
		// system decides how to present the matching apps.
		bshareapp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Glob.store_link is appended directly after "!!" with no separator.
				String selectedText = "Hey! Check Out Video Locker Pro, Lock your Sensitive Video with Video Locker Pro!!"
						+ Glob.store_link;
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
				startActivity(sendIntent);
			}
		});
		// Opens Glob.store_link with ACTION_VIEW.
		brateus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The same Glob.store_link value used as share text is parsed here as the link
				// to open.
				Uri uri = Uri.parse(Glob.store_link);

				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// startActivity throws ActivityNotFoundException when no installed app handles the
				// URI; catching it shows a toast instead of crashing.
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(),
							" unable to find market app", Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		// Same pattern as the rate button, but with a fixed developer-page URI instead of
		// Glob.store_link.
		bmoreapp.setOnClickListener(new OnClickListener() {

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
		aboutus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						AboutUsActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing AboutUsActivity in the task and
				// removes the activities above it, rather than stacking a new copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Written before startActivity so the shared value is already set when
				// AboutUsActivity starts.
				Glob.aboutno = 2;
				startActivity(intent);
				// Finishes this screen, so returning from the about page does not land back on a
				// half-entered confirmation.
				ConfirmLockScreenActivity.this.finish();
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

		// Starts every visit with an empty entry. Without this the digit handlers could see a dot
		// as already filled and append to the wrong position.
		dot1.setImageDrawable(null);
		dot2.setImageDrawable(null);
		dot3.setImageDrawable(null);
		dot4.setImageDrawable(null);

		// 1
		btn1.setOnClickListener(new OnClickListener() {

			// Digit handler pattern shared by all ten keys. The if/else chain picks the first
			// empty dot. When all four are filled, no branch runs and the press only vibrates.
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					// Filling dot1 assigns instead of appending, which also discards any digits
					// left in Glob.confirmpasscode from an earlier failed attempt.
					Glob.confirmpasscode = "1";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "1";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "1";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "1";
					// Glob.passcode must be non-null here because equals is called on it. Example:
					// passcode "4821" and keys 4, 8, 2, 1 build "4", "48", "482", then "4821",
					// which matches.
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						// Clears any activities above an existing SecurityQuestionActivity, and
						// finish() then removes this screen, so Back does not return to the
						// keypad.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						// On a mismatch the row shakes and the dots empty. Glob.confirmpasscode
						// keeps the wrong four digits until the next digit press overwrites it
						// through the dot1 branch.
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 2
		btn2.setOnClickListener(new OnClickListener() {

			// Same flow as key 1 with "2". Example: pressing 2 with dot1 and dot2 filled as "71"
			// fills dot3 and makes "712".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "2";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "2";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "2";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "2";

					// Comparison only happens on the fourth digit, so a partial code can never
					// match, even if Glob.passcode is shorter.
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 3
		btn3.setOnClickListener(new OnClickListener() {

			// Same flow with "3"; the digit is always appended as a one-character string, so the
			// length of the code tracks the number of filled dots.
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "3";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "3";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "3";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "3";
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 4
		btn4.setOnClickListener(new OnClickListener() {

			// Same flow with "4".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "4";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "4";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "4";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "4";
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 5
		btn5.setOnClickListener(new OnClickListener() {

			// Same flow with "5".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "5";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "5";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "5";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "5";

					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 6
		btn6.setOnClickListener(new OnClickListener() {

			// Same flow with "6".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "6";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "6";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "6";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "6";

					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {

						// The shake is started before the dots are emptied. Since this click runs
						// on the UI thread, runOnUiThread inside animationdot starts it at once.
						animationdot();

						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 7
		btn7.setOnClickListener(new OnClickListener() {

			// Same flow with "7".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "7";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "7";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "7";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "7";
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 8
		btn8.setOnClickListener(new OnClickListener() {

			// Same flow with "8".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "8";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "8";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "8";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "8";

					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 9
		btn9.setOnClickListener(new OnClickListener() {

			// Same flow with "9".
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "9";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "9";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "9";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "9";
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// 0
		btn0.setOnClickListener(new OnClickListener() {

			// Same flow with "0"; "0" is concatenated as text, so a leading zero such as "0123" is
			// kept.
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				if (dot1.getDrawable() == null) {
					dot1.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = "0";
				} else if (dot2.getDrawable() == null) {
					dot2.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "0";
				} else if (dot3.getDrawable() == null) {
					dot3.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "0";
				} else if (dot4.getDrawable() == null) {
					dot4.setImageResource(R.drawable.vl_onefoureicon1);
					Glob.confirmpasscode = Glob.confirmpasscode + "0";
					if (Glob.passcode.equals(Glob.confirmpasscode)) {
						Intent intent = new Intent(getApplicationContext(),
								SecurityQuestionActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();

					} else {
						animationdot();
						dot1.setImageDrawable(null);
						dot2.setImageDrawable(null);
						dot3.setImageDrawable(null);
						dot4.setImageDrawable(null);
					}
				}

			}
		});
		// back: removes the last entered digit
		btnback.setOnClickListener(new OnClickListener() {

			// Walks from dot4 back to dot1 to find the last filled dot, then empties it and cuts
			// the string to the digits still shown.
			@Override
			public void onClick(View v) {
				vibrateOnKeyPress();
				// substring(0, n) keeps the first n characters, so Glob.confirmpasscode must hold
				// at least as many characters as there are filled dots, or substring throws.
				// Example: "592" with dot3 filled becomes "59".
				if (dot4.getDrawable() == null) {
					if (dot3.getDrawable() == null) {
						if (dot2.getDrawable() == null) {
							// With all four dots empty, nothing changes, so Back on an empty entry
							// is a no-op apart from the vibration.
							if (dot1.getDrawable() != null) {
								Glob.confirmpasscode = "";
								dot1.setImageDrawable(null);
							}
						} else {
							Glob.confirmpasscode = Glob.confirmpasscode
									.substring(0, 1);
							dot2.setImageDrawable(null);
						}
					} else {
						Glob.confirmpasscode = Glob.confirmpasscode.substring(
								0, 2);
						dot3.setImageDrawable(null);
					}
				} else {
					Glob.confirmpasscode = Glob.confirmpasscode
							.substring(0, 3);
					dot4.setImageDrawable(null);
				}
			}
		});
		// clear: empties the whole entry
		btnclear.setOnClickListener(new OnClickListener() {

			// Resets both the dots and the string together; unlike the other keypad keys, it does
			// not vibrate.
			@Override
			public void onClick(View v) {
				dot1.setImageDrawable(null);
				dot2.setImageDrawable(null);
				dot3.setImageDrawable(null);
				dot4.setImageDrawable(null);
				Glob.confirmpasscode = "";
			}
		});
	}

	/**
	 * Called at the start of each digit and back press for tactile feedback. The Vibrator comes
	 * from the system service, and vibrate(100) buzzes for 100 milliseconds, which requires the
	 * VIBRATE permission.
	 */
	protected void vibrateOnKeyPress() {
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		v.vibrate(100);

	}

	/**
	 * The Thread subclass is only passed to runOnUiThread as a Runnable and is never started, so
	 * run() executes on the UI thread, immediately when called from a click handler. It loads
	 * vl_shake on each call and applies it to the view with id dotlayout.
	 */
	protected void animationdot() {
		Thread uiThread;
		uiThread = new Thread() {
			@Override
			public void run() {
				Animation shake = AnimationUtils.loadAnimation(
						ConfirmLockScreenActivity.this, R.anim.vl_shake);
				findViewById(R.id.dotlayout).startAnimation(shake);
			}
		};
		runOnUiThread(uiThread);
	}

	@Override
	public void onBackPressed() {
		// Sends a broadcast with the action string "ACTION_CLOSE" to any receiver registered for
		// it, then finishes. Back from the keypad therefore does more than leave this screen.
		sendBroadcast(new Intent("ACTION_CLOSE"));
		finish();
	}
}
