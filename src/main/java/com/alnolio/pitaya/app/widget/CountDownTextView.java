/*
 * Drives a label that counts down in seconds after a phone-number check. A tap runs onClick, which
 * validates the number in the linked EditText and notifies the screen contracts mViewListener
 * implements. showSendStatus calls the stored outside listener, shows a sending label and starts
 * the countdown two seconds later. A java.util.Timer ticks every second on a background thread and
 * posts each tick to the Handler, which updates the text. When time runs out the Handler
 * re-enables the view and restores the label. onCreate can resume a countdown from values kept in
 * PitayaApp.map.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     @desc   : 计时器
 * <pre/>
 */
public class CountDownTextView extends AppCompatTextView implements View.OnClickListener {

	private IView mViewListener;

	/**
	 * Handler
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// STATUS_MOBILE_EMPTY comes from showSendStatus and starts the countdown. Every
			// other message is a tick posted by the timer task.
			if (msg.what == STATUS_MOBILE_EMPTY)
			{
				initTimer();
				// First display uses the full length, e.g. 60000 ms shows "60s".
				setText(CountDownTextView.this.time / 1000 + CountDownTextView.this.textafter);
				CountDownTextView.this.setEnabled(false);
				// Zero delay makes the first tick immediate, so the same value shows again before
				// the first decrement.
				timer.schedule(timerTask, 0, 1000);
			} else {
				setTextColor(ArmsUtils.getColor(GlobalContext.getContext(), R.color.colorC3C3C3));
				CountDownTextView.this.setText(CountDownTextView.this.time / 1000 + CountDownTextView.this.textafter);
				// Shows the value before decrementing. With 60000 the ticks show 60 down to 0, and
				// the tick showing 0 takes time to -1000. That restores textbefore at once, after
				// 61 ticks in all.
				time -= 1000;
				if (time < 0)
				{
					CountDownTextView.this.setEnabled(true);
					CountDownTextView.this.setText(CountDownTextView.this.textbefore);
					setTextColor(ArmsUtils.getColor(GlobalContext.getContext(), R.color.color0054A7));
					clearTimer();
				}
			}
		}

	};
	/**
	 * 倒计时长度
	 */
	private long lenght;
	/**
	 * Timer
	 */
	private Timer timer;
	/**
	 * 显示文本
	 */
	private String textbefore;
	private String textafter;
	/**
	 * timer Task
	 */
	private TimerTask timerTask;
	
	/**
	 * Remaining milliseconds, reset to lenght by initTimer.
	 */
	private long time;
	
	/**
	 * Handler message codes: only STATUS_MOBILE_EMPTY starts a countdown, and any other code
	 * counts as a tick.
	 */
	public static final int STATUS_TIMER_OK = 0x01;
	public static final int STATUS_MOBILE_EMPTY = 0x02;
	public static final int STATUS_REQUEST_INTERFACE = 0x03;
	
