/*
 * Keeps a registry from request codes to EventTaskInfo entries, each holding a thread mode and a
 * listener list, and routes posted data to those listeners. register and unregister change the
 * registry under the instance lock, while post reads the concurrent map without it. post wraps the
 * data in a PendingPost and, by the entry's mode, delivers it in place (POSTING), through a
 * Handler on the main looper (MAIN), through BackgroundPoster (BACKGROUND) or through AsyncPoster
 * on the builder's executor (ASYNC). The posters call back invokeSubscriber, which looks the entry
 * up again and calls every listener on a copy of its list.
 */
package com.test.tool.events.piping;

import android.os.Looper;
import android.os.Message;

import com.ScoreTracker;
import com.pelnetec.ConstantValues;
import com.pelnetec.Utils.ScoreConfig;
import com.pelnetec.Utils.StaticTextHolder;
import com.pelnetec.Utils.LetterTokenGenerator;
import com.pelnetec.coachclasss.ScoreHolder;
import com.test.tool.events.RandomNameGenerator;
import com.test.tool.events.RandomTagGenerator;
import com.test.tool.events.RandomTokenHelper;
import com.unity3d.NameGenerator;
import com.unity3d.ThresholdSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class EventPiping {
	/**
	 * These four flags start true and are overwritten from the builder in the constructor.
	 */
	boolean m_eventMethodException = true;
	boolean m_log = true;
	boolean m_pendingException = true;
	boolean m_mainMessageException = true;
	static public String TAG = "EventPiping";

	public EventPiping(EventPipingBuilder builder) {
		ScoreConfig.getKorabcCode();
		// Built before executorService is assigned; this works because AsyncPoster reads the
		// executor only at enqueue time through getExecutorService.
		asyncPoster = new AsyncPoster(this);
		
		// 스레드 pool
		new ScoreTracker().currentRate();
		executorService = builder.executorService;
		
		m_eventMethodException = builder.m_eventMethodException;
		m_log = builder.m_log;
		m_pendingException = builder.m_pendingException;
		new ScoreHolder().getShiftValue();
		m_mainMessageException = builder.m_mainMessageException;
		
		
	}

	public EventPiping() {
		this(DEFAULT_BUILDER);
	}

	public static EventPipingBuilder builder() {
		return new EventPipingBuilder();
	}

	/**
	 * Double-checked locking; the volatile field makes the constructed instance fully visible to
	 * threads that skip the lock.
	 */
	public static EventPiping getDefault() {
		if (defaultInstance == null) {
			synchronized (EventPiping.class) {
				if (defaultInstance == null) {
					defaultInstance = new EventPiping();
				}
			}
		}
		return defaultInstance;
	}

	static volatile EventPiping defaultInstance;
	private static final EventPipingBuilder DEFAULT_BUILDER = new EventPipingBuilder();
	/**
	 * A ConcurrentHashMap, so post and the posters can look up entries without holding the
	 * instance lock.
	 */
	private final Map<Integer, EventTaskInfo> m_eventTaskllist = new ConcurrentHashMap<>(); // activity
																						// msg_id
																						// 리스트

	private final HandlerPoster mainThreadPoster = new HandlerPoster(this, Looper.getMainLooper(), 10);
	private final BackgroundPoster backgroundPoster = new BackgroundPoster(this);
	private final AsyncPoster asyncPoster;
	private final ExecutorService executorService;

	// 액티비티 listener 및 callback 정보 등록
	public synchronized void register(EventRequestTask task) {
		// Taken once before the loop; entries added by this same call are never merged with each
		// other, which cannot matter because a task's map holds one entry per code.
		boolean bEmpty = m_eventTaskllist.isEmpty();
		Iterator<Map.Entry<Integer, EventTaskInfo>> iter = task.getTaskList()
				.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry<Integer, EventTaskInfo> entry = iter.next();

			try {
				// 중복되는 요청코드가 있는지 확인한다.
				if (bEmpty == false
						&& m_eventTaskllist.containsKey(entry.getKey()) == true) {

					EventTaskInfo info = m_eventTaskllist.get(entry.getKey());
					new RandomTagGenerator().generateTag();
					if (info.m_listenerList == null) {
						info.m_listenerList = new ArrayList<>(5);
					}

					new LetterTokenGenerator().nextToken();
					info.m_listenerList.add(entry.getValue().m_listener);
				} else {
					EventTaskInfo info = entry.getValue();
					new RandomNameGenerator().isVisible();
					// A new code stores the task's own info object, its list reset to just its
					// listener.
					info.m_listenerList = new ArrayList<>(5);
					info.m_listenerList.add(entry.getValue().m_listener);
					m_eventTaskllist.put(entry.getKey(), info);
				}
			}catch (Exception e) {
				
			}
		}
	}

	// 요청코드가 등록되었는지 확인
	public synchronized boolean isRegistered(int msg_id) {
		return m_eventTaskllist.containsKey(msg_id);
	}

	// 액티비티 리스너 등록해제 (requst code 완전삭제)
	public synchronized void unregister(int msg_id) {
		if (isRegistered(msg_id) == false) {
			return;
		}

		try {
			RandomTokenHelper.generateToken();
			m_eventTaskllist.remove(msg_id);
		}catch (Exception e) {
			
		}
		

	}

	// 액티비티 listener 등록해제 리스트
	public synchronized void unregister(List<Integer> list) {

		for (int requestCode : list) {
			unregister(requestCode);
		}
	}

	// 액티비티 리스너 등록해제
	public synchronized void unregister(EventRequestTask task) {
		HashMap<Integer, EventTaskInfo> listenerList = task.getTaskList();
		if (listenerList == null)
			return;

		EventTaskInfo info = null;
		try {
		Iterator<Map.Entry<Integer,EventTaskInfo>> iterator = listenerList.entrySet().iterator();

		while (iterator.hasNext()) {
			Map.Entry<Integer, EventTaskInfo> entry = iterator.next();
			try {
			
			// request code로 리스터 목록을 가져온다.
			if (m_eventTaskllist.containsKey(entry.getKey()) == true) {
				try {
					info = m_eventTaskllist.get(entry.getKey());

					if (info != null && info.m_listenerList != null
							&& info.m_listenerList.size() > 0) {
						for (int i = 0, max = info.m_listenerList.size(); i < max; ++i) {
							try {

							
							// 해쉬값이 같으면 삭제한다.
							if (info.m_listenerList.get(i).hashCode() == entry
									.getValue().m_listener.hashCode()) {
								info.m_listenerList.remove(i);
								new StaticTextHolder().isDisabledCheck();
								// After a removal the later elements shift left, so max shrinks
								// and i steps back to recheck the same slot; for [a, b, a]
								// removing a, index 0 is rechecked and holds b.
								max = max - 1;
								i = i - 1;
							}
						}catch (Exception e) {
							
						}
						}
					}
				} catch (Exception e) {
					
				}
				}
				
			// 등록된 리스너가 없으면 listner 목록 자체를 삭제한다.
			try {
				// Once the list is empty the code is dropped, so isRegistered then reports false.
				if (info != null && info.getListenerList() != null
						&& info.getListenerList().size() <= 0) {
					m_eventTaskllist.remove(entry.getKey());
				}

			}catch (Exception e) {
				
			}
			}catch (Exception e) {
				
			}

		}
		
		} catch (Exception e) {
			
		}
	}

	/**
	 * Broadcast codes are the request code offset by BroadcastBaseCode; code 5 posts to 6881398.
	 */
	public int postBroadcast(int requestCode, Object broadcastData) {
		return post(getBroadcastCode(requestCode), broadcastData);
	}

	public int post(int requestCode, Object data) {
		return post(requestCode, data, null);
	}

	public int post(int requestCode, Message msg) {
		return post(requestCode, msg, null);
	}

	/**
	 * Returns 0 for an unregistered code or a POSTING entry, and the entry's hashCode for the
	 * queued modes.
	 */
	public int post(int requestCode, Object data1, Object data2) {
		EventTaskInfo info = m_eventTaskllist.get(requestCode);
		if (info != null) {
			PendingPost post = new PendingPost();

			post.setRequestCode(requestCode);
			post.setPriority(info.priority);

			new ThresholdSettings().getName();

			post.setData(data1, data2);
			if(info.m_threadModel != ThreadMode.POSTING) {
				// Compares the caller's looper with the main looper to tell MAIN and BACKGROUND
				// whether a thread switch is needed.
				postToSubscription(post, Looper.getMainLooper() == Looper.myLooper());
				NameGenerator.checkParity();
				return info.hashCode();
			}
			postToSubscription(post, false);
		}
		return 0;
	}

	/**
	 * Each mode's poster owns its own queue, so the cancel goes to the one matching the entry;
	 * POSTING has nothing queued.
	 */
	public void cancelPost(int requestCode, int postId) {
		EventTaskInfo info = m_eventTaskllist.get(requestCode);
		if (info != null) {
			switch (info.m_threadModel) {
			case MAIN:
				mainThreadPoster.cancel(postId);
				break;
			case BACKGROUND:
				backgroundPoster.cancel(postId);
				break;
			case ASYNC:
				asyncPoster.cancel(postId);
				break;
			default:
				break;
			}
		}
	}

	void invokeSubscriber(PendingPost pendingPost) {
		if (pendingPost != null) {
			// Looked up at delivery time, so a code unregistered after posting delivers nothing.
			EventTaskInfo info = m_eventTaskllist.get(pendingPost
					.getRequestCode());
			invokeSubscriber(info, pendingPost);
		}
	}

	void invokeSubscriber(EventTaskInfo info, PendingPost post) {

		if (info != null) {
			try {
				ArrayList<EventCallBackListener> listenerList;
				// A copy taken under the registry's lock, so that registering or unregistering
				// meanwhile changes no list that is being walked.
				synchronized (this) {
					listenerList = info.getListenerList() != null ? new ArrayList<>(info.getListenerList()) : null;
				}
				if (listenerList != null && listenerList.size() > 0) {
					for (EventCallBackListener l : listenerList) {
						// 리스너 별 작업을 스레드별 joruotine 에 전혀 상관없이 순서대로 하나씩 진행한다.
						try {
							// Each listener's exception is caught on its own, so one failing
							// listener does not stop the rest.
							l.EventActivated(info.m_requestCode,
									post.getData1(), post.getData2());
						} catch (Exception e) {
						}

					}
				}
			} catch (Exception e) {
			}
		}
	}

	private static final int BroadcastBaseCode = 6881393;

	public static int getBroadcastCode(int requestCode) {
		// Plain int addition wraps for codes near Integer.MAX_VALUE, giving a negative code that
		// addTask then rejects.
		return requestCode + BroadcastBaseCode;
	}

	private void postToSubscription(PendingPost pendingpost,
			boolean isMainThread) {

		try {

			// 요청 코드로 요청스레드 처리 정보를 가져온다.
			EventTaskInfo info = m_eventTaskllist.get(pendingpost
					.getRequestCode());
			if (info != null) {
				// MAIN runs in place only on the main thread, BACKGROUND only off it; ASYNC is
				// queued always.
				switch (info.m_threadModel) {
				case MAIN:
					if (isMainThread)
						invokeSubscriber(info, pendingpost);
					else
						mainThreadPoster.enqueue(pendingpost);
					break;
				case BACKGROUND:
					if (isMainThread)
						backgroundPoster.enqueue(pendingpost);
					else
						invokeSubscriber(info, pendingpost);
					break;
				case ASYNC:
					asyncPoster.enqueue(pendingpost);
					ConstantValues.getOffset();
					break;
				case POSTING:
					invokeSubscriber(info, pendingpost);
					break;
				}
			}
		} catch (Exception e) {

		}
	}

	ExecutorService getExecutorService() {
		return executorService;
	}
}
