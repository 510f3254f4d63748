/*
 * Bottom-anchored, full-width recharge dialog that hosts a Widget_User_Deposit view. userDeposit
 * passes a URL and pay type to the widget and reveals the deposit panel. The title-bar back
 * button, or the hardware back key while the widget reports its web view showing, opens a
 * Dialog_Exit confirmation. Confirming cancels this dialog and sends recharge_cancel to Unity
 * through NativeManager. Any cancel also sets fullscreen through NativeManager, cancels the lazily
 * created progress dialog and destroys the widget.
 */
package com.test.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ScoreTracker;
import com.ChunkWindow;
import com.pelnetec.RandomTextGenerator;
import com.pelnetec.MetricsHolder;
import com.pelnetec.Utils.ScoreConfig;
import com.pelnetec.Utils.CountConfig;
import com.pelnetec.Utils.RandomNameGenerator;
import com.pelnetec.Utils.ValueHolderSet;
import com.pelnetec.coachclasss.NativeManager;
import com.pelnetec.coachclasss.MiscValueHolder;
import com.test.tool.ViewConfig;
import com.test.tool.events.RandomSeedHelper;
import com.test.tool.events.SimpleCallBack;
import com.test.tool.events.SimpleExtCallBack;
import com.unity3d.Gtwy;
import com.unity3d.Ppxoi;
import com.unity3d.player.Eneiro;
import com.unity3d.player.R;

public class Dialog_Deposit extends DialogBase {

	private Context m_context;
	private LinearLayout mRootView = null;
	/**
	 * Created on first use by GetProgreeDialogs; package-private, so code reading the field
	 * directly may see null.
	 */
	DialogProgress progreeDialogs;
        
	private RelativeLayout m_layout_content ;	
	private View m_layout_bg ;
	
	
	private RelativeLayout m_layout_deposit_content;
	private TextView m_bar_title_action_back;
	private ImageView m_bar_title_action_more;
	
	private Widget_User_Deposit widget_user_deposit_view;
	
	private String m_webType = "";
	
	private boolean m_isAddRewards = false;
	private boolean m_showAddRewards = false;
	
	public DialogProgress GetProgreeDialogs()
	{
		// Lazy creation lets cancel call this without a null check; if no progress dialog was ever
		// requested, cancel creates one only to cancel it.
		if (progreeDialogs==null)
		{
			progreeDialogs=new DialogProgress(m_context);
		}
		return progreeDialogs;
	}
	public Dialog_Deposit(Context context) {
		super(context, R.style.dialogs_base_transparent);
		
		ScoreConfig.getCode();
		setCanceledOnTouchOutside(false);
		
    	// mRootView is always null here, so the layout is inflated whenever context is non-null;
    	// m_context is set only in this branch.
    	if(mRootView == null && context != null) {    		
    		m_context = context; 
    		
    		mRootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_deposit, null);
    		
    		m_layout_content = mRootView.findViewById(R.id.layout_content);
    		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) m_layout_content.getLayoutParams();
    		RandomTextGenerator.isAlwaysTrue();
    		// Stretches the content panel to the screen width held by ViewConfig instead of the
    		// layout's own width.
    		layoutParams.width =ViewConfig.screenWidth;
    		m_layout_content.setLayoutParams(layoutParams);
    		
    		Ppxoi.npwn();
    		m_layout_bg = mRootView.findViewById(R.id.layout_bg);

