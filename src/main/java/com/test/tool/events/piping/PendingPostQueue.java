package com.test.tool.events.piping;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Posts in order of priority, highest first, and in arrival order within one priority.
 */
final class PendingPostQueue {
	private final LinkedList<PendingPost> posts = new LinkedList<>();

	synchronized void enqueue(PendingPost post) {
		int i = posts.size();
		while (i > 0 && posts.get(i - 1).getPriority() < post.getPriority()) {
			i--;
		}
		posts.add(i, post);
	}

	synchronized PendingPost poll() {
		return posts.poll();
	}

	/**
	 * Drops every queued post of the request code.
	 */
	synchronized void cancelPost(int requestCode) {
		Iterator<PendingPost> it = posts.iterator();
		while (it.hasNext()) {
			if (it.next().getRequestCode() == requestCode) {
				it.remove();
			}
		}
	}
}
