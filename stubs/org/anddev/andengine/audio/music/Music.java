/*
 * Stand-in for AndEngine's Music: a looping track whose state is kept. No sound is made.
 */
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
}
