package com.pelvadex.coptergame.pro22;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the main menu under Robolectric as Android does, lets the engine run for
 * three seconds and prints what the menu scene shows. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		// Three seconds at 16 ms per step is about 187 engine steps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Scene scene = menu.getEngine().getScene();
		System.out.println("Main menu, 1000 x 600:");
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity entity = scene.getChild(i);
			String shown = (entity instanceof Text) ? "text \"" + ((Text) entity).getText() + "\""
					: entity.getClass().getSimpleName() + " tile " + ((AnimatedSprite) entity).getCurrentTileIndex();
			// Only the top-left corner is tested, against the right and bottom edges.
			boolean inView = entity.getX() < 1000 && entity.getY() < 600;
			System.out.printf("  %s at (%.0f, %.0f), %.0f x %.0f%s%n", shown, entity.getX(), entity.getY(),
					entity.getWidth(), entity.getHeight(), inView ? "" : ", outside the view");
		}
		System.out.println("  menu music " + (menu.music.isPlaying() ? "playing" : "paused"));
	}
}
