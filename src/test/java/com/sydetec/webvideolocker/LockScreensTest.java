/*
 * Drives the keypad screens by clicking their digit, back and clear keys. It then checks the dots,
 * Glob.passcode and Glob.confirmpasscode, the QuestionAnswer preferences, toasts, and the next
 * started activity. The tests cover the splash choosing set-up or unlock, choosing and confirming
 * a passcode, saving it with the answer, unlocking, and resetting through the answer.
 */
package com.sydetec.webvideolocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 8: start, passcode set-up, security answer, unlock, forgotten passcode, links, about. */
public class LockScreensTest extends AppTestBase {
	/**
	 * Index n holds key n's id, so press() can look a digit up as its character minus '0'.
	 */
	static final int[] DIGITS = { R.id.imageView0, R.id.imageView1, R.id.imageView2, R.id.imageView3,
			R.id.imageView4, R.id.imageView5, R.id.imageView6, R.id.imageView7, R.id.imageView8,
			R.id.imageView9 };
	static final int[] DOTS = { R.id.first, R.id.sceond, R.id.third, R.id.foure };

	static SharedPreferences preferences() {
		// Mode 0 is MODE_PRIVATE, and the name must equal SecurityQuestionActivity.QUESTIONANSWER
		// so the tests see what the app stores.
		return RuntimeEnvironment.getApplication().getSharedPreferences("QuestionAnswer", 0);
	}

	/** Digits press their keys; 'b' is the back key and 'c' the clear key. */
	static void press(Activity activity, String keys) {
		for (char key : keys.toCharArray()) {
			// For example, "190b" clicks 1, 9 and 0 and then back; only digits, 'b' and 'c' are
			// valid keys.
			int id = key == 'b' ? R.id.imageView11 : key == 'c' ? R.id.imageView12 : DIGITS[key - '0'];
			activity.findViewById(id).performClick();
		}
	}

	static int filledDots(Activity activity) {
		int filled = 0;
		for (int dot : DOTS) {
			// A dot counts as filled when its ImageView holds any drawable.
			if (((ImageView) activity.findViewById(dot)).getDrawable() != null) {
				filled++;
			}
		}
		return filled;
	}

