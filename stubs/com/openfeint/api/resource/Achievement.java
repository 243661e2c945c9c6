/*
 * Stand-in for OpenFeint's achievements: an achievement unlocks once. Unlocking answers success,
 * new the first time, or failure before OpenFeint is initialized. No server is reached.
 */
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

import java.util.HashSet;

public class Achievement {
	public abstract static class UnlockCB {
		public abstract void onSuccess(boolean newUnlock);

		public abstract void onFailure(String exceptionMessage);
	}

	private static final HashSet<String> sUnlocked = new HashSet<String>();

	private final String mResourceID;

	public Achievement(final String pResourceID) {
		this.mResourceID = pResourceID;
	}

	public void unlock(final UnlockCB pCallback) {
		if (!OpenFeint.isInitialized()) {
			pCallback.onFailure("OpenFeint is not initialized.");
		} else {
			final boolean newUnlock = sUnlocked.add(this.mResourceID);
			Log.i("OpenFeint", "Achievement " + this.mResourceID + (newUnlock ? " unlocked" : " was unlocked before"));
			pCallback.onSuccess(newUnlock);
		}
	}
}
