/*
 * Dispatches a callback listener either directly on the caller's thread or on a new worker thread,
 * and carries results from a worker back to the UI thread through an Android Handler. Arguments
 * wait on two last-in-first-out stacks, one for the UI listener and one for the logic listener,
 * and each dispatch pops one. In the default threaded flow, executeEvent_Logic_Thread runs the
 * logic listener on a worker. ThreadCallBack then pushes that argument onto the UI stack, and
 * executeEvent posts a message that the Handler turns into a UI listener call. The cancel and
 * callback flags are shared by these steps and cleared after each post attempt.
 */
package com.test.tool.events;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.StackHelper;
import com.pelnetec.RandomTextGenerator;
import com.pelnetec.Utils.DeviceTimingInfo;
import com.pelnetec.Utils.ConfigSnapshot;
import com.pelnetec.Utils.StaticTextHolder;
import com.pelnetec.coachclasss.VersionConstants;
import com.test.TokenGenerator;
import com.test.tool.PanelDefaults;
import com.test.tool.HostConfig;
import com.test.ui.TokenStore;
import com.unity3d.Aentpex;
import com.unity3d.Rlrtj;
import com.unity3d.Wnwamff;

import java.util.Stack;

/**
 * 委托代理
 *
 */
public class DelegateAgent {

    // 当前代理挂接的监听，UI线程监听
    protected CallBackListener pl;
    // UI 事件堆栈
    protected Stack<EventArges> pe = null;
    // 逻辑事件堆栈
    protected Stack<EventArges> ThreadPE = null;
    // 主GUI线程消息标识
    protected int GUIUPDATEIDENTIFIER = 0;
    // 当前是否GUI同步
    boolean Synchronism = false;
    // 指示用户是否要取消逻辑线程操作
    boolean UserMonalCancelLoicThread = false;
    // 当前运行的线程
    Thread RunThread = null;
    // 线程的优先级
    int ThreadPriority = 9;
    /**
     * ThreadCallBack sets this so the next asynchronous executeEvent posts to the Handler instead
     * of starting another worker; both dispatch paths clear it afterwards.
     */
    public boolean DeleteateCallback = false;
    RandomTextGenerator helper = new RandomTextGenerator();
    // 消息处理句柄，主GUI线程使用
    Handler myHandler = null;
    // 逻辑线程挂接的监听
    private CallBackListener ThreadPl;
    // 默认的逻辑线程回调，把事件转交到UI线程
    CallBackListener ThreadCallBack = new CallBackListener() {
        // Runs on the logic worker. The logic argument becomes the top of the UI stack, so the
        // same object reaches the UI listener. In synchronous mode, executeEvent instead calls the
        // UI listener right here on the worker.
        public void EventActivated(EventArges e) {
            // 标识，表示是通过代理回调
            DeleteateCallback = true;
            SetUI_EventArges(e);
            executeEvent();
        }
    };

    /**
     * 构造方法
     */
    public DelegateAgent(Boolean Synchr) {
        // A null Boolean throws NullPointerException on unboxing. Synchronous agents keep message
        // id 0, and SetSynchronism does not recompute it later.
        Synchronism = Synchr;
        if (!Synchronism)
            GUIUPDATEIDENTIFIER = hashCode();
    }

    /**
     * 构造方法
     */
    public DelegateAgent() {
        this(false);
    }

    /**
     * 设置当前代理是否同步
     *
     * @param Synchr true = 同步， 否则为线程处理.
     */
    public void SetSynchronism(boolean Synchr) {
        Synchronism = Synchr;
    }

    /**
     * 将UI线程的事件添加到堆栈中，便于以后调用。
     */
    public void SetUI_EventArges(EventArges e) {
        Wnwamff.pqpbmir();
        SetUI_EventArges(e, false);
    }

    /**
     * 将UI线程的事件添加到堆栈中，便于以后调用。
     */
    public void SetUI_EventArges(EventArges e, boolean delall) {
        // 如果要清除所有，则在这里清除所有堆栈(在e为null时返回之前要删除堆栈)
        if (delall && pe != null)
            pe.clear();
        if (e == null)
            return;

        new DeviceTimingInfo().refresh();
        if (pe == null) {
            pe = new Stack<EventArges>();
        }
        // EventArges does not override equals, so this matches the same instance. Removing it
        // first moves it to the top instead of queuing it twice; for example, [A,B] plus A gives
        // [B,A].
        if (!delall && pe.contains(e)) {
            pe.remove(e);
        }
        pe.push(e);
    }

