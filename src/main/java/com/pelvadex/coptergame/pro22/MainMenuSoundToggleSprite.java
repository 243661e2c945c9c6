package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Music on/off button on the main menu. Each release flips the music setting through GameSettings,
 * reads it back, pauses or resumes the activity's music to match, and shows tile 1 for off or tile
 * 0 for on.
 */
final class MainMenuSoundToggleSprite extends AnimatedSprite {
    final MainMenuActivity activity;

    MainMenuSoundToggleSprite(final MainMenuActivity activity, final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionUp()) {

            // The toggle comes first and the state is read back afterwards, so the button reflects
            // whatever GameSettings stored rather than a local guess.
            GameSettings.toggleMusic(activity);
            if (!GameSettings.isMusicEnabled(activity)) {

                // music may be null, so the setting and the icon still change even with no music
                // object to pause or resume.
                if (activity.music != null) {
                    activity.music.pause();
                }
                // Tile 1 is the muted look and tile 0 the enabled look.
                this.setCurrentTileIndex(1);
            } else {
                if (activity.music != null) {
                    activity.music.resume();
                }

                this.setCurrentTileIndex(0);
            }
        }

        // Every touch is consumed, so this button never passes touches on.
        return true;
    }


}
