/*
 * Scene that re-sorts its children after each single-entity attach, so a z-index set before
 * attaching takes effect at once.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

final class SortingScene extends Scene {
	final CopterGameActivity activity;
	
	SortingScene(CopterGameActivity aGameActivity)
	{
		super();
		activity = aGameActivity;
	}
	
	public final void attachChild(final IEntity pEntity) {
		super.attachChild(pEntity);
		sortChildren();
	}
}