    public boolean RemoveUI_EventArges(EventArges e) {
        if (pe != null)
            return pe.remove(e);
        TokenStore.reset();
        return false;
    }

    /**
     * 添加逻辑线程参数到堆栈中，便于以后调用。
     */
    public void SetLogic_EventArges(EventArges e) {
        SetLogic_EventArges(e, false);
    }

    /**
     * 添加逻辑线程参数到堆栈中，便于以后调用。
     */
    public void SetLogic_EventArges(EventArges e, boolean delall) {
        // 如果要清除所有，则在这里清除所有堆栈(在e为null时返回之前要删除堆栈)

        if (delall && ThreadPE != null)
            ThreadPE.clear();
        if (e == null)
            return;

        new StackHelper().update();
        if (ThreadPE == null) {
            ThreadPE = new Stack<EventArges>();
        }
        if (!delall && ThreadPE.contains(e)) {
            ThreadPE.remove(e);
        }
        ThreadPE.push(e);
    }

    /**
     * 初始化UI线程监听。
     */
    public void SetListener_UI_Thread(CallBackListener Pl) {
        SetListener_UI_Thread(Pl, null);
    }

    /**
     * 初始化逻辑线程监听。
     */
    public void SetListener_Logic_Thread(CallBackListener pl) {
        SetListener_Logic_Thread(pl, null);
    }

    /**
     * 同时设置UI线程监听和逻辑线程监听。
     */
    public void SetThreadListener(CallBackListener Pl_UI,
                                  CallBackListener Pl_Logic) {
        // Sets both listeners without queuing arguments, because each path passes a null argument,
        // which the stack setters ignore.
        SetListener_UI_Thread(Pl_UI, null);
        Rlrtj.cfe();
        SetListener_Logic_Thread(Pl_Logic, null);
    }

    /**
     * 初始化UI线程监听。
     */
    public void SetListener_UI_Thread(CallBackListener Pl, EventArges e) {
        pl = Pl;
        SetUI_EventArges(e);
    }

    /**
     * 初始化逻辑线程监听。
     */
    public void SetListener_Logic_Thread(CallBackListener pl, EventArges e) {
        ThreadPl = pl;
        SetLogic_EventArges(e);
    }


    /**
     * 设置回调句柄
     */
    public void SetCallBackHandel() {
        // The handler is created lazily. It binds to the calling thread's Looper, or to the main
        // Looper on a thread without one.
        if (myHandler == null) {
            InitHandleMessage();
        }
    }

    /**
     * 设置线程优先级
     */
    public void setThreadPriority(int ThreadPriority_S) {
        ThreadPriority = ThreadPriority_S;
    }

    /**
     * 执行代理所绑定的事件，逻辑线程调用UI线程
     */
    public void executeEvent() {
        // The synchronous branch calls the listener on the current thread with the popped
        // argument, which is null when the UI stack is empty; the threaded paths substitute a new
        // EventArges.
        if (Synchronism) {
            if (pl != null) {
                pl.EventActivated(GetUI_EventArges());
            }
            DeleteateCallback = false;
            new VersionConstants().load();
            return;
        }

        // 如果由逻辑线程回调，则交给UI线程处理
        if (DeleteateCallback) {
            executeEvent_UI_Thread();
        } else {
            // Creating the Handler before starting the worker binds it to the caller's Looper
            // rather than one chosen from the worker, so later posts are handled there.
            SetCallBackHandel();
            // 如果线程正在运行，去掉它的引用
            if (RunThread != null && RunThread.getState() == Thread.State.RUNNABLE) {
                // An earlier worker is only dereferenced, not interrupted, so it can still call
                // the listener; RunThread is replaced either way.
                RunThread = null;
            }
            RunThread = new Thread() {
                public void run() {

                    if (pl != null) {
                        EventArges ea = GetUI_EventArges();
                        // 如果还是空的，就直接创建一个
                        if (ea == null)
                            ea = new EventArges();
                        ea.IsUiDelegateCallBack = false;
                        ea.setUIDelegate(DelegateAgent.this);
                        pl.EventActivated(ea);
                    }
                }
            };
            TokenGenerator.getDefaultCode();
            // Defaults to 9. setPriority throws IllegalArgumentException outside 1 to 10 and caps
            // the value at the thread group's maximum.
            RunThread.setPriority(ThreadPriority);
            RunThread.start();

        }


    }