	static String afterSplash() throws InterruptedException {
		AutoSplashActivity splash = start(AutoSplashActivity.class);
		Intent next = null;
		// The splash moves on after a delay, so this polls every 100 ms for up to about 6 seconds;
		// if nothing starts, the last line fails the test.
		for (int i = 0; i < 60 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next.getComponent().getClassName();
	}

	static void assertShookAndCleared(Activity activity) {
		// After a wrong code, every dot is empty, an animation is set on the dot row, and no
		// screen opens.
		assertEquals(0, filledDots(activity));
		assertNotNull(activity.findViewById(R.id.dotlayout).getAnimation());
		openedNothing(activity);
	}

	@Test
	public void startOpensLockScreenUntilAPasscodeIsStored() throws Exception {
		// With no stored passcode the splash leads to the set-up keypad; once "passcode" is saved,
		// it leads to the unlock keypad.
		assertEquals(LockScreenActivity.class.getName(), afterSplash());
		preferences().edit().putString("passcode", "1904").commit();
		assertEquals(MainScreenLockActivity.class.getName(), afterSplash());
	}

	@Test
	public void digitsFillDotsInOrderAndTheFourthOpensConfirmation() {
		LockScreenActivity screen = start(LockScreenActivity.class);
		press(screen, "19");
		assertEquals(2, filledDots(screen));
		// The fourth digit completes "1904" in Glob.passcode, opens confirmation and finishes this
		// screen.
		press(screen, "04");
		assertEquals("1904", Glob.passcode);
		opened(screen, ConfirmLockScreenActivity.class);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backKeyDropsTheLastDigitAndClearKeyEmptiesAll() {
		LockScreenActivity screen = start(LockScreenActivity.class);
		// "190b" leaves "19" and "bb" empties it. "b27c" shows that back on an empty code has no
		// effect and that clear drops the 27. The final "5" shows typing resumes.
		press(screen, "190b");
		assertEquals(2, filledDots(screen));
		assertEquals("19", Glob.passcode);
		press(screen, "bb");
		assertEquals(0, filledDots(screen));
		assertEquals("", Glob.passcode);
		press(screen, "b27c");
		assertEquals(0, filledDots(screen));
		assertEquals("", Glob.passcode);
		press(screen, "5");
		assertEquals("5", Glob.passcode);
	}

	@Test
	public void matchingConfirmationOpensSecurityQuestion() {
		Glob.passcode = "1904";
		ConfirmLockScreenActivity screen = start(ConfirmLockScreenActivity.class);
		press(screen, "1904");
		opened(screen, SecurityQuestionActivity.class);
	}

	@Test
	public void wrongConfirmationShakesAndClearsTheDots() {
		Glob.passcode = "1904";
		ConfirmLockScreenActivity screen = start(ConfirmLockScreenActivity.class);
		press(screen, "190b");
		// Confirmation collects its digits in Glob.confirmpasscode; "19" plus "05" gives 1905,
		// which differs from 1904.
		assertEquals("19", Glob.confirmpasscode);
		press(screen, "05");
		assertShookAndCleared(screen);
	}

	@Test
	public void chosenAndConfirmedPasscodeIsStoredWithTheTrimmedAnswer() {
		LockScreenActivity choose = start(LockScreenActivity.class);
		press(choose, "1904");
		// Each screen is started with the intent its predecessor sent, so the whole chain runs as
		// it would on a device.
		ConfirmLockScreenActivity confirm = start(ConfirmLockScreenActivity.class, opened(choose, ConfirmLockScreenActivity.class));
		press(confirm, "1904");
		SecurityQuestionActivity screen = start(SecurityQuestionActivity.class, opened(confirm, SecurityQuestionActivity.class));
		((EditText) screen.findViewById(R.id.answer)).setText("  Green Hill ");
		click(screen, R.id.save);
		// The spaces around the typed answer are gone, so the answer was trimmed before it was
		// saved.
		assertEquals("1904", preferences().getString("passcode", ""));
		assertEquals("Green Hill", preferences().getString("answer", ""));
		opened(screen, FolderActivity.class);
	}

	@Test
	public void blankSecurityAnswerDoesNothing() {
		Glob.passcode = "1904";
		SecurityQuestionActivity screen = start(SecurityQuestionActivity.class);
		((EditText) screen.findViewById(R.id.answer)).setText("   ");
		click(screen, R.id.save);
		// A blank answer saves nothing, including the passcode.
		assertFalse(preferences().contains("passcode"));
		openedNothing(screen);
	}

	@Test
	public void storedPasscodeUnlocksAndAWrongOneShakes() {
		preferences().edit().putString("passcode", "1904").commit();
		MainScreenLockActivity screen = start(MainScreenLockActivity.class);
		// 1905 differs only in the last digit, and after the shake the keypad still accepts 1904.
		press(screen, "1905");
		assertShookAndCleared(screen);
		press(screen, "1904");
		opened(screen, FolderActivity.class);
	}

	@Test
	public void forgottenPasscodeTakesTheStoredAnswer() {
		preferences().edit().putString("passcode", "1904").putString("answer", "Green").commit();
		MainScreenLockActivity lock = start(MainScreenLockActivity.class);
		click(lock, R.id.forgotpassword);
		opened(lock, ForgetPassword.class);

		ForgetPassword screen = start(ForgetPassword.class);
		EditText answer = (EditText) screen.findViewById(R.id.answer);
		// A blank answer shows no toast. "green" against the stored "Green" is refused and clears
		// the field, so the check is case-sensitive. " Green " passes, so the input is trimmed.
		answer.setText(" ");
		click(screen, R.id.resetpassword);
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		answer.setText("green");
		click(screen, R.id.resetpassword);
		assertEquals("Invalid Answer!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("", answer.getText().toString());
		openedNothing(screen);
		answer.setText(" Green ");
		click(screen, R.id.resetpassword);
		opened(screen, LockScreenActivity.class);
	}

	@Test
	public void backFromForgetPasswordOpensTheLockScreen() {
		ForgetPassword screen = start(ForgetPassword.class);
		screen.onBackPressed();
		opened(screen, MainScreenLockActivity.class);
	}

	@Test
	public void shareRateAndMoreOnEachKeypadScreen() {
		for (Class<? extends Activity> keypad : keypads()) {
			Activity screen = start(keypad);
			click(screen, R.id.share);
			Intent share = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, share.getAction());
			assertEquals("text/plain", share.getType());
			// The shared text ends with "!!" and the store link; rate opens the link itself, and
			// more opens a developer page on the store.
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("!!" + Glob.store_link));
			click(screen, R.id.rateus);
			Intent rate = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, rate.getAction());
			assertEquals(Glob.store_link, rate.getDataString());
			click(screen, R.id.more);
			Intent more = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, more.getAction());
			assertTrue(more.getDataString().contains("/store/apps/developer?id="));
		}
	}

	@Test
	public void marketLinksToastWhenNothingCanOpenThem() {
		// With activity checks on, starting an intent that nothing resolves throws, so each market
		// link must fall back to its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (Class<? extends Activity> keypad : keypads()) {
			for (int link : new int[] { R.id.rateus, R.id.more }) {
				Activity screen = start(keypad);
				// Reset before each click, so the toast checked comes from this click and not from
				// an earlier round.
				ShadowToast.reset();
				click(screen, link);
				assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void aboutReturnsToTheKeypadScreenThatOpenedIt() {
		for (Class<? extends Activity> keypad : keypads()) {
			Activity screen = start(keypad);
			click(screen, R.id.aboutus);
			opened(screen, AboutUsActivity.class);
			AboutUsActivity about = start(AboutUsActivity.class);
			// About must reopen the keypad that opened it, so all three keypads are checked.
			about.onBackPressed();
			opened(about, keypad);
		}
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity>[] keypads() {
		return new Class[] { LockScreenActivity.class, ConfirmLockScreenActivity.class,
				MainScreenLockActivity.class };
	}
}
