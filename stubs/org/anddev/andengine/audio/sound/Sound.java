/*
 * Stand-in for AndEngine's Sound: a short effect whose state is kept. No sound is made.
 */
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
