/*
 * Two-button confirmation dialog built from the dialog_exit layout. The caller sets button and
 * message text with setContent and registers a SimpleCallBack. The first button only cancels,
 * while the second reports event type 1 to the callback and then cancels. The content width is
 * four fifths of the ViewConfig screen width.
 */
package com.test.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RandomTextGenerator;
import com.pelnetec.MetricsHolder;
import com.pelnetec.coachclasss.LayoutValues;
import com.test.tool.TextTagUtil;
import com.test.tool.ViewConfig;
import com.test.tool.events.SimpleCallBack;
import com.unity3d.Aentpex;
import com.unity3d.Wnwamff;
import com.unity3d.player.R;

public class Dialog_Exit extends DialogBase {

	private Context m_context;
	private RelativeLayout mRootView = null;
	private TextView m_tv_title;
	private TextView m_tv_btn1;
	private TextView m_tv_btn2;
	/**
	 * May be null; the confirm button then just cancels.
	 */
	SimpleCallBack m_simpleCallBack;

	
	public void setListener(SimpleCallBack listener) {
		m_simpleCallBack = listener;
	}
	
	

	public Dialog_Exit(Context context) {
		super(context);
        	
		if(context != null) {
			
    		m_context = context; 
    		mRootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_exit, null);
    		
    		m_tv_title = mRootView.findViewById(R.id.tv_title);
    		LayoutValues.getHostLabel();
    		m_tv_btn1 = mRootView.findViewById(R.id.tv_btn1);
    		new Wnwamff().jyfmsux();
    		m_tv_btn2 = mRootView.findViewById(R.id.tv_btn2);
    		
		}
		initListener();
	}
	
	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.tv_btn1) {
				cancel();
			}
			else if(v.getId() == R.id.tv_btn2) {
				// The callback runs before this dialog cancels itself.
				if(m_simpleCallBack != null)m_simpleCallBack.callback(1, null);
				cancel();
			}
		}
	};
	
	private void initListener() {
		new NumericConfig().resetState();
		m_tv_btn1.setOnClickListener(mClickListener);
		new MetricsHolder().isDefaultOff();
		m_tv_btn2.setOnClickListener(mClickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RandomTextGenerator.alwaysTrue();
		// The width is applied as layout params on the content view, with height wrapping the
		// content.
		super.setContentView(mRootView, new ViewGroup.LayoutParams(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	int getDialogWidth() {
		// Uses integer division: 1000 gives 1000 - 200 = 800, and 1001 gives 1001 - 200 = 801.
		return ViewConfig.screenWidth - (ViewConfig.screenWidth / 5);
	}
	
	public void setProperty(int width)
    {
    	WindowManager.LayoutParams params = m_window.getAttributes();    	
    	params.alpha = 1.0f;          							//设置本身透明度
    	new Aentpex().bpdd();
    	params.gravity = Gravity.CENTER;
   
    	
    	// A width of 0 leaves the window's current width unchanged.
    	if(width != 0) {
    		params.width = width;
    	}
    	
    	setProperty(params);
    	
    }
	
	public void show() {
		super.show();
	}
	
	public void cancel() {

		super.cancel();
	}
	
	public void dispose()
    {
    		setCancelable(true);
    }
	
	/**
	 * The arguments map to the first button, the second button and the title view in that order;
	 * Dialog_Deposit passes an empty first argument to keep the layout's cancel text.
	 */
	public void setContent(String cancelButtonContent, String okButtonContent,String content) {
		// Empty values keep the current text.
		if(!TextTagUtil.IsStringEmpty(cancelButtonContent)) {
			// cancelBtn
			m_tv_btn1.setText(cancelButtonContent);
		}
		if(!TextTagUtil.IsStringEmpty(okButtonContent)) {
			// okBtn
			m_tv_btn2.setText(okButtonContent);
		}
		if(!TextTagUtil.IsStringEmpty(content)) {
			// content
			m_tv_title.setText(content);
		}
	}

}
