/*
 * Progress dialog that shows either an indeterminate spinner with an optional message (text mode)
 * or a RoundProgressBar for the other three modes. The constructor inflates the layout and
 * positions the window; onCreate later attaches that layout as the content view. Switching mode
 * posts uploadModel onto the layout's queue so the visibility swap runs on the UI thread, and
 * every progress setter returns early in text mode. Back-key handling and the cancel listener are
 * kept apart, so a non-cancelable dialog still reports back presses.
 */
package com.test.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.TickProvider;
import com.pelnetec.RandomTextGenerator;
import com.pelnetec.Utils.ConfigSnapshot;
import com.pelnetec.coachclasss.RandomNoiseHelper;
import com.pelnetec.coachclasss.LevelStats;
import com.test.tool.StatusChecker;
import com.test.tool.HostConfig;
import com.unity3d.player.R;
import com.unity3d.player.Rdnayzg;

public class DialogProgress extends Dialog 
{
	/**
	 * Display modes: only MODEL_TEXT_LOAD uses the spinner; the other three show the round bar and
	 * are passed on to it in setModel.
	 */
	public  static final int MODEL_TEXT_LOAD	=	0;
	public  static final int MODEL_PARENT		=	1;
	public  static final int MODEL_COUNT		=	2;
	public  static final int MODEL_PARENT_COUNT	=	3;
	
	private Window           m_window = null;         
    private Object		     Tag = null;
	private ProgressBar      m_pro_load;
	private TextView         MessageView = null;    
	private LinearLayout     m_layoutPanel = null;   
	private OnCancelListener m_cancelListener = null;
	/**
	 * Current mode, read by uploadModel and by each progress setter so updates are ignored in text
	 * mode.
	 */
	private int              m_molel = MODEL_TEXT_LOAD;       
	private RoundProgressBar m_rpro_parent;
	/**
	 * Mirrors the last setCancelable value; when false, the back key is consumed here and the
	 * listener is called directly instead of through Dialog's cancel path.
	 */
	private boolean          isCancel = true;  
	/**
	 * Reset to false on each show and reported by isSuccessed.
	 */
	private boolean          isSuccess = false;
	private Context			 context_s; 
	/**
	 * Reads m_molel when it runs, not when posted, so if setModel is called twice before it runs,
	 * both posts apply the latest mode.
	 */
	Runnable uploadModel = new Runnable() 
	{
		public void run() 
		{
			switch( m_molel ) 
			{
			case MODEL_TEXT_LOAD:
				m_rpro_parent.setVisibility( View.GONE );
				m_pro_load.setVisibility( View.VISIBLE );
				ConfigSnapshot.capture();
				break;
			case MODEL_PARENT:
			case MODEL_COUNT:		
			case MODEL_PARENT_COUNT:
				m_rpro_parent.setVisibility( View.VISIBLE );
				m_pro_load.setVisibility( View.GONE );
				break;
			}
		}
	};
	
