/*
 * Robolectric tests that play CopterGameActivity through its touch view and the main looper.
 * launch and play start a game, find and isSafe read the scene's children, and fly steers the
 * copter frame by frame away from dangers, so spawn, scoring, coin and rocket behaviour can be
 * checked over seconds of play. Other tests cover crashes and the stored best score, the tutorial,
 * pause and game-over scenes with their buttons, the back and menu keys, music and area-only
 * particle systems.
 */
package com.pelvadex.coptergame.pro22;

import static com.pelvadex.coptergame.pro22.GameTestSupport.idle;
import static com.pelvadex.coptergame.pro22.GameTestSupport.tap;
import static com.pelvadex.coptergame.pro22.GameTestSupport.tapOn;
import static com.pelvadex.coptergame.pro22.GameTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Set;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CopterGameActivityTest {
	/**
	 * The game's settings store, read here to check the flags and scores it writes.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("game_sett_new", Context.MODE_PRIVATE);

	/**
	 * The game reads its area from AREAA_TYPE and its copter from COPTER_TYPE.
	 */
	private static ActivityController<CopterGameActivity> launch(int area, int copter) {
		Intent intent = new Intent().putExtra("AREAA_TYPE", area).putExtra("COPTER_TYPE", copter);
		return Robolectric.buildActivity(CopterGameActivity.class, intent).setup();
	}

	/** Starts a game and taps the tutorial away, so that play begins with the finger up. */
	private static CopterGameActivity play(int area) {
		CopterGameActivity game = launch(area, 1).get();
		// Point 500, 300 is the middle of the 1000 by 600 camera.
		tap(game, 500, 300);
		return game;
	}

	/** The newest child of the game scene of the given kind. */
	private static <T> T find(CopterGameActivity game, Class<T> type) {
		// Later children overwrite earlier matches, so the last attached one is returned; null
		// when none matches.
		T found = null;
		for (int i = 0; i < game.gameScene.getChildCount(); i++) {
			if (type.isInstance(game.gameScene.getChild(i))) {
				found = type.cast(game.gameScene.getChild(i));
			}
		}
		return found;
	}

	private static boolean isDanger(Entity entity) {
		// The kinds fly steers round; coins are added as dangers only through isSafe's avoidCoins
		// flag.
		return entity instanceof LowObstacleSprite || entity instanceof ObstacleSprite || entity instanceof SecondObstacleSprite
				|| entity instanceof ThirdObstacleSprite || entity instanceof FlyingEnemySprite;
	}

	/** Whether the copter can hover at height y without meeting anything that comes at it. */
	private static boolean isSafe(CopterGameActivity game, float y, boolean avoidCoins) {
		for (int i = 0; i < game.gameScene.getChildCount(); i++) {
			Entity entity = game.gameScene.getChild(i);
			boolean danger = isDanger(entity) || (avoidCoins && entity instanceof CoinPickupSprite);
			// A height is unsafe when a danger overlaps the band x 120 to 700 and the box y - 20
			// to y + 80. Example: an obstacle at y 200 that is 100 high blocks every height above
			// 120 and below 320.
			if (danger && entity.getX() < 700 && entity.getX() + entity.getWidthScaled() > 120
					&& entity.getY() < y + 80 && entity.getY() + entity.getHeightScaled() > y - 20) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Flies the copter as a player would: it holds to climb and lets go to fall, keeping clear of
	 * obstacles and rockets and, if asked, going for the coins. Returns the kinds of entity seen.
	 */
	private static Set<String> fly(CopterGameActivity game, long millis, boolean takeCoins) {
		Set<String> seen = new HashSet<String>();
		// Each pass stands for one 16 ms step of play, ended by idle(16).
		for (long time = 0; time < millis; time += 16) {
			// Default height 150; with takeCoins, the last coin still right of x 150 becomes the
			// target, capped at 300.
			float target = 150;
			for (int i = 0; i < game.gameScene.getChildCount(); i++) {
				Entity entity = game.gameScene.getChild(i);
				seen.add(entity.getClass().getSimpleName());
				if (entity.getChildCount() > 0) {
					seen.add(entity.getChild(0).getClass().getSimpleName());
				}
				if (takeCoins && entity instanceof CoinPickupSprite && entity.getX() > 150) {
					target = Math.min(entity.getY(), 300);
				}
			}
			// The wanted height is tried first, then 30, 280 and 150; the first safe one wins, and
			// if none is safe the wanted height stays.
			for (float height : new float[] {target, 30, 280, 150}) {
				if (isSafe(game, height, !takeCoins)) {
					target = height;
					break;
				}
			}
			// Y grows downwards, so a copter below its target holds to climb; a touch is sent only
			// when that differs from game.touching.
			boolean climb = game.copterSprite.getY() > target;
			if (climb != game.touching) {
				touch(game, climb ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 500, 300);
			}
			idle(16);
		}
		return seen;
	}

	@Test
	public void startsEachAreaWithEachCopterAndUnlocksTheirAchievementsOnce() {
		// Nine launches cover every area and copter pair; each raises the game count by one and
		// sets both preferences, yet only six achievement logs appear, one per area and per
		// copter.
		for (int area = 1; area <= 3; area++) {
			for (int copter = 1; copter <= 3; copter++) {
				int count = GameSettings.getGameCount(RuntimeEnvironment.getApplication());
				CopterGameActivity game = launch(area, copter).get();
				// bulletRegion1 is loaded only for area 1, and flyerRegion14 for every area but 3.
				assertEquals(area == 1, game.bulletRegion1 != null);
				assertEquals(area != 3, game.flyerRegion14 != null);
				assertSame(game.tutorialScene, game.gameScene.getChildScene());
				float y = game.copterSprite.getY();
				idle(500);
				// Exact equality shows the copter does not move while tutorialScene is the child
				// scene.
				assertEquals("frozen behind the tutorial", y, game.copterSprite.getY(), 0);
				assertEquals(count + 1, GameSettings.getGameCount(game));
				assertTrue(prefs.getBoolean("area" + area + "_preference", false));
				assertTrue(prefs.getBoolean("copter" + copter + "_preference", false));
			}
		}
		assertEquals(6, ShadowLog.getLogsForTag("OpenFeint").stream().filter(log -> log.msg.startsWith("Achievement")).count());
	}

	@Test
	public void tutorialTapStartsPlayAndHoldingClimbsWithTheirSounds() {
		CopterGameActivity game = launch(1, 1).get();
		// The first press both removes the tutorial scene and starts the climb.
		touch(game, MotionEvent.ACTION_DOWN, 500, 300);
		assertNull(game.gameScene.getChildScene());
		float y = game.copterSprite.getY();
		idle(300);
		// 300 ms of holding must lift the copter by over 50 units with upSound playing, and 300 ms
		// after release it must drop by over 50 with downSound.
		assertTrue(game.copterSprite.getY() < y - 50);
		assertTrue(game.upSound.isPlaying());
		touch(game, MotionEvent.ACTION_UP, 500, 300);
		y = game.copterSprite.getY();
		idle(300);
		assertTrue(game.copterSprite.getY() > y + 50);
		assertTrue(game.downSound.isPlaying());
		assertFalse(game.upSound.isPlaying());
	}

	@Test
	public void scoreAndBestScoreRiseWhileFlying() {
		CopterGameActivity game = play(1);
		fly(game, 2000, false);
		// Two seconds of safe flying must earn over 100 points; with no stored best, the best text
		// follows the score.
		assertTrue(game.score > 100);
		assertEquals("积分:" + game.score, game.scoreText.getText());
		assertEquals("最佳分:" + game.score, game.bestScoreText.getText());
	}

	@Test
	public void timersSpawnEachAreasObstaclesCloudsRocketsAndCoins() {
		String[][] expected = {{"LowObstacleSprite", "BulletGlowSprite", "ObstacleSprite"}, {"SecondObstacleSprite"}, {"ThirdObstacleSprite"}};
		for (int area = 1; area <= 3; area++) {
			CopterGameActivity game = play(area);
			// Within 10.2 seconds of flight without a crash, each timer must have spawned its
			// kind; LowObstacleSprite appears only in area 1.
			Set<String> seen = fly(game, 10200, false);
			assertNull("the copter flew through", game.gameScene.getChildScene());
			assertTrue(seen.toString(), seen.containsAll(Set.of(expected[area - 1])));
			assertTrue(seen.toString(), seen.containsAll(Set.of("CloudSprite", "FlyingEnemySprite", "CoinPickupSprite")));
			assertEquals(area == 1, seen.contains("LowObstacleSprite"));
		}
	}

	@Test
	public void rocketsFlyInAtTheCoptersHeightAndEndTheGame() {
		CopterGameActivity game = launch(3, 1).get();
		// Holding from the tutorial on, the first rocket must appear within 5 units of the
		// copter's height; two seconds later it has left the scene and game over is up.
		touch(game, MotionEvent.ACTION_DOWN, 500, 300);
		idle(3010);
		FlyingEnemySprite rocket = find(game, FlyingEnemySprite.class);
		assertNotNull(rocket);
		assertEquals(game.copterSprite.getY(), rocket.getY(), 5);
		idle(2000);
		assertFalse(rocket.hasParent());
		assertSame(game.gameOverScene, game.gameScene.getChildScene());
	}

	@Test
	public void takenCoinAddsHundredPointsWithTheBonusSound() {
		CopterGameActivity game = play(2);
		// Rounds of 100 ms chasing coins stop at the first bonus sound, up to 500 rounds; in that
		// round the score must grow by over 100, the coin plus flight points.
		for (int tries = 0; tries < 500 && !game.bonusSound.isPlaying(); tries++) {
			int score = game.score;
			fly(game, 100, true);
			if (game.bonusSound.isPlaying()) {
				assertTrue(game.score - score > 100);
			}
		}
		assertTrue(game.bonusSound.isPlaying());
	}

	@Test
	public void missedCoinLeavesTheSceneOnceOffScreen() {
		CopterGameActivity game = play(2);
		CoinPickupSprite coin = null;
		// Waits for a coin at y 100 or more, then flies 3.5 seconds counting coins as dangers so
		// it is dodged.
		while (coin == null || coin.getY() < 100) {
			fly(game, 100, false);
			coin = find(game, CoinPickupSprite.class);
		}
		fly(game, 3500, false);
		assertFalse(coin.hasParent());
		assertFalse(game.bonusSound.isPlaying());
	}

	@Test
	public void crashEndsTheGameAndStoresAndSubmitsTheNewBest() {
		CopterGameActivity game = play(1);
		// With no touch after the tutorial the copter falls: by 700 ms it shows crash tile 4 with
		// the explosion and crash sound, and a second later the game-over scene follows.
		idle(700);
		assertEquals(4, game.copterSprite.getCurrentTileIndex());
		assertTrue(game.explosionSprite.hasParent());
		assertTrue(game.crashSound.isPlaying());
		idle(1000);
		assertSame(game.gameOverScene, game.gameScene.getChildScene());
		assertTrue(game.gameOverText.hasParent());
		assertTrue(GameSettings.getBestScore(game) > 0);
		// The best score is logged as a whole number with the leaderboard id the game submits to.
		String submitted = "Score " + (long) GameSettings.getBestScore(game) + " submitted to leaderboard 1034087";
		assertTrue(ShadowLog.getLogsForTag("OpenFeint").stream().anyMatch(log -> log.msg.equals(submitted)));
	}

	@Test
	public void lowerScoreLeavesTheStoredBest() {
		// A stored best of 5000 is above what a crash after 1.7 seconds scores, so neither the
		// store nor the leaderboard changes.
		prefs.edit().putFloat("best_score", 5000).commit();
		CopterGameActivity game = play(1);
		idle(1700);
		assertSame(game.gameOverScene, game.gameScene.getChildScene());
		assertEquals(5000, GameSettings.getBestScore(game), 0);
		assertEquals("最佳分:5000", game.bestScoreText.getText());
		assertTrue(ShadowLog.getLogsForTag("OpenFeint").stream().noneMatch(log -> log.msg.startsWith("Score")));
	}

	@Test
	public void gameOverButtonsShareRetryAndLeave() {
		CopterGameActivity game = play(1);
		idle(1700);
		tapOn(game, game.gameOverShareButton);
		Intent share = shadowOf(game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Beat my best score " + (int) game.bestScore + " "));
		assertEquals("text/plain", share.getType());
		float x = game.gameOverShareButton.getX() + 10, y = game.gameOverShareButton.getY() + 10;
		// A press held a second before release must start one share only, so one intent is queued
		// and then none.
		touch(game, MotionEvent.ACTION_DOWN, x, y);
		idle(1000);
		touch(game, MotionEvent.ACTION_UP, x, y);
		idle(1000);
		assertNotNull("one share for a held press", shadowOf(game).getNextStartedActivity());
		assertNull(shadowOf(game).getNextStartedActivity());
		// Retry returns to the tutorial with score and copter tile reset; after another crash, the
		// menu button finishes the activity.
		tapOn(game, game.gameOverRetryButton);
		assertSame(game.tutorialScene, game.gameScene.getChildScene());
		assertFalse(game.gameOverText.hasParent());
		assertEquals(0, game.score);
		assertEquals(0, game.copterSprite.getCurrentTileIndex());
		tap(game, 500, 300);
		idle(1700);
		tapOn(game, game.gameOverMenuButton);
		assertTrue(game.isFinishing());
	}

	@Test
	public void pausePopupFreezesTheGameAndItsButtonsResumeRetryAndLeave() {
		CopterGameActivity game = play(1);
		// The pause scene sits at y 0 and freezes both the copter and the score for 500 ms.
		tapOn(game, game.pauseButton);
		assertSame(game.pauseScene, game.gameScene.getChildScene());
		assertEquals(0, game.pauseScene.getY(), 0);
		float y = game.copterSprite.getY();
		int score = game.score;
		idle(500);
		assertEquals(y, game.copterSprite.getY(), 0);
		assertEquals(score, game.score);
		tapOn(game, game.resumeButton);
		assertNull(game.gameScene.getChildScene());

		// Back returns true and opens the pause scene; menu toggles it, closing it here and
		// reopening it below.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertSame(game.pauseScene, game.gameScene.getChildScene());
		game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertNull(game.gameScene.getChildScene());

		game.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		int count = GameSettings.getGameCount(game);
		// Retry from the pause scene counts as a new game.
		tapOn(game, game.retryButton);
		assertEquals(count + 1, GameSettings.getGameCount(game));
		assertSame(game.tutorialScene, game.gameScene.getChildScene());
		assertEquals(0, game.score);

		tap(game, 500, 300);
		tapOn(game, game.pauseButton);
		tapOn(game, game.menuButton);
		assertTrue(game.isFinishing());
	}

	@Test
	public void soundButtonFlipsTheSettingAndTheMusic() {
		CopterGameActivity game = play(1);
		Entity sound = find(game, SoundToggleSprite.class);
		// Tapping 10 units inside the toggle flips the stored music setting and the music with it.
		tap(game, sound.getX() + 10, sound.getY() + 10);
		assertFalse(GameSettings.isMusicEnabled(game));
		assertFalse(game.bgMusic.isPlaying());
		tap(game, sound.getX() + 10, sound.getY() + 10);
		assertTrue(GameSettings.isMusicEnabled(game));
		assertTrue(game.bgMusic.isPlaying());
	}

	@Test
	public void musicFollowsTheSettingWhenTheGameLeavesAndComesBack() {
		ActivityController<CopterGameActivity> controller = launch(1, 1);
		assertTrue(controller.get().bgMusic.isPlaying());
		// Pausing stops the music, and resuming restarts it only while the setting is on.
		controller.pause();
		assertFalse(controller.get().bgMusic.isPlaying());
		controller.resume();
		assertTrue(controller.get().bgMusic.isPlaying());
		GameSettings.toggleMusic(controller.get());
		controller.pause().resume();
		assertFalse(controller.get().bgMusic.isPlaying());
	}

	@Test
	public void onlyAreaTwoHasItsThreeSnowParticleSystems() {
		for (int area = 1; area <= 3; area++) {
			CopterGameActivity game = launch(area, 1).get();
			int snow = 0;
			for (int i = 0; i < game.gameScene.getChildCount(); i++) {
				snow += (game.gameScene.getChild(i) instanceof ParticleSystem) ? 1 : 0;
			}
			// Only area 2 adds particle systems, three of them.
			assertEquals(area == 2 ? 3 : 0, snow);
		}
	}
}