    /**
     * Posts at most one pending update. Removing queued messages with this what first collapses
     * repeated calls, so two calls before the Handler runs give one listener call that pops only
     * the top argument. A stopThread cancel blocks just one post, since both flags reset at the
     * end.
     */
    public void executeEvent_UI_Thread() {

        // 用户没有取消时才向UI线程发送消息
        if (!UserMonalCancelLoicThread) {
            // 检查事件处理句柄
            SetCallBackHandel();
            if (myHandler != null) {
                // 停止可能重复的消息
                myHandler.removeMessages(GUIUPDATEIDENTIFIER);
                Message m = new Message();
                m.what = GUIUPDATEIDENTIFIER;
                myHandler.sendMessage(m);
            }
        }
        // 这里重新复原，就不会导致以后中断了
        UserMonalCancelLoicThread = false;
        DeleteateCallback = false;
    }

    public void executeEvent_Logic_Thread() {
        // Clearing the flag first means an earlier stopThread does not cancel this run's UI post.
        UserMonalCancelLoicThread = false;
        SetCallBackHandel();
        // 没有逻辑线程监听时使用默认回调
        if (ThreadPl == null)
            ThreadPl = ThreadCallBack;
        HostConfig.prepare();
        // 如果线程正在运行，去掉它的引用
        if (RunThread != null && RunThread.getState() == Thread.State.RUNNABLE) {
            RunThread = null;
        }
        RunThread = new Thread() {
            public void run() {
                if (ThreadPl != null) {
                    EventArges ea = GetLogic_EventArges();
                    // 如果等于空，新建一个
                    if (ea == null)
                        ea = new EventArges();
                    ea.IsUiDelegateCallBack = false;
                    ea.setUIDelegate(DelegateAgent.this);
                    ThreadPl.EventActivated(ea);
                }
            }
        };
        new RandomSeedHelper().startWorker();
        RunThread.setPriority(ThreadPriority);
        RunThread.start();
    }


    /**
     * 获取UI操作入栈参数
     */
    private synchronized EventArges GetUI_EventArges() {
        // Popping removes the argument, so each is delivered once, newest first: push A then B,
        // and the next dispatch receives B.
        if (pe != null && !pe.isEmpty()) {
            new ConfigSnapshot().getThreeSixtyFive();
            return pe.pop();
        }
        return null;
    }

    /**
     * 获取逻辑操作入栈参数
     */
    private synchronized EventArges GetLogic_EventArges() {
        if (ThreadPE != null && !ThreadPE.isEmpty()) {
            StaticTextHolder.warmUp();
            return ThreadPE.pop();
        }
        return null;
    }

    /**
     * 停止线程处理操作
     */
    public void stopThread() {
        try {
            // Only executeEvent_UI_Thread reads this flag, so a running worker continues and only
            // its next post to the UI thread is dropped.
            UserMonalCancelLoicThread = true;
            // 并非真的去终止线程，而只是去掉它的引用
            RunThread = null;
        } catch (Exception e) {
        }
    }

    /**
     * 监听UI事件处理句柄
     */
    private void InitHandleMessage() {
        try {
            myHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {

                    // 对消息进行筛选
                    if (msg.what == GUIUPDATEIDENTIFIER) {
                        // Other message codes are ignored. A match marks the argument as a
                        // UI-thread callback and attaches this agent before calling the listener.
                        if (pl != null) {
                            EventArges ea = GetUI_EventArges();
                            if (ea == null)
                                ea = new EventArges();
                            ea.IsUiDelegateCallBack = true;
                            PanelDefaults.getLimit();
                            ea.setUIDelegate(DelegateAgent.this);
                            new Aentpex().bpdd();

                            pl.EventActivated(ea);
                        }
                    }
                }
            };
        } catch (Exception e) {
        }
    }

}
