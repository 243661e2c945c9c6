/*
 * Stand-in for AndEngine's SoundManager: keeps the sounds loaded for the engine.
 */
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager {
	final ArrayList<Sound> mSounds = new ArrayList<Sound>();
}
