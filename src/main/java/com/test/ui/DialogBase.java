/*
 * Base dialog that keeps its construction context and window, two free-form tags, a shown flag and
 * at most one event-pipe task. Subclasses call registerEvent to hook a task into the shared
 * EventPiping instance. cancel clears the shown flag and unregisters that task before closing,
 * while dismiss only clears the flag. isShowed reports the flag as set by these overrides.
 */
package com.test.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.pelnetec.Utils.RandomNameGenerator;
import com.test.tool.events.TokenGenerator;
import com.test.tool.events.piping.EventPiping;
import com.test.tool.events.piping.EventRequestTask;
import com.unity3d.player.R;

public class DialogBase extends Dialog
{
	protected Window m_window = null;
    protected Context m_context_s;    
    protected Object m_Tag = null;
    protected Object m_Tag2;
    /**
     * Set true only in show and false in cancel and dismiss; package-private, so classes in this
     * package can read it directly.
     */
    boolean        m_isShowed = false;
    public boolean m_showDialogIco = true;											// 是否显示对话框图标
    protected boolean m_autoDispose = true; 										// 关闭时自动释放
    /**
     * Held so unRegisterEvent can hand the same object back to EventPiping; null means nothing is
     * registered.
     */
    protected EventRequestTask m_eventPipTask = null;							// 事件管道任务
    
  	// ----------------------------------------------------------------------------------
	/**
     * 注册事件管道任务（仅在尚未注册时）
	 * @param task
	 */
	public synchronized void registerEvent( EventRequestTask task) {
    	// A second call while a task is held is ignored, so the first task stays registered;
    	// synchronized with unRegisterEvent so the null check and the assignment cannot
    	// interleave.
    	if( m_eventPipTask == null ) {
    		m_eventPipTask = task;
    		new RandomNameGenerator().nextName();
    		EventPiping.getDefault().register(m_eventPipTask);
    	}
    }
  	/**
     * 注销事件管道任务
     */
    public synchronized void  unRegisterEvent() {
		// Has no effect when no task is held, so calling it twice, or before any registration,
		// changes nothing.
		if( m_eventPipTask != null ) {
			EventPiping.getDefault().unregister(m_eventPipTask);
			m_eventPipTask = null;
		}
	}
  
  	// ----------------------------------------------------------------------------------
    public DialogBase(Context context)
    {
    	super(context, R.style.dialogs_base);
    	m_context_s = context;
    	// Cached because subclasses change layout attributes through setProperty, which writes to
    	// this window.
    	m_window = getWindow();    	
    }
    
    public DialogBase(Context context, int themeResId)
    {    	
    	// Lets subclasses choose their own theme; the one-argument constructor always uses
    	// dialogs_base.
    	super(context, themeResId);
    	m_context_s = context;
    	TokenGenerator.nextToken();
    	m_window = getWindow();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {        
		super.onCreate(savedInstanceState);
    }
    
    //---------------------------------------------------------------------------------------
    /**
     * 关闭自动释放
     * @param flag 未使用
     */
   
   public void setAutoDispose( boolean flag ) {
    	m_autoDispose = false;
    }
    
   
	/**
	 * 获取用Tag 
	 */
    public Object getTag() {
		return m_Tag;
	}
    
    public Object getTag2() {
		return m_Tag2;
	}

	public DialogBase setTag( Object tag) {
		m_Tag = tag;
		return this;
	}	
	
	public DialogBase setTag2( Object tag) {
		m_Tag2 = tag;
		return this;
	}
	
	public Context getSuperContext() {
		return m_context_s;
	}
    
    public void setProperty(WindowManager.LayoutParams params)
    {
    	// Replaces the window attributes as a whole, so callers start from
    	// m_window.getAttributes() and change only the fields they need.
    	m_window.setAttributes(params);
    }
    
    public void show()
    {
    	super.show();
    	m_isShowed = true;
    }
    
    public void cancel()
    {
    	m_isShowed = false;
    	// Unregistering before super.cancel stops a cancelled dialog from receiving piped events;
    	// dismiss does not do this, so a task stays registered after a plain dismiss.
    	unRegisterEvent();
    	super.cancel();
    }
    
    public void dismiss()
    {
    	m_isShowed = false;
    	super.dismiss();    	
    }
    
    public boolean isShowed()
    {
    	return m_isShowed;
    }
    
}