	/**
	 * Outside listener invoked by showSendStatus, not by a tap.
	 */
	private View.OnClickListener mOnclickListener;

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		lenght = 60 * 1000;
		textafter = "s";
		textbefore = "";
		setOnClickListener(this);
	}
	
	public CountDownTextView(Context context) {
		super(context);
		lenght = 60 * 1000;
		textafter = "s";
		textbefore = "";
		setOnClickListener(this);
	}

    public void setOnLoginViewListener(IView view) {
        this.mViewListener = view;
    }

	/**
	 * Builds a fresh Timer and TimerTask each time, since a cancelled Timer or an already
	 * scheduled TimerTask cannot be scheduled again.
	 */
	private void initTimer() {
		this.time = lenght;
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer thread, so it only posts a message and leaves view updates to
				// the Handler.
				handler.sendEmptyMessage(STATUS_TIMER_OK);
			}
		};
	}

	private void clearTimer() {
		if(null != timerTask){
		    timerTask.cancel();
		    timerTask = null;
		}
		if(null != timer) {
			timer.cancel();
		}
		timer = null;
	}

	@Override
	public void setOnClickListener(OnClickListener onClickListener) {
		// The constructors pass this, the only listener registered with View. Any other listener
		// is kept aside, so taps reach onClick.
		if (onClickListener instanceof CountDownTextView) {
			super.setOnClickListener(onClickListener);
		} else {
			this.mOnclickListener = onClickListener;
		}
	}

	/**
	 * View 点击事件
	 * 
	 */
	@Override
	public void onClick(View v) {

		if (null != mOnclickListener) {
			// setValidatePhone must have been called before a tap, as its text is read here. An
			// empty or non-mobile number hides the keyboard and shows a snackbar.
			if(TextUtils.isEmpty(mValidatePhone.getText().toString()) || !RegexUtils.isMobileSimple(mValidatePhone.getText().toString())) {
				DeviceUtils.hideSoftKeyboard(GlobalContext.getContext(), this);
				ArmsUtils.snackbarText(GlobalContext.getContext().getString(R.string.tips_error_account_info));
				return;
			}

			if (null != mViewListener) {
			    // Each check is independent, so a view implementing several contracts is told once
			    // per contract.
			    if(mViewListener instanceof PitayaLoginContract.View) {
                    ((PitayaLoginContract.View) mViewListener).onPhoneCheckSuccess();
                }

                if(mViewListener instanceof BindPhoneContract.View) {
                    ((BindPhoneContract.View) mViewListener).onPhoneCheckSuccess();
                }

                if(mViewListener instanceof LogoutUserContract.View) {
                    ((LogoutUserContract.View)mViewListener).onPhoneCheckSuccess();
                }
            }
		}
	}

	private EditText mValidatePhone;


	private final String TIME="time";
	private final String CTIME="ctime";

	public void showSendStatus() {
        if (null != mOnclickListener) {
            mOnclickListener.onClick(this);
            setEnabled(false);
            setText(R.string.label_validate_sending);
            setTextColor(ArmsUtils.getColor(GlobalContext.getContext(), R.color.colorC3C3C3));
            // The two-second delay keeps the sending label visible before the countdown starts.
            handler.sendEmptyMessageDelayed(STATUS_MOBILE_EMPTY, 2000);
        }
    }
	

	/**
	 * 销毁时调用
	 * 
	 */
	public void onDestroy()
	{
		clearTimer();
		this.mViewListener = null;
		Log.e("timerlog", "onDestroy");
	}

	/**
	 * 创建时调用
	 * 
	 */
	public void onCreate(Bundle bundle)
	{
		Log.e("timerlog",""+PitayaApp.map);
		if (PitayaApp.map==null) {
			return;
		}
		// A non-empty map must hold both CTIME and TIME, each unboxed to long. ttime is the time
		// since CTIME minus TIME, e.g. 10000 ms elapsed with TIME 60000 gives -50000, so 50 s
		// remain. A positive ttime means the countdown already ended.
		if (PitayaApp.map.size()>0) {
			long currenttime =System.currentTimeMillis();
			long backuptime = PitayaApp.map.get(CTIME);
			long savetime =PitayaApp.map.get(TIME);
			long ttime = currenttime-backuptime-savetime;
			// Saved state is used only once.
			PitayaApp.map.clear();
			if (ttime>0) {
				return;
			}
			initTimer();
			// Negative ttime becomes the remaining milliseconds for the Handler's ticks.
			this.time=Math.abs(ttime);
			timer.schedule(timerTask, 0, 1000);
			setText(ttime + textafter);
			setEnabled(false);
		}
	}

	/**
	 * 设置计时时候显示的文本
	 */
	public CountDownTextView setTextAfter(String text1) {
		this.textafter = text1;
		return this;
	}

	/**
	 * 设置点击之前的文本
	 */
	public CountDownTextView setTextBefore(String textbefore) {
		this.textbefore = textbefore;
		this.setText(this.textbefore);
		return this;
	}

	/**
	 * 设置到计时长度
	 * 
	 * @param lenght 时间 默认毫秒
	 */
	public CountDownTextView setLenght(long lenght) {
		// Milliseconds, applied from the next initTimer.
		this.lenght = lenght;
		return this;
	}

	public void setValidatePhone(EditText validatePhone) {
		mValidatePhone = validatePhone;
	}
}
