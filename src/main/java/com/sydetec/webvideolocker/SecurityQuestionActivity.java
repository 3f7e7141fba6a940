/*
 * Completes passcode set-up: a non-blank, trimmed answer is written into the QuestionAnswer
 * preferences together with Glob.passcode, which must already hold the confirmed digits, and then
 * FolderActivity opens.
 */
package com.sydetec.webvideolocker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Asks the security question once the new passcode is confirmed, and stores the passcode and the
 * answer in the "QuestionAnswer" preferences.
 */
public class SecurityQuestionActivity extends Activity
{
	EditText answer;

	public static final String QUESTIONANSWER="QuestionAnswer";

	ImageView btnsave;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.securityquestion);

		answer=(EditText)findViewById(R.id.answer);
		// Stored in the shared Glob field before the save button can be pressed, because the click
		// handler writes through it.
		Glob.questionanswersharedpreferences=getSharedPreferences(QUESTIONANSWER, MODE_PRIVATE);

		btnsave=(ImageView)findViewById(R.id.save);
		btnsave.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// Trimming makes an all-space answer blank and turns " Green Hill " into "Green
				// Hill" before it is saved.
				String security_answer=answer.getText().toString().trim();
				// Blank input does nothing, as on the forgot-password screen.
				if(security_answer.length() == 0);
				else
				{
					// Both keys go into one synchronous commit, so the passcode is never saved
					// without its answer and is on disk before the next screen opens.
					Glob.questionanswersharedpreferences.edit()
							.putString("passcode", Glob.passcode)
							.putString("answer", security_answer)
							.commit();

					Intent j = new Intent(getApplicationContext(),FolderActivity.class);
					j.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(j);
					finish();
				}
			}
		});
	}
}
