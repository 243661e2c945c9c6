/*
 * Robolectric tests for MainMenuActivity: the sprites, best-score text and music at start, the
 * intent or log each button produces, the quit and rate dialogs, and how music and the rate prompt
 * follow the stored settings across pause and resume. Settings are preset through the
 * game_sett_new preferences, and dialog buttons are pressed on the latest AlertDialog.
 */
package com.pelvadex.coptergame.pro22;

import static com.pelvadex.coptergame.pro22.GameTestSupport.idle;
import static com.pelvadex.coptergame.pro22.GameTestSupport.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.openfeint.api.OpenFeint;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	/**
	 * Store search address that both the more-games sprite and the quit dialog's negative button
	 * must open.
	 */
	private static final String MORE_GAMES = "https://market.android.com/search?q=pub:Sample+Apps";

	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game_sett_new", Context.MODE_PRIVATE);

	private MainMenuActivity start() {
		return Robolectric.buildActivity(MainMenuActivity.class).setup().get();
	}

	private static Intent next(MainMenuActivity menu) {
		return shadowOf(menu).getNextStartedActivity();
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// idle(0) lets queued main-looper work run before the test checks its result.
		idle(0);
	}

	@Test
	public void startShowsTheButtonsTheBestScoreAndPlaysMusic() {
		// A preset best of 1234 must show in the score text, whose right edge sits at x 1000.
		prefs.edit().putFloat("best_score", 1234).commit();
		MainMenuActivity menu = start();
		Scene scene = menu.getEngine().getScene();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			shown.add(scene.getChild(i).getClass().getSimpleName());
		}
		assertTrue(shown.containsAll(List.of("AreaChooserButtonSprite", "DashboardButtonSprite", "MainMenuTouchSprite",
				"MainMenuFacebookSprite", "MainMenuSoundToggleSprite", "ChangeableText")));
		assertEquals("最佳分:1234", menu.scoreText.getText());
		assertEquals(1000, menu.scoreText.getX() + menu.scoreText.getWidth(), 0.01);
		assertTrue(menu.music.isPlaying());
	}

	@Test
	public void playOpensTheAreaChooser() {
		MainMenuActivity menu = start();
		tapOn(menu, menu.playSprite);
		assertEquals(AreaChooserActivity.class.getName(), next(menu).getComponent().getClassName());
	}

	@Test
	public void openFeintButtonOpensTheDashboard() {
		MainMenuActivity menu = start();
		tapOn(menu, menu.ofSprite);
		assertTrue(ShadowLog.getLogsForTag("OpenFeint").stream().anyMatch(log -> log.msg.equals("Dashboard opened")));
	}

	@Test
	public void moreOpensTheListOfMoreGames() {
		MainMenuActivity menu = start();
		tapOn(menu, menu.moreSprite);
		Intent intent = next(menu);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(MORE_GAMES, intent.getDataString());
	}

	@Test
	public void shareOpensThePageOrTheShareChooser() {
		MainMenuActivity menu = start();
		// randomChoice picks the share action: 2 opens a page, 3 opens a chooser with a text/plain
		// intent ending in the store details for this package. Child 4 of the scene is the share
		// sprite.
		menu.randomChoice = 2;
		tapOn(menu, menu.getEngine().getScene().getChild(4));
		assertEquals("http://www.facebook.com/pages/Sample-Apps/100000000000000", next(menu).getDataString());
		menu.randomChoice = 3;
		tapOn(menu, menu.getEngine().getScene().getChild(4));
		Intent chooser = next(menu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zhishengji.tuntun"));
		assertEquals("text/plain", share.getType());
	}

	@Test
	public void soundButtonFlipsTheSettingAndTheMusic() {
		MainMenuActivity menu = start();
		// Child 0 is the sound toggle; its tile shows 1 while music is off and 0 while on.
		MainMenuSoundToggleSprite sound = (MainMenuSoundToggleSprite) menu.getEngine().getScene().getChild(0);
		tapOn(menu, sound);
		assertFalse(GameSettings.isMusicEnabled(menu));
		assertFalse(menu.music.isPlaying());
		assertEquals(1, sound.getCurrentTileIndex());
		tapOn(menu, sound);
		assertTrue(GameSettings.isMusicEnabled(menu));
		assertTrue(menu.music.isPlaying());
		assertEquals(0, sound.getCurrentTileIndex());
	}

	@Test
	public void backShowsTheQuitDialog() {
		MainMenuActivity menu = start();
		// The negative quit button opens more games and keeps the menu; the positive one finishes
		// it.
		menu.onBackPressed();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(MORE_GAMES, next(menu).getDataString());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rateDialogShowsEveryFifthGameUntilRated() {
		// With game_count 5 the rate dialog shows within the 1000 ms wait; declining leaves the
		// count at 6, one above the preset.
		prefs.edit().putInt("game_count", 5).commit();
		MainMenuActivity menu = start();
		idle(1000);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(6, GameSettings.getGameCount(menu));

		// At count 10 the positive button stores app_rated and opens the store page for this
		// package.
		prefs.edit().putInt("game_count", 10).commit();
		ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
		idle(1000);
		click(AlertDialog.BUTTON_POSITIVE);
		Intent intent = next(controller.get());
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://market.android.com/details?id=com.zhishengji.tuntun", intent.getDataString());
		assertTrue(prefs.getBoolean("app_rated", false));

		// Clearing the latest dialog lets a null afterwards prove that no prompt came back once
		// rated.
		ShadowAlertDialog.reset();
		controller.pause().resume();
		idle(1000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startsTheServices() {
		// Start must initialise OpenFeint and leave log entries from the two other services.
		start();
		assertTrue(OpenFeint.isInitialized());
		assertFalse(ShadowLog.getLogsForTag("feazhisheng").isEmpty());
		assertFalse(ShadowLog.getLogsForTag("TapjoyConnect").isEmpty());
	}

	@Test
	public void musicFollowsTheSettingWhenTheMenuLeavesAndComesBack() {
		// The menu's music follows pause and resume, and stays off once the setting is toggled
		// off.
		ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
		controller.pause();
		assertFalse(controller.get().music.isPlaying());
		controller.resume();
		assertTrue(controller.get().music.isPlaying());
		GameSettings.toggleMusic(controller.get());
		controller.pause().resume();
		assertFalse(controller.get().music.isPlaying());
	}
}
