package com.calnenix.mobile.analytics;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.SortedSet;

/**
 * Maintains a list of events, the id of the last event that was added and the id of the last event that was removed.
 * Stored events occupy the contiguous id range [eventIdBack + 1, eventIdFront].
 * 
 */
class WTCoreEventStore extends Observable {
	
	private final WTCoreEventDb db;
	
	// tracks the id of the event at front (known range is maintained by db.getEventIdRange)
	private long eventIdFront = 0;
	// tracks the id of the last event that was removed
	private long eventIdBack = 0;

	private int maxEvents;
	
	protected WTCoreEventStore(Context context, WTConfig config) {
		this.db = new WTCoreEventDb(context);
		List<Long> ids = db.getEventIdRange();
		maxEvents = (Integer) WTCoreConfigSetting.MAX_PERSISTED_EVENTS.getParsedValue();
		if (ids != null) {
			// With stored ids 5..12, back is 4 and front is 12, giving a count of 8.
			eventIdBack = ids.get(0) - 1; // make sure to decrement back pointer or that event won't be sent
			eventIdFront = ids.get(1);
		}
		
		// register observer so that when max events changes we can update our cached value
		config.addObserver(new Observer() {
			
			@Override
			public void update(Observable observable, Object data) {
				if (data == WTCoreConfigSetting.MAX_PERSISTED_EVENTS) {
					maxEvents = (Integer) WTCoreConfigSetting.MAX_PERSISTED_EVENTS.getParsedValue();
				}
			}
			
		});
	}
	
	/**
	 * Inserts an event into the store. If the store is full, removes oldest event(s) first.
	 * @param keyValuePairs Event to insert
	 */
	protected synchronized void insertEvent(WTCoreKeyValuePairs keyValuePairs) {
		
		// Trimming to maxEvents - 1 drops the oldest event, so the insert lands the count back at
		// maxEvents.
		if (getEventCount() >= maxEvents) {
			// store is full, need to remove events until it has room, we'll remove one
			trimEventStoreTo(maxEvents - 1);
		}
		
		try {
			// front advances only on confirmed inserts, which keeps ids contiguous. A failed
			// insert is dropped without notifying observers.
			if (db.insertEvent(keyValuePairs, eventIdFront + 1)) {
				eventIdFront++;
				// Observers run on the inserting thread while it holds this lock; the sender's
				// observer calls getEventCount, which re-enters it.
				notifyEventInsert(keyValuePairs);
			}
		} catch (Exception ex) {
			WTCoreLog.e(ex.getMessage(), ex);
		}
	}
	
	/**
	 * Removes a single event.
	 */
	protected synchronized void removeEvent() {
		removeEvents(1);
	}
	
	/**
	 * Removes a number of events from the store based on the input count.
	 * @param count Number of events to remove
	 */
	protected synchronized void removeEvents(int count) {
		
		count = Math.min(count, getEventCount()); // if count is greater than events in store, just remove what's in the store
		
		if (count == 0) {
			return;
		}
		
		// Removal always starts at the oldest stored id. back moves only when the database
		// confirms.
		if (db.removeEvents(eventIdBack + 1, eventIdBack + count)) {
			eventIdBack += count;
		}
	}
	
	/**
	 * Removes a batch of events from the store.
	 */
	protected synchronized void removeEventBatch(final WTCoreEventBatch batch) {
		
		if (batch == null || batch.size() == 0) {
			return;
		}
		
		SortedSet<Long> eventIds = batch.getEventIds();
		
		// get an adjusted first and last as the batch might contain events already deleted
		long newFirstId = Math.max(eventIds.first(), eventIdBack + 1);
		if (newFirstId > eventIdBack + 1) {
			newFirstId = eventIdBack + 1;
		}
		long newLastId = Math.min(eventIds.last(), eventIdFront);
		
		if (newLastId < newFirstId) {
			return;
		}
		
		if (db.removeEvents(newFirstId, newLastId)) {
			// back advances by the size of the adjusted range, e.g. ids 11..20 add 10.
			eventIdBack += newLastId - newFirstId + 1;
		}

	}
	
	/**
	 * Retrieves top event available.
	 */
	protected synchronized WTCoreEventBatch getEvent() {
		return getEvents(1);
	}
	
	/**
	 * Gets available event(s) with a defined limit.
	 * @param count Limit of events to retrieve
	 */
	protected synchronized WTCoreEventBatch getEvents(int count) {
		
		count = Math.min(count, getEventCount()); // if count is greater than events in store, just get what's in the store
		
		if (count == 0) {
			return new WTCoreEventBatch();
		}
		
		return db.getEvents(eventIdBack + 1, eventIdBack + count);
	}
	
	/**
	 * Returns the current count of events.
	 */
	protected synchronized int getEventCount() {
		// A front of 0 means nothing has been inserted since construction or reset.
		if (eventIdFront == 0) {
			return 0;
		} else {
			if (eventIdFront - eventIdBack > 0) {
				Log.i("getEventCount", String.valueOf(eventIdFront - eventIdBack));
			}
			return (int) (eventIdFront - eventIdBack);
		}
	}
	
	/**
	 * Cleans up the event store using our oldest event policy, up to a defined number of events
	 */
	protected synchronized boolean trimEventStoreTo(int endCount) {
		try {
			// With count 100 and endCount 99, this removes only id back + 1.
			int countToRemove = getEventCount() - endCount;

			long newFirstId = eventIdBack + 1;
			long newLastId = eventIdBack + countToRemove;

			if (db.removeEvents(newFirstId, newLastId)) {
				eventIdBack = newLastId;
				return true;
			}
			
			return false;
			
		} catch (Exception ex) {
			WTCoreLog.e(ex.getMessage(), ex);
			
			return false;
		}
	}
	
	/**
	 * Called when an event is inserted into the store. Will notify all observers of this class.
	 * @param keyValuePairs Event that was inserted
	 */
	private void notifyEventInsert(WTCoreKeyValuePairs keyValuePairs) {
		setChanged();
		notifyObservers(keyValuePairs);
		clearChanged();
	}
	
	protected synchronized void reset() {
		db.reset();
		// Ids start again from 1 after a reset.
		eventIdBack = eventIdFront = 0;
	}
	
}
