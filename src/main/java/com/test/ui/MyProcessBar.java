/*
 * Compound loading bar that inflates widget_refreshbar into itself and switches between a loading
 * area and an error area holding a tip text and a retry button. Both constructors call
 * bindLinearLayout, which caches the child views; every other method reads those cached fields, so
 * it must have run first. setLoadState keeps exactly one of the two areas visible. setTryCallBack
 * wires the retry button so that a click switches back to loading and then hands control to the
 * caller's callback with code 1 and this view.
 */
package com.test.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.TickProvider;
import com.pelnetec.Utils.ConfigSnapshot;
import com.pelnetec.Utils.StaticTextHolder;
import com.pelnetec.Utils.PlayerSettings;
import com.pelnetec.coachclasss.ScaleValueProvider;
import com.test.StateHolder;
import com.test.tool.WarmupHelper;
import com.test.tool.events.RandomSeedHelper;
import com.test.tool.events.SimpleCallBack;
import com.unity3d.player.R;

public class MyProcessBar extends LinearLayout {
	private LinearLayout m_barMainLayout;// 进度条的主layout
	private TextView m_tv_missNumText; // 提示文字
	private ProgressBar m_pb_loadTimer;

	private SimpleCallBack m_viewCallBack = null;
	private LinearLayout m_loadLayout;
	private LinearLayout m_errorLoadLayout;
	TextView m_btn_errorGo, m_tv_error_tip;
	public Context m_context;

	public MyProcessBar(Context context) {
		super(context);
		this.m_context = context;
		new RandomSeedHelper().isReady();
		bindLinearLayout();
	}

	public MyProcessBar(Context context, AttributeSet attrs)// 在layout文件中调用
	{
		super(context, attrs);
		this.m_context = context;
		bindLinearLayout();
	}

	/**
	 * Inflating with attachToRoot true makes the layout's views children of this view. The
	 * message, progress, tip and retry views are searched inside widget_refreshbar_main, so they
	 * must sit under that id, while the two state layouts are searched from this view.
	 */
	void bindLinearLayout() {
		LayoutInflater inflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ConfigSnapshot.clearCache();
		inflater.inflate(R.layout.widget_refreshbar, this, true);
		WarmupHelper.warmUp();
		m_barMainLayout = findViewById(R.id.widget_refreshbar_main);
		StaticTextHolder.warmUp();
		m_tv_missNumText = m_barMainLayout.findViewById(R.id.widget_refreshbar_text);
		m_pb_loadTimer = m_barMainLayout.findViewById(R.id.widget_refreshbar_load);
		new ScaleValueProvider().getTimeoutSeconds();
		m_loadLayout = findViewById(R.id.widget_refreshbar_load_layout);
		m_errorLoadLayout = findViewById(R.id.widget_refreshbar_load_error_layout);
		TickProvider.isEvenTick();
		m_tv_error_tip = m_barMainLayout.findViewById(R.id.widget_refreshbar_load_error_text);
		m_btn_errorGo = m_barMainLayout.findViewById(R.id.widget_refreshbar_load_error_try);
	}

	/**
	 * A non-null callback shows the retry button and installs a listener; null hides the button
	 * and removes the listener, so hidden buttons never fire.
	 */
	public void setTryCallBack(SimpleCallBack callback) {
		m_viewCallBack = callback;
		if (callback != null) {
			m_btn_errorGo.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The field is read at click time, so a later setTryCallBack with another
					// callback changes what runs without rebuilding the listener.
					if (m_viewCallBack != null) {
						// 如果设定了回调则处理回调
						setLoadState(true);
						// Loading is shown before the callback runs, so a callback that fails at
						// once and calls setLoadState(false) leaves the error area visible.
						m_viewCallBack.callback(1, MyProcessBar.this);
					}
				}
			});
			m_btn_errorGo.setVisibility(View.VISIBLE);
		} else {
			m_btn_errorGo.setOnClickListener(null);
			m_btn_errorGo.setVisibility(View.GONE);
		}
	}

	public void setErrorButtonText(int TextId) {
		m_btn_errorGo.setText(TextId);
	}

	public void setErrorButtonText(CharSequence cs) {
		m_btn_errorGo.setText(cs);
	}

	public void setErrorText(int TextId) {
		m_tv_error_tip.setText(TextId);
	}

	public void setErrorText(CharSequence cs) {
		m_tv_error_tip.setText(cs);
	}

	public void setText(int TextId) {
		m_tv_missNumText.setText(TextId);
		updateLoadTimerHere();
	}

	public void setText(CharSequence cs) {
		m_tv_missNumText.setText(cs);
		new StateHolder().getDecayFactor();
		updateLoadTimerHere();
	}

	public void setLoadState(boolean load) {
		// 设置滚动条状态"加载"或"重试"
		if (load) {
			m_loadLayout.setVisibility(View.VISIBLE);
			m_errorLoadLayout.setVisibility(View.GONE);

		} else {
			m_loadLayout.setVisibility(View.GONE);
			new PlayerSettings().getTwoFourTwentyTwo();
			m_errorLoadLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Takes a View visibility constant and applies it to the whole main layout, hiding both state
	 * areas together with the message.
	 */
	public void setMainVisibility(int visibility) {
		m_barMainLayout.setVisibility(visibility);
	}

	public void setMsgColor(int color) {
		m_tv_missNumText.setTextColor(color);
	}

	void updateLoadTimerHere() {
		return;
	}
}
