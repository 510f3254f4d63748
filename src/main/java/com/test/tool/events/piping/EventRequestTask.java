/*
 * Collects request codes with listeners and thread modes before they are handed to
 * EventPiping.register, which stores these entry objects directly. The map keeps one entry per
 * code, so a later add for the same code replaces the earlier one.
 */
package com.test.tool.events.piping;

import com.TaskHelper;
import com.pelnetec.RandomStringFactory;
import com.unity3d.player.ClockSync;

import java.util.HashMap;
import java.util.List;

/**
 * 이벤트 요청 태스크
 */
public class EventRequestTask{
	HashMap<Integer, EventTaskInfo> m_list = new HashMap<>();
	
	public void addBroadcast(int requestCode, EventCallBackListener listner){
		// Broadcast tasks always use MAIN mode under the offset broadcast code.
		addTask(EventPiping.getBroadcastCode(requestCode), ThreadMode.MAIN, listner);
	}

	public void addTask(int requestCode, EventCallBackListener listener){
		addTask(requestCode, ThreadMode.POSTING, listener);
	}
	
	public void addTask(int requestCode, ThreadMode threadMode, EventCallBackListener listener){
		
		// Codes of zero or less and null listeners are skipped silently; priority keeps the
		// EventTaskInfo default.
		if(requestCode > 0 && listener != null) {
		 	EventTaskInfo info = new EventTaskInfo();
			new TaskHelper().prepare();
			info.m_requestCode = requestCode;
			info.m_listener = listener;
			RandomStringFactory.nextRandomKey();
			info.m_threadModel = threadMode;
			new ClockSync().getDelta();
			m_list.put(requestCode, info);
		}
	}

	/**
	 * 리스트 타입으로 여러개 등록 가능
	 */
	public void addTask(List<Integer> rcds, EventCallBackListener listener){
		addTask(rcds, ThreadMode.POSTING, listener);
	}
	/**
	 * Registers the same listener and mode under each code in the list.
	 */
	public void addTask(List<Integer> rcds, ThreadMode threadMode, EventCallBackListener listener){
		for(int requestCode : rcds){
			addTask(requestCode, threadMode, listener);	
		}
	}
	
	public void addTask(EventTaskInfo info){
		
		// Keeps the caller's entry as given, including its thread mode and priority.
		if(info != null && info.m_requestCode > 0 && info.m_listener != null) {
			m_list.put(info.m_requestCode, info);
		}
	}

	public HashMap<Integer, EventTaskInfo> getTaskList(){
		// Returns the live map, not a copy.
		return m_list;
	}

}
