/*
 * Stand-in for OpenFeint's leaderboards: a leaderboard by its id.
 */
package com.openfeint.api.resource;

public class Leaderboard {
	final String mResourceID;

	public Leaderboard(final String pResourceID) {
		this.mResourceID = pResourceID;
	}
}
