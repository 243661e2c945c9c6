/*
 * Robolectric tests for CopterChooserActivity started with an AREA_TYPE extra. The arrows must
 * show one copter at a time in a wrapping order, and a tap on the shown copter must start
 * CopterGameActivity with the area and copter numbers.
 */
package com.pelvadex.coptergame.pro22;

import static com.pelvadex.coptergame.pro22.GameTestSupport.tapOn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopterChooserActivityTest {
	private CopterChooserActivity start(int area) {
		Intent intent = new Intent().putExtra("AREA_TYPE", area);
		return Robolectric.buildActivity(CopterChooserActivity.class, intent).setup().get();
	}

	/**
	 * Scene children in attach order: 0 background, 1 to 3 copters, 4 left arrow, 5 right arrow.
	 */
	private static AnimatedSprite child(CopterChooserActivity chooser, int index) {
		return (AnimatedSprite) chooser.getEngine().getScene().getChild(index);
	}

	@Test
	public void arrowsStepTheCoptersBothWays() {
		CopterChooserActivity chooser = start(1);
		AnimatedSprite[] copters = {chooser.copter1Sprite, chooser.copter2Sprite, chooser.copter3Sprite};
		// Each pair is the child tapped and the copter index then visible: right gives 1, 2, 0 and
		// left gives 2, 1, 0.
		int[][] steps = {{5, 1}, {5, 2}, {5, 0}, {4, 2}, {4, 1}, {4, 0}};
		for (int[] step : steps) {
			tapOn(chooser, child(chooser, step[0]));
			for (int i = 0; i < copters.length; i++) {
				assertEquals(i == step[1], copters[i].isVisible());
			}
		}
	}

	@Test
	public void tapOnTheShownCopterStartsTheGameWithItInTheChosenArea() {
		CopterChooserActivity chooser = start(2);
		for (int copter = 1; copter <= 3; copter++) {
			tapOn(chooser, chooser.copter1Sprite);
			Intent intent = shadowOf(chooser).getNextStartedActivity();
			assertEquals(CopterGameActivity.class.getName(), intent.getComponent().getClassName());
			// The game intent carries the area under AREAA_TYPE, the key the game tests launch
			// with.
			assertEquals(2, intent.getIntExtra("AREAA_TYPE", 0));
			assertEquals(copter, intent.getIntExtra("COPTER_TYPE", 0));
			// After tapOn's one-second wait the background flash is back on tile 0.
			assertEquals(0, chooser.backgroundSprite.getCurrentTileIndex());
			tapOn(chooser, child(chooser, 5));
		}
	}
}
