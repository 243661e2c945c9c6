package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Ground strip placed at x = 0; the argument named inputX is used as its y. It detaches after
 * scrolling off screen.
 */
final class GroundSprite extends Sprite {
	final CopterGameActivity activity;

	GroundSprite(CopterGameActivity aGameActivity, float inputX,
			TextureRegion pTextureRegion) {

		super(0f, inputX, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		// Off-screen test against the scaled width, for example a width of 200 at scale 2 means
		// removal at x ≤ -400.
		if (getX() <= -this.getWidthScaled()) {
			activity.runOnUpdateThread(new GroundDetachTask(this));
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new GroundResetDetachTask(this));
	}

}
