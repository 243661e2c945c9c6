/*
 * Robolectric tests that drive AreaChooserActivity with GameTestSupport taps. One walks the arrows
 * both ways and checks the wrapping panel order; the other taps the shown panel for each area and
 * reads the AREA_TYPE of the started intent.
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
public class AreaChooserActivityTest {
	private final AreaChooserActivity chooser = Robolectric.buildActivity(AreaChooserActivity.class).setup().get();

	/**
	 * Returns the shown panel as 1, 2 or 3, or 0 when none is visible, and fails at once if a
	 * second panel is visible too.
	 */
	private int shownArea() {
		AnimatedSprite[] panels = {chooser.scene1Sprite, chooser.scene2Sprite, chooser.scene3Sprite};
		int shown = 0;
		for (int i = 0; i < panels.length; i++) {
			if (panels[i].isVisible()) {
				assertEquals("one panel shows at a time", 0, shown);
				shown = i + 1;
			}
		}
		return shown;
	}

	@Test
	public void arrowsStepThePanelsBothWays() {
		// Children 3 and 4 are the arrows, because onLoadScene attaches the three panels before
		// them.
		AnimatedSprite left = (AnimatedSprite) chooser.getEngine().getScene().getChild(3);
		AnimatedSprite right = (AnimatedSprite) chooser.getEngine().getScene().getChild(4);
		assertEquals(1, shownArea());
		int[] forwards = {2, 3, 1};
		for (int area : forwards) {
			tapOn(chooser, right);
			assertEquals(area, shownArea());
		}
		int[] backwards = {3, 2, 1};
		for (int area : backwards) {
			tapOn(chooser, left);
			assertEquals(area, shownArea());
		}
	}

	@Test
	public void tapOnTheShownPanelOpensTheCopterChooserForItsArea() {
		AnimatedSprite right = (AnimatedSprite) chooser.getEngine().getScene().getChild(4);
		for (int area = 1; area <= 3; area++) {
			// The panels share one place, so tapping at scene1Sprite reaches whichever panel the
			// right arrow has brought up.
			tapOn(chooser, chooser.scene1Sprite);
			Intent intent = shadowOf(chooser).getNextStartedActivity();
			assertEquals(CopterChooserActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(area, intent.getIntExtra("AREA_TYPE", 0));
			tapOn(chooser, right);
		}
	}
}
