/*
 * Stand-in for AndEngine's HorizontalAlign: how the lines of a text are aligned.
 */
package org.anddev.andengine.util;

public enum HorizontalAlign {
	/**
	 * Only CENTER exists here. AndEngine also has LEFT and RIGHT.
	 */
	CENTER
}
