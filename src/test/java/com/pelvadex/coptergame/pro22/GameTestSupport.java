package com.pelvadex.coptergame.pro22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;

/**
 * Drives the games as a player does: touches on the view at points of the 1000 x 600 camera, and
 * time on the main looper where the engine steps.
 */
final class GameTestSupport {
	private GameTestSupport() {
	}

	static void idle(long millis) {
		// idleFor moves the paused main looper's clock forward and runs every message that falls
		// due, so engine steps and posted dialog work run only inside these calls.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(Activity activity, int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Camera coordinates are scaled to view pixels, for example x = 500 on a 2000 px wide view
		// gives 1000. The engine scales them back on receipt.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 1000f, y * view.getHeight() / 600f, 0);
		view.dispatchTouchEvent(event);
		// Recycled only after dispatch returns, since dispatch handles the event at once.
		event.recycle();
	}

	static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of an entity and lets its press animation play out. */
	static void tapOn(Activity activity, Entity entity) {
		tap(activity, entity.getSceneLeft() + entity.getWidth() / 2, entity.getSceneTop() + entity.getHeight() / 2);
		idle(1000);
	}
}