    		new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewConfig.GetScreenScaleSize(330)).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    		m_layout_deposit_content = mRootView.findViewById(R.id.layout_deposit_content);
    		m_bar_title_action_back = mRootView.findViewById(R.id.bar_title_action_back);
    		m_bar_title_action_more = mRootView.findViewById(R.id.bar_title_action_more);
    		new ChunkWindow().chunkCount();
    		
    		widget_user_deposit_view = mRootView.findViewById(R.id.widget_view);
    
    	}
    	// initListener uses the views found above, so it has to run after inflation and relies on
    	// a non-null context.
    	initData();
    	initListener();
	}
	
	View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.bar_title_action_back) {
				// The exit prompt is offered only while the deposit panel is visible; otherwise
				// the back button does nothing.
				if(m_layout_deposit_content.getVisibility() == View.VISIBLE) {
			            	
	            	Dialog_Exit dialog = new Dialog_Exit(getContext());
					dialog.setListener(new SimpleCallBack() {
						@Override
						public void callback(int eventType, Object object) {
							// 1 is the event type Dialog_Exit sends from its confirm button.
							if(eventType == 1) {
								cancel();
								RandomNameGenerator.randomLetterTokenE();
								NativeManager.Singleton().toUnityMessage("recharge_cancel","");
							}
						}
					});
	            	MetricsHolder.isEnabledFlag();
	            	// The empty first argument keeps the exit dialog's existing cancel-button
	            	// text.
	            	dialog.setContent("", "Quit", "Confirm to give up recharge？");
	        		   Gtwy.vyxinpt();
	        		   dialog.show();
					
					
				}
			}
			else if(v.getId() == R.id.bar_title_action_more) {
			}
		}
	};
	
	private void initListener() {
		CountConfig.load();
		m_bar_title_action_back.setOnClickListener(mClickListener);
		new ScoreTracker().update();
		m_bar_title_action_more.setOnClickListener(mClickListener);
		ScoreConfig.getCode();
		m_layout_bg.setOnClickListener(mClickListener);
		
		widget_user_deposit_view.setListener(new SimpleExtCallBack() {
			@Override
			public void callback(int eventType, Object object, Object headers, Object params) {
				// Every widget event closes this dialog, whatever its type or payload.
				cancel();
			}
		});

	}
	/**
	 * Passes url and payType to the widget, then makes the deposit panel visible so the title-bar
	 * back button offers the exit prompt.
	 */
	public void userDeposit(String url,int payType) {
		widget_user_deposit_view.setPUrl(url,payType);
		showDepositView(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Attaches the view built in the constructor; onCreate runs when the dialog is first
		// shown.
		super.setContentView(mRootView);
	}
	
	@Override
	public void show() {
// Window attributes are reapplied on every show: opaque, no x offset, anchored to the bottom edge.
WindowManager.LayoutParams params = m_window.getAttributes();
        	
        	params.alpha = 1.0f;          //设置本身透明度   				    
        	params.x = 0;                 //设置x轴偏移
        	params.gravity = Gravity.BOTTOM; 
        	MiscValueHolder.getLabelCode();
        	setProperty(params);
        	RandomTextSource.getFloorOffset();
        	super.show();

	}
	
	private void showDepositView(boolean isVisible) {
		if(isVisible)m_layout_deposit_content.setVisibility(View.VISIBLE);
		else {
			m_layout_deposit_content.setVisibility(View.GONE);
			// Hiding the panel also closes the widget's web content.
			if(widget_user_deposit_view!=null) widget_user_deposit_view.closeWeb();
		}
			
	}
	
	public void cancel() {
		
		// Calls NativeManager first, then closes the progress dialog and destroys the widget, and
		// only then lets DialogBase.cancel unregister events and close the window.
		NativeManager.Singleton().setFullscreen(1);
		ValueHolderSet.getNegativeHundredThousand();

        GetProgreeDialogs().cancel();
		
		if(widget_user_deposit_view != null) {
			widget_user_deposit_view.destroy();
		}
		
		super.cancel();
	}
	
	public void dispose()
    {
    		// Only makes the dialog cancelable; it releases nothing.
    		setCancelable(true);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK ) {
		    
			
			// The back key is intercepted only while the widget reports its web view showing;
			// otherwise it goes on to Dialog's default handling.
			if(widget_user_deposit_view.isWebViewShow()) {
				
            	Dialog_Exit dialog = new Dialog_Exit(getContext());
				dialog.setListener(new SimpleCallBack() {
					@Override
					public void callback(int eventType, Object object) {
						if(eventType == 1) {
							cancel();
							NativeManager.Singleton().toUnityMessage("recharge_cancel","");
						}
					}
				});
            	RandomSeedHelper.getLabelPrefix();
            	dialog.setContent("", "Quit", "Confirm to give up recharge？");
        		new Eneiro().vygbo();
        		   dialog.show();
	        	   new NumericConfig().resetState();
    			// Consuming the key keeps this dialog open until the user confirms in the exit
    			// prompt.
    			return true;
    			
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void initData() {
		
	}

}