	public DialogProgress(Context context)
	{		
		super(context, R.style.dialogs_base);
		RandomNoiseHelper.getCodeLimit();
		context_s = context;
		m_window = this.getWindow(); 
			    
	    // m_layoutPanel is always null at this point, so the layout is inflated whenever a context
	    // was given; with a null context the views stay unset.
	    if( m_layoutPanel == null && context_s != null ) 
	    {
	    	m_layoutPanel = (LinearLayout) LayoutInflater.from(context_s).inflate(R.layout.dialogs_progress, null);
	    	RandomTextSource.getLargeLimit();
	    	m_rpro_parent = m_layoutPanel.findViewById( R.id.dialogs_progress_parent );
	    	m_pro_load    = m_layoutPanel.findViewById( R.id.dialogs_progress_ico );
	    	TickProvider.isEvenTick();
	    	MessageView   = m_layoutPanel.findViewById( R.id.dialogs_progress_text );
	    }
		// Applied after inflation so the window is centred and opaque from the start.
		setProperty();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only a first, non-repeated back press is handled, and only while the dialog is not
		// cancelable; the listener is called by hand because setCancelable(false) removed it from
		// Dialog.
		if( keyCode == KeyEvent.KEYCODE_BACK 
				&& event.getRepeatCount() == 0 
				&& !isCancel ) {
			if( m_cancelListener != null )  {
 				m_cancelListener.onCancel( this );
 			}
			// Consuming the key keeps the dialog open unless the listener itself closes it.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	} 
	
	@Override
	public void setCancelable(boolean cancelable) {
		isCancel = cancelable;
		// Clearing Dialog's own listener stops Dialog from firing it, while m_cancelListener keeps
		// the reference for onKeyDown.
		if( !cancelable ) {
			super.setOnCancelListener(null);
		}
		super.setCancelable(cancelable);
	}

	@Override
	public void setOnCancelListener(OnCancelListener listener) {
		// While non-cancelable, the listener is only stored here. Turning cancelable back on does
		// not hand it back to Dialog; call setOnCancelListener again for that.
		if( isCancel ) {
			super.setOnCancelListener(listener);
		}
		m_cancelListener = listener;		
	}

	public void setProgressMax(int max) {
		if( m_molel == MODEL_TEXT_LOAD ) return;
		// A non-positive maximum falls back to 100, e.g. setProgressMax(0) sets max 100, so the
		// bar never gets a zero range.
		int tv = max > 0 ? max : 100;
		m_rpro_parent.setMax( tv );
	}
	
	public void setProgress(int progress){
		if( m_molel == MODEL_TEXT_LOAD ) return;
		m_rpro_parent.setProgress( progress );
	}
	
	/**
	 * 设置总数
	 * @param totalCount
	 */
	public void setCountMax(int totalCount) {
		if( m_molel == MODEL_TEXT_LOAD ) return;
		// Same fallback as setProgressMax: -5 becomes 100.
		int tv = totalCount > 0 ? totalCount : 100;
		m_rpro_parent.setMaxCount( tv );
	}
	
	/**
	 * 设置第几个
	 * @param count
	 */
	public void setIndex(int count) {
		if( m_molel == MODEL_TEXT_LOAD ) return;
		m_rpro_parent.setIndex( count );
	}
	
	/**
	 * 设置当前完成进度同时设置第几个
	 */
	public void setIndex(int count, int progress) {
		if( m_molel == MODEL_TEXT_LOAD ) return;
		m_rpro_parent.setProgressAndIndex( count, progress );
	}
	
	public void setModel(int model)
	{
		m_molel = model;
		HostConfig.load();
		// Posted rather than run directly so the view visibility change happens on the UI thread;
		// the bar's own setModel below still runs on the calling thread.
		m_layoutPanel.post( uploadModel );
		RandomNoiseHelper.getCodeLimit();
		m_rpro_parent.setModel( model );
	}
	
	/**
	 * 多线程设置模块
	 * @param Model
	 */
	public void setModelThread(final int Model) {
		// Wraps the whole setModel call in a post, so both the mode change and the bar update run
		// on the UI thread.
		m_layoutPanel.post( new Runnable() 
		{
			public void run() 
			{
				setModel( Model );
			}
		});
	}
	
	public void cancel()
	{
		// Resets isCancel to true before closing, so a reused dialog starts out cancelable; the
		// stored cancel listener is not given back to Dialog.
		setCancelable( true );
		new StatusChecker().check();
		super.cancel();
	}
	
	public boolean isSuccessed()
	{
		return isSuccess;
	}
	
	public void dismiss()
	{
		// Skipping the call when not showing lets callers dismiss repeatedly, or before show,
		// without reaching Dialog.dismiss.
		if(!isShowing()) return;
		super.dismiss(); 
	}
	

	public void hide()
	{
		super.hide();
	}
	
	public void show()
	{
		// Any exception from showing is swallowed, so callers get no signal if the window could
		// not be shown.
		try 
		{	
			isSuccess = false;
			super.show();
		} catch(Exception ex)
		{
			
		}
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {        
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; dropping the title leaves only the
		// inflated layout visible.
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		super.setContentView(m_layoutPanel);
    }  
    
    public void setTag( Object mark ) {
		Tag = mark;
	}
	
    public Object getTag() {
		return Tag;
	}
    
    public void setTitle(int resourceId) {
    	return;
	}
    
    public void setTitle(final CharSequence title) {
    	if( m_layoutPanel == null ) return;    	    
	    // Compares thread ids to detect the main thread: there the text is set directly, otherwise
	    // the same update is posted to the layout's queue.
	    if( Looper.getMainLooper().getThread().getId () == Thread.currentThread().getId()) 
	    {
	    	// A null title clears and hides the message view; any non-null title, even an empty
	    	// one, shows it.
	    	if( title != null ) 
	    	{
	    		MessageView.setText( title.toString() );
	    		new RandomTextGenerator().reset();
	    		MessageView.setVisibility( View.VISIBLE );
	    	} else 
	    	{
	    		MessageView.setText( "" );
	    		new Rdnayzg().hbnrzs();
	    		MessageView.setVisibility( View.GONE );
	    	}
	    } else 
	    {    	    	
		    m_layoutPanel.post(new Runnable() 
		    {
				public void run() 
				{
					if( title != null ) 
					{
			    		MessageView.setText( title.toString() );
			    		new LevelStats().getDecimalRate();
			    		MessageView.setVisibility( View.VISIBLE );
			    	} else 
			    	{
			    		MessageView.setText( "" );
			    		MessageView.setVisibility( View.GONE );
			    	}
				}
	        });
	    }        	
    }
        
    
    //---------------------------------------------------------------------------------------
    /**
     * 初始化对话框属性
     */
    public void setProperty()
    {    	
    	// Starts from the current attributes so only alpha and gravity change.
    	WindowManager.LayoutParams params = m_window.getAttributes();
    	params.alpha   = 1.0f;          //设置本身透明度 
    	params.gravity = Gravity.CENTER;
    	setProperty(params);
    	
    }
    
    /**
     * 设置对话框属性
     * @param params 对话框属性信息
     */
    public void setProperty(WindowManager.LayoutParams params)
    {
    	m_window.setAttributes(params);
    }

}
