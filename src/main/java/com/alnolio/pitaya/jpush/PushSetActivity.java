/*
 * Plain Activity that declares itself a View click listener.
 */
package com.alnolio.pitaya.jpush;

import android.app.Activity;
import android.view.View;

public class PushSetActivity extends Activity implements View.OnClickListener {

	@Override
	public void onClick(View v) {
	}

}
