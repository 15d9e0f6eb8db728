/*
 * Only reports each click it receives to the Sensors Data auto-track helper; nothing else is done
 * with the click.
 */
package com.alnolio.pitaya.jpush;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SettingActivity extends Activity implements View.OnClickListener{

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

}
