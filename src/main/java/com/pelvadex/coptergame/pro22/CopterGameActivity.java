/*
 * Runs one round of a side-scrolling copter game on AndEngine. onCreate reads the chosen area and
 * copter from the launch intent and requests any pending unlock achievements. onLoadResources then
 * loads that area's textures, sounds and music. onLoadScene builds the game scene from a parallax
 * background, three-part scrolling ground, score texts, pause and sound buttons, and pause,
 * game-over and tutorial child scenes. Engine timers registered there call the create and spawn
 * methods, which attach obstacles, clouds, rockets and bonus coins that slide right to left across
 * the 1000 by 600 camera. Touches swap the flight sounds, and onGameOver saves and submits a new
 * best score before the explosion plays once.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;

import java.io.IOException;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureBuilder;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder.TextureAtlasSourcePackingException;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;

/**
 *    This class contains the game logic. It extends BaseGameActivity from andengine and
 *    listens for scene touches to move the copter up and down. Score keeping, achievements
 *    and the OpenFeint leaderboard submission are also handled here.
 */

public class CopterGameActivity extends BaseGameActivity implements IOnSceneTouchListener
{
	
	//Class constants

	private static final int CAMERA_WIDTH = 1000;
	/**
	 * With CAMERA_WIDTH this fixes the 1000 by 600 world behind every position below; y grows
	 * downward, so the ground lines sit near 500 to 600.
	 */
	private static final int CAMERA_HEIGHT = 600;
	

	/*
	 * Enumeration type objects
	 */
	private AreaType area = AreaType.AREA_ONE;
	
	/**
	 * Picks the copter texture in onLoadResources: 1 and 2 load their own sheets and any other
	 * value loads the third. It is overwritten from the intent in onCreate before the engine
	 * starts.
	 */
	private int copterType = 1;
	
	/*
	 * Scene declarations
	 */
	
	Scene gameScene; // The main game scene
	/**
	 * Shown over gameScene from onKeyDown; its buttons are registered as touch areas in
	 * onLoadScene.
	 */
	CameraScene pauseScene; // Contains the popup with the retry, resume and menu buttons
	/**
	 * Prepared in onLoadScene with retry, menu and share buttons over a centred panel; nothing in
	 * this file sets it as a child scene.
	 */
	CameraScene gameOverScene; // Shown when the copter blows up
	/**
	 * The first child scene of gameScene, set at the end of onLoadScene so the round opens behind
	 * the tutorial text.
	 */
	CameraScene tutorialScene;
	
	/*
	 *  Bitmap Texture Atlas Declarations Reference 	
	 */
	
		private BuildableBitmapTextureAtlas backgroundAtlas; // Used to hold background textures
		private BuildableBitmapTextureAtlas obstacleAtlas; // Used to hold obstacle textures
		private BuildableBitmapTextureAtlas mainAtlas; // Used to hold various other game graphics
		private BuildableBitmapTextureAtlas menuAtlas; // Used to hold various menu graphics
		private BuildableBitmapTextureAtlas cloudAtlas;
		private BuildableBitmapTextureAtlas extraAtlas; // Built and loaded but holds no regions
		private BuildableBitmapTextureAtlas foregroundAtlas;
		/**
		 * Not buildable: the font places its own glyphs, so this atlas is loaded with the others
		 * but never packed by a builder.
		 */
		private BitmapTextureAtlas fontAtlas; // Load the font texture for use in andengine
	  
	/*
	 * Textures and regions for use in game
	 */
	private TextureRegion backgroundRegion;
	/**
	 * This ground strip is used twice, by groundSpriteA and groundSpriteC, while foregroundRegion2
	 * fills the slot between them.
	 */
	TextureRegion foregroundRegion;
	private TextureRegion foregroundRegion2;
	
	/**
	 * These are the parallax layers; layer3Region is loaded only for area two and is only read in
	 * area two.
	 */
	private TextureRegion layer1Region;
	private TextureRegion layer2Region;
	private TextureRegion layer3Region;
	
	/**
	 * Five tiles in one row. Frames 0 to 3 make the looping rotor animation, and frame 4 is the
	 * one onGameOver switches to.
	 */
	private TiledTextureRegion copterRegion;
	/**
	 * A 10 by 2 tile sheet; onGameOver plays tiles 0 to 16 once.
	 */
	private TiledTextureRegion explosionRegion;
	
	TiledTextureRegion rocketRegion1;
	TiledTextureRegion rocketRegion2;
	TiledTextureRegion rocketRegion3;
	
	/**
	 * The bullet regions are filled only in area one and stay null elsewhere. createBullets is
	 * reached only through the bullet timer, which only area one registers.
	 */
	TextureRegion bulletRegion1;
	TextureRegion bulletRegion12;
	
	TextureRegion bulletRegion2;
	TextureRegion bulletRegion3;
	TextureRegion bulletRegion4;
	TextureRegion bulletRegion5;
	TextureRegion bulletRegion6;
	TextureRegion bulletRegion7;
	TextureRegion bulletRegion8;
	TextureRegion bulletRegion9;
	TextureRegion bulletRegion10;
	TextureRegion bulletRegion11;
	TextureRegion bulletRegion13;
	
	/**
	 * Loaded in every area from that area's own files; they are always the first two choices of
	 * each flyer picker.
	 */
	TextureRegion glideRegion1;
	TextureRegion glideRegion2;
	
	/**
	 * glowRegion1 is the only glow that createBullets attaches.
	 */
	TextureRegion glowRegion1;
	private TextureRegion glowRegion2;
	private TextureRegion glowRegion3;
	
	TextureRegion cloudRegion1;
	TextureRegion cloudRegion2;
	TextureRegion cloudRegion3;
	TextureRegion cloudRegion4;
	TextureRegion cloudRegion5;
	/**
	 * Loaded for every area from menuAtlas, but only the area-two snow particle systems use them.
	 */
	private TextureRegion snowRegion1;
	private TextureRegion snowRegion2;
	private TextureRegion snowRegion3;
	
	/**
	 * How many of these are filled depends on the area: area one loads 2 to 17, area two 2 to 16
	 * and area three 2 to 13. Each create flyers method picks only from the ones its area loads.
	 */
	TextureRegion flyerRegion2;
	TextureRegion flyerRegion3;
	TextureRegion flyerRegion4;
	TextureRegion flyerRegion5;
	TextureRegion flyerRegion6;
	TextureRegion flyerRegion7;
	TextureRegion flyerRegion8;
	TextureRegion flyerRegion9;
	TextureRegion flyerRegion10;
	TextureRegion flyerRegion11;
	TextureRegion flyerRegion12;
	TextureRegion flyerRegion13;
	TextureRegion flyerRegion14;
	TextureRegion flyerRegion15;
	TextureRegion flyerRegion16;
	TextureRegion flyerRegion17;
	
	/*
	 * Declare textures and corresponding regions to use in menus and tutorial scene
	 */
	private TextureRegion popupBgRegion;
	private TextureRegion gameOverBgRegion;
	
	private TiledTextureRegion pauseRegion;
	private TiledTextureRegion resumeRegion;
	private TiledTextureRegion retryRegion;
	private TiledTextureRegion menuRegion;
	private TiledTextureRegion shareRegion;
	/**
	 * Three coin looks, each a five-tile animation, chosen at random in spawnBonusPoints.
	 */
	private TiledTextureRegion pointsRegion1;
	private TiledTextureRegion pointsRegion2;
	private TiledTextureRegion pointsRegion3;
	private TiledTextureRegion soundRegion;

	/*
	 * Sprites for use within game logic
	 */
	
	private Sprite groundSpriteA;
	private Sprite groundSpriteB;
	private Sprite groundSpriteC;
	Sprite popupSprite;
	Sprite gameOverBgSprite;
	
	/**
	 * Pause-popup buttons, laid out in onLoadScene at a quarter, a half and three quarters of the
	 * popup width.
	 */
	AnimatedSprite resumeButton;
	AnimatedSprite retryButton;
	AnimatedSprite menuButton;
	
	/**
	 * It sits on gameScene itself rather than in a child scene, so it can be touched during play.
	 */
	AnimatedSprite pauseButton;
	/**
	 * The game-over buttons reuse the pause scene's retry and menu regions but are separate
	 * sprites, because an entity can have only one parent.
	 */
	AnimatedSprite gameOverRetryButton;
	AnimatedSprite gameOverMenuButton;
	AnimatedSprite gameOverShareButton;
	/**
	 * Read by createRockets for its y and by onGameOver for its current tile.
	 */
	AnimatedSprite copterSprite;
	private AnimatedSprite soundButton;
	
	/**
	 * Created once in onLoadScene and attached to the copter in onGameOver, so its position is
	 * relative to the copter.
	 */
	AnimatedSprite explosionSprite;
	

	/*
	 * Modifiers used in the sprites
	 */
	
	private MoveModifier groundMoveModifier;
	
	/*
	 * Declaration that holds the camera information of the game
	 */
	private Camera camera;
	
	/*
	 * Text objects declared for use in game
	 * bestScore value is retrieved from GameSettings
	 * */
	private Font font;
	
	/**
	 * Both texts are drawn with the white font tinted black.
	 */
	Text gameOverText;
	Text tutorialText;
	
	/**
	 * Their first strings, set in onLoadScene, are padded to the longest value they are meant to
	 * show. updateScoreText rewrites both.
	 */
	ChangeableText scoreText;
	ChangeableText bestScoreText;
	
	/*
	 * Sound objects for use in game
	 */
	
	Music bgMusic;
	
	/**
	 * Each one stays null if its file fails to load, because the loading try blocks swallow the
	 * IOException.
	 */
	Sound crashSound;
	Sound upSound;
	Sound downSound;
	Sound bonusSound;
	
	/*
	 * Variables for use in game
	 */
	
	boolean touching;
	
	/**
	 * Points for the current round; updateScoreText copies this value into bestScore once it
	 * passes it.
	 */
	int score = 0;
	/**
	 * Seeded in onCreate from GameSettings and raised live by updateScoreText. onGameOver compares
	 * it with the stored value again. It is a float to match the preference it is written to.
	 */
	float bestScore = 0;
	
	/*
	 * Handlers for timer events
	 */
	
	TimerHandler cloudSpawnTimer;
	/**
	 * Only area one sets bulletSpawnTimer, so that field stays null in the other areas.
	 */
	TimerHandler obstacleSpawnTimer;
	TimerHandler bonusPointsSpawnTimer;
	TimerHandler rocketSpawnTimer;
	TimerHandler bulletSpawnTimer;
	
	/*
	 * The main Activity life cycle event handler is declared
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 1 is the default when the extra is absent; the key must match the one the launching
		// screen puts in the intent.
		int areaTag = getIntent().getIntExtra("AREAA_TYPE", 1);
		
		// Any value other than 1 or 2, including 0 or a negative number, selects area three.
		if(areaTag == 1) {
			area = AreaType.AREA_ONE;
		}
		else if(areaTag == 2) {
			area = AreaType.AREA_TWO;
		}
		else {
			area = AreaType.AREA_THREE;
		}
		
		// Defaults to 1. onLoadResources treats every value other than 1 and 2 as the third
		// copter, but the achievement checks below need exactly 3.
		copterType = getIntent().getIntExtra("COPTER_TYPE", 1);
		
		// Read before play starts so updateScoreText can compare live scores with it from the
		// first update.
		bestScore = GameSettings.getBestScore(this);
		// Runs on every creation of this activity.
		GameSettings.incrementGameCount(this);
		// Area one and copters 2 and 3 read the preference file directly, while area two and
		// copter 1 go through GameSettings. Each unlock is requested only while its flag is still
		// false, so the request is skipped once that flag is set.
		if(area == AreaType.AREA_ONE && getSharedPreferences("game_sett_new", 0).getBoolean("area1_preference", false) == false) {
			// Each achievement ID is a fixed string for the achievement service, and each callback
			// receives this activity.
			Achievement achievement = new Achievement("1446672");
			  achievement.unlock(new Area1UnlockCallback(this));
		}
		if(area == AreaType.AREA_TWO && GameSettings.isArea2Unlocked(this) == false) {
			Achievement achievement = new Achievement("1446682");
			  achievement.unlock(new Area2UnlockCallback(this));
		}
		if(area == AreaType.AREA_THREE && getSharedPreferences("game_sett_new", 0).getBoolean("area3_preference", false) == false) {
			Achievement achievement = new Achievement("1446692");
			  achievement.unlock(new Area3UnlockCallback(this));
		}
		
		if(copterType == 1 && GameSettings.isCopter1Unlocked(this) == false) {
			Achievement achievement = new Achievement("1446702");
			  achievement.unlock(new Copter1UnlockCallback(this));
		}
		if(copterType == 2 && getSharedPreferences("game_sett_new", 0).getBoolean("copter2_preference", false) == false) {
			Achievement achievement = new Achievement("1446712");
			  achievement.unlock(new Copter2UnlockCallback(this));
		}
		if(copterType == 3 && getSharedPreferences("game_sett_new", 0).getBoolean("copter3_preference", false) == false) {
			Achievement achievement = new Achievement("1446722");
			  achievement.unlock(new Copter3UnlockCallback(this));
		}
		// Called last because the engine and resource steps that follow super.onCreate read area
		// and copterType; setting them afterwards would build the wrong round.
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Menu and back both toggle the pause popup and are always consumed, so back never closes the
	 * activity from here. Every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if((keyCode == KeyEvent.KEYCODE_MENU) || (keyCode == KeyEvent.KEYCODE_BACK)) {
			// Only the pause scene is dismissed this way. When the tutorial or game-over scene is
			// the child, neither branch runs and the key is swallowed.
			if((gameScene.hasChildScene()) &&
					gameScene.getChildScene() == pauseScene) {
				gameScene.clearChildScene();
			}
			else if (!gameScene.hasChildScene()){
				// Slides the popup from 100 pixels above its place down to it over half a second;
				// x stays at 0.
				MoveModifier rollInModifier= new MoveModifier(0.5f, 0, 0, -100f, 0);
				pauseScene.registerEntityModifier(rollInModifier);
				// The flags are modal draw off, modal update on and modal touch on. The game stays
				// visible behind the popup but stops updating and taking touches.
				gameScene.setChildScene(pauseScene, false, true, true);
			}
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}

	
	/*
	 * Callback function to be called once the loading of resources is complete.
	 * Nothing to be implemented as this is not used in this case
	 */
	
	@Override
	public void onLoadComplete() {}
	
	/*
	 * Load the engine and camera options and provide them to the handler  
	 */
	

	@Override
	public Engine onLoadEngine() {
		// The camera covers exactly the world size, so world coordinates equal screen coordinates
		// before scaling.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true asks for full screen. RatioResolutionPolicy keeps the 1000:600 aspect on any
		// display, leaving bars where the device ratio differs.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		// Rendering then avoids the vertex buffer object extension even where the device offers
		// it.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		// Both flags must be set before the Engine is built, because onLoadResources loads into
		// the sound and music managers they enable.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}
	
	/*
	 * Loading all the required resources for use in the game
	 * Various textures are used. The texture region factory facilitates use of textures in the game
	 */

	@Override
	public void onLoadResources() {
		// The base path is static state in the library, so every createFromAsset call after this
		// one looks under gfx/ in the assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/"); // set the asset path for textures 
		// Regions created below are only queued in these atlases; their places in the texture are
		// fixed when build() runs further down.
		backgroundAtlas = new BuildableBitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT); // dimension should be a power of 2
		foregroundAtlas = new BuildableBitmapTextureAtlas(1024, 256, TextureOptions.DEFAULT);
		obstacleAtlas = new BuildableBitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		// This atlas and the later ones filter bilinearly with premultiplied alpha. The
		// background, foreground and obstacle atlases use the default options.
		mainAtlas = new BuildableBitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA); // TextureOptions vary
		menuAtlas = new BuildableBitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		cloudAtlas = new BuildableBitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		extraAtlas = new BuildableBitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Copters 1 and 2 load their own sheets and any other value loads the third; each sheet is
		// five tiles in one row.
		if(copterType == 1) {
			copterRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "copter1.png", 5, 1);
		}
		else {
			if(copterType == 2) {
				copterRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "copter2.png", 5, 1);
			}
			else {
				copterRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "copter3.png", 5, 1);
			}
		}
		
		// Each area fills its own set of regions into the same atlases. Only area one fills the
		// bullet and glow regions, and only area two fills layer3Region.
		switch(area) {
		case AREA_ONE:
			backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a1bg.png");
			layer1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a1l1.png");
			layer2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a1l2.png");
			foregroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a1fbg.png");
			foregroundRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(foregroundAtlas, this, "a1fbg2.png");
			
			bulletRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b1.png");
			bulletRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b2.png");
			bulletRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b3.png");
			bulletRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b4.png");
			bulletRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b5.png");
			bulletRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b6.png");
			bulletRegion7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b7.png");
			bulletRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b8.png");
			bulletRegion9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b9.png");
			bulletRegion10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b10.png");
			bulletRegion11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b11.png");
			bulletRegion12 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b12.png");
			bulletRegion13 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "b13.png");
			
			glideRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p1.png");
			glideRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p2.png");
			
			flyerRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p3.png");
			flyerRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p4.png");
			flyerRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p5.png");
			flyerRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p6.png");
			flyerRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p7.png");
			flyerRegion7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p8.png");
			flyerRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p9.png");
			flyerRegion9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p10.png");
			flyerRegion10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p11.png");
			flyerRegion11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p12.png");
			flyerRegion12 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p13.png");
			flyerRegion13 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p14.png");
			flyerRegion14 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p15.png");
			flyerRegion15 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p16.png");
			flyerRegion16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p17.png");
			flyerRegion17 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "p18.png");
			
			glowRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "g1.png");
			glowRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "g2.png");
			glowRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "g3.png");
			
			cloudRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c1.png");
			cloudRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c2.png");
			cloudRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c3.png");
			cloudRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c4.png");
			cloudRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c5.png");
			
			break;
		case AREA_TWO:
			backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a2bg.png");
			layer1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a2l1.png");
			layer2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a2l2.png");
			layer3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a2l3.png"); 
			
			foregroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a2fbg.png");
			foregroundRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(foregroundAtlas, this, "a2fbg2.png");
			
			glideRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b1.png");
			glideRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b2.png");
			
			flyerRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b3.png");
			flyerRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b4.png");
			flyerRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b5.png");
			flyerRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b6.png");
			flyerRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b7.png");
			flyerRegion7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b8.png");
			flyerRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b9.png");
			flyerRegion9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b10.png");
			flyerRegion10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b11.png");
			flyerRegion11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2b12.png");
			
			flyerRegion12 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2t1.png");
			flyerRegion13 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2t2.png");
			flyerRegion14 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2t3.png");
			flyerRegion15 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2t4.png");
			flyerRegion16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a2t5.png");
			
			// Area two reuses the area-one cloud images.
			cloudRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c1.png");
			cloudRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c2.png");
			cloudRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c3.png");
			cloudRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c4.png");
			cloudRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a1c5.png");
	
			break;
		case AREA_THREE:
			backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a3bg.png");
			layer1Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a3l1.png");
			layer2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a3l2.png");
			
			foregroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, this, "a3fbg.png");
			foregroundRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(foregroundAtlas, this, "a3fbg2.png");
			
			glideRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b1.png");
			glideRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b2.png");
			
			flyerRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b3.png");
			flyerRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b4.png");
			flyerRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b5.png");
			flyerRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b6.png");
			flyerRegion6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b7.png");
			flyerRegion7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b8.png");
			flyerRegion8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b9.png");
			flyerRegion9 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b10.png");
			flyerRegion10 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b11.png");
			flyerRegion11 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b12.png");
			flyerRegion12 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b13.png");
			flyerRegion13 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "a3b14.png");
			
			cloudRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a3c1.png");
			cloudRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a3c2.png");
			cloudRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a3c3.png");
			cloudRegion4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a3c4.png");
			cloudRegion5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(cloudAtlas, this, "a3c5.png");
			
			break;
		}
	
		// Rockets, coins, the explosion and the menu graphics do not depend on area or copter, so
		// they are loaded for every round.
		rocketRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "rocket1.png", 4, 1);
		rocketRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "rocket2.png", 4, 1);
		rocketRegion3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "rocket3.png", 4, 1);
		
		pointsRegion1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "points1.png", 5, 1);
		pointsRegion2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "points2.png", 5, 1); 
		pointsRegion3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "points3.png", 5, 1);
		
		explosionRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainAtlas, this, "explosion.png", 10, 2);
		
		popupBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "popbg.png");
		
		pauseRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "pause.png", 2, 1);
		retryRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "retry.png", 2, 1);
		resumeRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "resume.png", 2, 1);
		menuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "menu.png", 2, 1);
		gameOverBgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "gobg.png");
		soundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "sound.png", 2, 1);
		
		snowRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "snow1.png");
		snowRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "snow2.png");
		snowRegion3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuAtlas, this, "snow3.png");
		shareRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuAtlas, this, "share.png", 2, 1);
		
		// The font is made at 32 pixels, anti-aliased and white in its own atlas; it is later
		// tinted black for the game-over and tutorial texts.
		FontFactory.setAssetBasePath("font/"); // Used to set the assetBasePath of the font folder
		fontAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		font = FontFactory.createFromAsset(fontAtlas, this, "1.ttf", 32, true, Color.WHITE);
		
		// Each sound has its own try block so one missing file does not stop the rest; a failed
		// load leaves that field null.
		SoundFactory.setAssetBasePath("mfx/"); // Path for the sound assets
		
		try {
			crashSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "crash.ogg"); 
		}
		catch(IOException e) {}
		
		try {
			upSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "up.ogg");
		}
		catch (IOException e) {}
		
		try {
			downSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "down.ogg");
		}
		catch (IOException e) {}
		
		try {
			bonusSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bonus.ogg");
		}
		catch (IOException e) {}
		
		// Code for loading music
		MusicFactory.setAssetBasePath("mfx/");
		try {
			// The music loops at half volume. Unlike the sounds, a failure here is logged, and
			// later code checks bgMusic for null before using it.
			bgMusic = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "ig.ogg");
			bgMusic.setLooping(true);
			bgMusic.setVolume(0.5f);
		}
		catch(final IOException e) {
			Debug.e(e);
		}
		
		/*
		 * Buildable texture atlas calls build function once all the needed textures are filled in
		 * TextureAtlasSourcePackingException is the exception handler
		 */
		try {
			// build() packs every queued region with one pixel of spacing. It must run after all
			// regions are queued and before loadTextures, or the regions would have no place in a
			// texture. A packing failure is printed and loading carries on.
			this.backgroundAtlas.build(new BlackPawnTextureBuilder(1));
			this.foregroundAtlas.build(new BlackPawnTextureBuilder(1));
			this.extraAtlas.build(new BlackPawnTextureBuilder(1));
			this.obstacleAtlas.build(new BlackPawnTextureBuilder(1));
			this.cloudAtlas.build(new BlackPawnTextureBuilder(1));
			this.mainAtlas.build(new BlackPawnTextureBuilder(1));
			this.menuAtlas.build(new BlackPawnTextureBuilder(1));
		}
		catch(TextureAtlasSourcePackingException e) {
			e.printStackTrace();
		}
		
		/*
		 * Load the texture atlas with the regions filled up
		 */
		this.mEngine.getTextureManager().loadTextures(backgroundAtlas, foregroundAtlas, extraAtlas, obstacleAtlas, cloudAtlas, fontAtlas, mainAtlas, menuAtlas);
		// The font needs both steps: its atlas is loaded as a texture just above, and its glyphs
		// are loaded through the font manager here.
		this.getFontManager().loadFonts(font);
	}

	
	
	/*
	 * Method that loads and shows the scene in the screen
	 * Background is attached to the scene
	 */
	@Override
	public Scene onLoadScene() {
		
		// SortingScene receives this activity. The z indices set below are 2 to 4 for clouds,
		// snow, copter and obstacles, 5 for the ground and 6 for the buttons and score texts.
		this.gameScene = new SortingScene(this);
		// The value is 500 for area one, 480 for area two and 475 for area three. Here it only
		// decides where layer1Sprite's bottom edge sits.
		float copterStartY = 500;

		if(area == AreaType.AREA_TWO) {
			copterStartY = 480;
		}
		else if(area == AreaType.AREA_THREE) {
			copterStartY = 475;
		}
		
		// The offset grows by 5 each second, and each entity shifts by its factor times that
		// offset. Layer 1 therefore scrolls at 50, layer 2 at 100 and layer 3 at 150 pixels per
		// second, while the backdrop with factor 0 stays still.
		AutoParallaxBackground background = new AutoParallaxBackground(0, 0, 0, 5);
		
		Sprite backgroundSprite = new Sprite(0, 0, backgroundRegion);
		background.attachParallaxEntity(new ParallaxEntity(0, backgroundSprite));
		
		// Its bottom edge sits at copterStartY; for example, a 200-pixel-tall layer in area two
		// starts at y 280.
		Sprite layer1Sprite = new Sprite(0, copterStartY - this.layer1Region.getHeight(), this.layer1Region);
		background.attachParallaxEntity(new ParallaxEntity(-10, layer1Sprite));
		
		// Layer 2 always ends at y 500, whatever the area.
		Sprite layer2Sprite = new Sprite(0, 500 - this.layer2Region.getHeight(), this.layer2Region);
		background.attachParallaxEntity(new ParallaxEntity(-20, layer2Sprite));
		
		if(area == AreaType.AREA_TWO) {
			// This third layer exists only in area two; it ends at y 480 and scrolls fastest.
			Sprite layer3Sprite = new Sprite(0, 480 - this.layer3Region.getHeight(), this.layer3Region);
			background.attachParallaxEntity(new ParallaxEntity(-30, layer3Sprite));
		}
		
		gameScene.setBackground(background);
		
		/*
		 * Sprites and related co-ordinates for the pause scene.
		 * The popup holds the retry, resume and menu buttons side by side.
		 */
		
		final float popupX = (CAMERA_WIDTH - this.popupBgRegion.getWidth()) / 2;
		// The popup is centred on screen; with a 600-pixel-wide panel, popupX = (1000 - 600) / 2 =
		// 200.
		final float popupY = (CAMERA_HEIGHT - this.popupBgRegion.getHeight()) / 2;
		// The three buttons are centred at a quarter, a half and three quarters of the popup
		// width, each shifted left by half a tile, and all share the panel's vertical middle. For
		// a 600-pixel panel at x 200, those centres are 350, 500 and 650.
		final float retryX = popupX + this.popupBgRegion.getWidth() / 2 / 2 - this.retryRegion.getTileWidth() / 2;
		final float retryY = popupY + this.popupBgRegion.getHeight() / 2 - this.retryRegion.getTileHeight() / 2;
		
		final float resumeX = popupX + this.popupBgRegion.getWidth() * 2 / 2 / 2 - this.resumeRegion.getTileWidth() / 2;
		final float resumeY = popupY + this.popupBgRegion.getHeight() / 2 - this.resumeRegion.getTileHeight() / 2;
		
		final float menuX = popupX + this.popupBgRegion.getWidth() * 3 / 2 / 2 - this.menuRegion.getTileWidth() / 2;
		final float menuY = popupY + this.popupBgRegion.getHeight() / 2 - this.menuRegion.getTileHeight() / 2;

		// The pause button hugs the bottom-right corner; the sound button sits 10 pixels to its
		// left on the same row.
		final float pauseX = CAMERA_WIDTH - this.pauseRegion.getTileWidth();
		// This uses the whole region height; the pause sheet is a single row of tiles, so it
		// equals one tile's height.
		final float pauseY = CAMERA_HEIGHT - this.pauseRegion.getHeight();

		final float soundX = pauseX - this.soundRegion.getTileWidth() - 10;
		
		pauseScene = new CameraScene(camera); // loads the scene with the camera options
		
		popupSprite = new Sprite(popupX, popupY, this.popupBgRegion);
		

		this.menuButton = new PauseMenuButtonSprite(this, menuX, menuY, menuRegion); 
		// Tile 0 is the resting look of each two-tile button sheet.
		this.menuButton.setCurrentTileIndex(0);
		this.resumeButton = new ResumeTapSprite(this, resumeX, resumeY, this.resumeRegion);
		this.resumeButton.setCurrentTileIndex(0);
		this.retryButton = new GameRestartSprite(this, retryX, retryY, this.retryRegion);
		this.retryButton.setCurrentTileIndex(0);
       
		pauseScene.setBackgroundEnabled(false); // No background so the game scene stays visible behind the popup
		pauseScene.attachChild(popupSprite); // Attach the popup sprite to the scene

		pauseScene.registerTouchArea(menuButton); // The buttons are registered as touchable areas
		pauseScene.attachChild(menuButton); // Attach the buttons to the scene
		pauseScene.registerTouchArea(resumeButton);
		pauseScene.attachChild(resumeButton);
		pauseScene.registerTouchArea(retryButton);
		pauseScene.attachChild(retryButton);

		pauseButton = new GameChildSceneSprite(this, pauseX, pauseY, this.pauseRegion);
		gameScene.registerTouchArea(pauseButton); // The button is registered as a touchable area
		pauseButton.setZIndex(6); // Give highest index so that this is attached to the top of scene
		gameScene.attachChild(pauseButton);
		
		// It shares the pause button's y. Its starting tile mirrors the saved setting: 1 when
		// music is off and 0 when it is on.
		soundButton = new SoundToggleSprite(this, soundX, pauseY, this.soundRegion);
		if(GameSettings.isMusicEnabled(this) == false) {
			soundButton.setCurrentTileIndex(1);
		}
		else {
			soundButton.setCurrentTileIndex(0);
		}
		gameScene.registerTouchArea(soundButton);
		soundButton.setZIndex(6);
		gameScene.attachChild(soundButton);
		
		/**
		 * Generates the game over scene. Contains the retry, menu and share buttons.
		 */
		
		final int gameOverX = CAMERA_WIDTH / 2 - gameOverBgRegion.getWidth() / 2;
		// The game-over panel is centred the same way as the popup.
		final int gameOverY = CAMERA_HEIGHT / 2 - gameOverBgRegion.getHeight() / 2;
		gameOverScene = new CameraScene(camera);
		gameOverScene.setBackgroundEnabled(false);
		gameOverBgSprite = new Sprite(gameOverX, gameOverY, gameOverBgRegion);
		
		// The buttons form a row centred on x 500 with 10-pixel gaps. With 100-pixel tiles, retry
		// spans 340 to 440, menu 450 to 550 and share 560 to 660, and each is centred on the
		// panel's middle.
		final float retryX1 = CAMERA_WIDTH / 2 - 3 * this.retryRegion.getTileWidth() / 2 - 10;
		final float retryY1 = gameOverY + this.gameOverBgRegion.getHeight() / 2 - this.retryRegion.getHeight() / 2;
		
		final float menuX1 = CAMERA_WIDTH / 2 - this.menuRegion.getTileWidth() / 2;
		final float menuY1 = gameOverY + this.gameOverBgRegion.getHeight() / 2 - this.menuRegion.getHeight() / 2;
		
		final float shareX = CAMERA_WIDTH / 2 + this.shareRegion.getTileWidth() / 2 + 10;
		final float shareY = gameOverY + this.gameOverBgRegion.getHeight() / 2 - this.shareRegion.getHeight() / 2;

		gameOverRetryButton = new ActionButtonSprite(this, retryX1, retryY1, this.retryRegion);
		gameOverMenuButton = new ExitButtonSprite(this, menuX1, menuY1, this.menuRegion);
		gameOverShareButton = new ShareButtonSprite(this, shareX, shareY, this.shareRegion);
		
		// Registering a touch area and attaching a child are separate steps; a button that is
		// attached but not registered would draw but ignore touches.
		gameOverScene.registerTouchArea(gameOverMenuButton);
		gameOverScene.registerTouchArea(gameOverRetryButton);
		gameOverScene.registerTouchArea(gameOverShareButton);
		
		gameOverScene.attachChild(gameOverBgSprite);
		gameOverScene.attachChild(gameOverMenuButton);
		gameOverScene.attachChild(gameOverRetryButton);
		gameOverScene.attachChild(gameOverShareButton);
		
		// Frames 0 to 3 loop at 40 ms each, 160 ms per cycle, leaving frame 4 for onGameOver. Z
		// index 3 puts the copter above the z-2 clouds and below the z-5 ground.
		copterSprite = new CopterSprite(this, copterRegion);
		copterSprite.animate(new long[] {40, 40, 40, 40}, 0, 3, true);
		copterSprite.setZIndex(3);
		this.gameScene.attachChild(copterSprite);
		
		// Created at the camera's far corner and then moved. x centres it from its measured width,
		// and y is fixed at 200.
		gameOverText = new Text(CAMERA_WIDTH, CAMERA_HEIGHT, this.font, "游戏结束");
		gameOverText.setColor(0.0f, 0.0f, 0.0f);
		gameOverText.setPosition(CAMERA_WIDTH / 2 - gameOverText.getWidth() / 2, 200);
		
		// Three centred lines; they are placed later, once the text's height is known.
		tutorialText = new Text(0, 0, this.font, "点击开始\n点击上升\n松开下降", HorizontalAlign.CENTER); 
		tutorialText.setColor(0.0f, 0.0f, 0.0f);
		
		// A changeable text is sized from its first string, so these placeholders set the most
		// characters each can show. scoreText sits 5 pixels below bestScoreText.
		bestScoreText = new ChangeableText(0, 0, this.font, "最佳分:00000000");
		scoreText = new ChangeableText(0, bestScoreText.getHeight() + 5, this.font, "积分:00000000");
		// Writes the real values at once, so the placeholders are never shown.
		updateScoreText();
		
		bestScoreText.setZIndex(6);
		scoreText.setZIndex(6);
		
		gameScene.attachChild(bestScoreText);
		gameScene.attachChild(scoreText);
		
		// Taps on the game scene reach onSceneTouchEvent in this activity, which swaps the flight
		// sounds.
		gameScene.setOnSceneTouchListener(this);
		
		if(area == AreaType.AREA_ONE) {
			// Only area one gets the one-second bullet timer in addition to the two three-second
			// spawn timers.
			this.getEngine().registerUpdateHandler(this.obstacleSpawnTimer = new TimerHandler(3.0f, new ObstacleSpawnCallback(this)));
			// Each timer gets its own callback object built around this activity. Areas two and
			// three use their own obstacle callbacks on the same three-second timer.
			this.getEngine().registerUpdateHandler(this.bulletSpawnTimer = new TimerHandler(1.0f, new BulletSpawnCallback(this)));
			this.getEngine().registerUpdateHandler(this.rocketSpawnTimer = new TimerHandler(3.0f, new RocketSpawnCallback(this)));
		}
		else {
			if(area == AreaType.AREA_TWO) {
				this.getEngine().registerUpdateHandler(this.obstacleSpawnTimer = new TimerHandler(3.0f, new AreaTwoObstacleSpawnCallback(this)));
				this.getEngine().registerUpdateHandler(this.rocketSpawnTimer = new TimerHandler(3.0f, new RocketSpawnCallback(this)));
			}
			else {
				this.getEngine().registerUpdateHandler(this.obstacleSpawnTimer = new TimerHandler(3.0f, new AreaThreeObstacleSpawnCallback(this)));
				this.getEngine().registerUpdateHandler(this.rocketSpawnTimer = new TimerHandler(3.0f, new RocketSpawnCallback(this)));
			}
		}
		
		// In every area, clouds come on a 2-second timer and coins on a 10-second timer.
		this.getEngine().registerUpdateHandler(this.cloudSpawnTimer = new TimerHandler(2.0f, new CloudSpawnCallback(this)));
		this.getEngine().registerUpdateHandler(this.bonusPointsSpawnTimer = new TimerHandler(10.0f, new BonusPointsSpawnCallback(this)));
		
		tutorialScene = new CameraScene(camera);
		tutorialScene.setBackgroundEnabled(false);
		// Centred horizontally and raised 100 pixels above the vertical centre.
		tutorialText.setPosition(CAMERA_WIDTH / 2 - tutorialText.getWidth() / 2, CAMERA_HEIGHT / 2 - tutorialText.getHeight() / 2 - 100);
		tutorialScene.attachChild(tutorialText);
		
		// Touches on the tutorial go to a separate listener, not to onSceneTouchEvent.
		tutorialScene.setOnSceneTouchListener(new CopterTouchListener(this));
		
		// The ground is three sprites end to end along the bottom edge: A starts at x 0, B at 1000
		// and C at 2000.
		this.groundSpriteA = new ScrollingGroundSprite(this, CAMERA_HEIGHT - this.foregroundRegion.getHeight(), this.foregroundRegion);
		this.groundSpriteB = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT - this.foregroundRegion2.getHeight(), this.foregroundRegion2);
		this.groundSpriteC = new Sprite(2 * CAMERA_WIDTH, CAMERA_HEIGHT - this.foregroundRegion.getHeight(), this.foregroundRegion);
		
		// A moves from 0 to -1000 in 80/35 ≈ 2.29 s, about 437.5 pixels per second.
		groundMoveModifier = new MoveModifier(80/35.0f, 0, -CAMERA_WIDTH, CAMERA_HEIGHT - this.foregroundRegion.getHeight(), CAMERA_HEIGHT - this.foregroundRegion.getHeight());
		this.groundSpriteA.registerEntityModifier(groundMoveModifier);
		// B loops from 1000 to -1000 forever (-1) in 160/35 ≈ 4.57 s. That is the same 437.5
		// pixels per second, so B takes over the screen as A leaves.
		this.groundSpriteB.registerEntityModifier(new LoopEntityModifier(new MoveModifier(160/35.0f, CAMERA_WIDTH, -CAMERA_WIDTH, CAMERA_HEIGHT - this.foregroundRegion2.getHeight(), CAMERA_HEIGHT - this.foregroundRegion2.getHeight()), -1));
		// C waits 2.29 s, by which time B has reached 0, then loops over the same path. C
		// therefore stays 1000 pixels behind B and the strip shows no gap.
		this.groundSpriteC.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(80/35.0f), new LoopEntityModifier(new MoveModifier(160/35.0f, CAMERA_WIDTH, -CAMERA_WIDTH, CAMERA_HEIGHT - this.foregroundRegion.getHeight(), CAMERA_HEIGHT - this.foregroundRegion.getHeight()), -1)));
		
		// Z 5 keeps the ground above the copter, obstacles and snow.
		this.groundSpriteA.setZIndex(5);
		this.gameScene.attachChild(this.groundSpriteA);
		this.groundSpriteB.setZIndex(5);
		this.gameScene.attachChild(this.groundSpriteB);
		this.groundSpriteC.setZIndex(5);
		this.gameScene.attachChild(this.groundSpriteC);
		
		// The round opens with the tutorial as a modal child: the game is drawn behind it but is
		// not updated and gets no touches.
		this.gameScene.setChildScene(tutorialScene, false, true, true);
		
		// setPosition takes coordinates relative to the copter, because onGameOver attaches the
		// explosion as the copter's child. This lines up the bottom-right corners of the two
		// sprites.
		explosionSprite = new AnimatedSprite(0, 0, explosionRegion);
		explosionSprite.setPosition(copterSprite.getWidth() - explosionSprite.getWidth(), copterSprite.getHeight() - explosionSprite.getHeight());
		
		if(area == AreaType.AREA_TWO) {
			// Three snow layers exist only in area two. The emitter is a 2000-wide line centred on
			// x 1000, 20 pixels above the top, so flakes start anywhere over x 0 to 2000. Each
			// system emits 8 to 20 particles a second with at most 125 alive.
			ParticleSystem snowParticleSystem = new ParticleSystem(
					new RectangleParticleEmitter(CAMERA_WIDTH, -20, CAMERA_WIDTH * 2, -20),
					8, 20, 5 * 25, this.snowRegion1);
			// Additive blending makes overlapping flakes brighter.
			snowParticleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
			// These flakes drift left at 60 and fall at 80 pixels per second. They expire after 6
			// seconds and fade from full alpha to 0.1 between second 1 and second 6.
			snowParticleSystem.addParticleInitializer(new VelocityInitializer(-60, 80));
			snowParticleSystem.addParticleInitializer(new ExpireModifier(6));
			snowParticleSystem.addParticleModifier(new AlphaModifier(1.0f, 0.1f, 1.0f, 6));
			snowParticleSystem.setZIndex(2);
			gameScene.attachChild(snowParticleSystem);
			
			ParticleSystem snowParticleSystem2 = new ParticleSystem(
					new RectangleParticleEmitter(CAMERA_WIDTH, -20, CAMERA_WIDTH * 2, -20),
					8, 20, 5 * 25, this.snowRegion2);
			snowParticleSystem2.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
			// Each later layer is faster, lives a second longer and sits one z step higher (2, 3,
			// then 4), which gives the snow depth.
			snowParticleSystem2.addParticleInitializer(new VelocityInitializer(-80, 100));
			snowParticleSystem2.addParticleInitializer(new ExpireModifier(7));
			snowParticleSystem2.addParticleModifier(new AlphaModifier(1.0f, 0.1f, 1.0f, 7));
			snowParticleSystem2.setZIndex(3);
			gameScene.attachChild(snowParticleSystem2);
			
			ParticleSystem snowParticleSystem3 = new ParticleSystem(
					new RectangleParticleEmitter(CAMERA_WIDTH, -20, CAMERA_WIDTH * 2, -20),
					8, 20, 5 * 25, this.snowRegion3);
			snowParticleSystem3.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
			snowParticleSystem3.addParticleInitializer(new VelocityInitializer(-100, 120));
			snowParticleSystem3.addParticleInitializer(new ExpireModifier(8));
			snowParticleSystem3.addParticleModifier(new AlphaModifier(1.0f, 0.1f, 1.0f, 8));
			snowParticleSystem3.setZIndex(4);
			gameScene.attachChild(snowParticleSystem3);
		}
		
		// Music starts only if it loaded and the saved setting allows it.
		if(bgMusic != null) {
			if(GameSettings.isMusicEnabled(this)) {
				bgMusic.play();
			}
		}
		
		return gameScene;
	}
	
	/**
	 * If it runs again for the same crash, the score save still runs but only writes a higher
	 * value, and the tile check below stops the explosion from replaying.
	 */
	final void onGameOver() {
		
		// updateScoreText already raised bestScore during play, so a new record shows here as
		// stored < bestScore. For example, with 120 stored and 150 reached, 150 is written and
		// submitted.
		if(GameSettings.getBestScore(this) < bestScore) {
			SharedPreferences.Editor editor = getSharedPreferences("game_sett_new", 0).edit();
			editor.putFloat("best_score", bestScore);
			editor.commit();
			// Submitted as a whole number, because the cast drops the fractional part.
			Score newScore = new Score((long)this.bestScore, null);
			newScore.submitTo(new Leaderboard("1034087"), new SubmitScoreCallback(this));
		}
		
		// Tile 4 is the wrecked copter frame, so the explosion only runs once
		if(copterSprite.getCurrentTileIndex() != 4) {
			// The flight sounds are stopped before the crash sound so they do not overlap.
			downSound.stop();
			upSound.stop();
			crashSound.play();
			// stopAnimation(4) freezes the copter on tile 4, which makes the check above fail on
			// any later call.
			copterSprite.stopAnimation(4);
			// attachChild throws IllegalStateException if the explosion already has a parent; it
			// is caught and printed so the animation still starts.
			try {
				copterSprite.attachChild(explosionSprite);
			}
			catch(final IllegalStateException e) {
				e.printStackTrace();
			}
			// Plays 17 frames, tiles 0 to 16, at 25 ms each, about 425 ms. A loop count of 0 plays
			// them once, then the listener runs.
			explosionSprite.animate(new long[] {25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25}, 0, 16, 0, new GameOverSceneListener(this));
		}
	}
	
	final void shareScore() {
		  // Opens the system chooser for apps that accept plain text, with a subject and a message
		  // holding the best score as a whole number and a store link built from this package
		  // name.
		  Intent sendIntent = new Intent(Intent.ACTION_SEND);
		  sendIntent.setType("text/plain");
		  sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Copter Escape Challenge");
		  sendIntent.putExtra(Intent.EXTRA_TEXT, "Beat my best score " + (int)this.bestScore + " on Copter Escape. \n "
		        + "https://market.android.com/details?id=" + getPackageName());
		  startActivity(Intent.createChooser(sendIntent, "分享积分"));
		}
	
	/**
	 * Keeps bestScore at least equal to score, then redraws both texts; with bestScore 80 and
	 * score 95, both show 95.
	 */
	final void updateScoreText() {
		if(bestScore < score) {
			bestScore = score;
		}
		bestScoreText.setText("最佳分:" + (int)bestScore);
		scoreText.setText("积分:" + score);
	}
	
	final void spawnBonusPoints() {
		
		// A value of 1 to 3 picks one of the three coin sheets.
		int random = new Random().nextInt(3) + 1;

		final TiledTextureRegion pointsRegion = (random == 1) ? pointsRegion1 : (random == 2) ? pointsRegion2 : pointsRegion3;

		// The spawn height runs from 0 to 519 - 2 × tile height, which is 0 to 439 for 40-pixel
		// tiles. nextInt needs a positive bound, so tiles must stay under 260 pixels tall.
		random = new Random().nextInt(CAMERA_HEIGHT - (2 * pointsRegion.getTileHeight()) - 80);
		
		final float spawnY = random;
			// The same random y goes to the sprite and to its path.
			AnimatedSprite coin = new CoinPickupSprite(this, random, pointsRegion);

			// The coin travels 1000 pixels plus twice its width at 350 pixels per second, entering
			// fully off the right edge and leaving fully off the left. A 50-wide coin takes 1100 /
			// 350 ≈ 3.14 s.
			coin.registerEntityModifier(new MoveModifier(((coin.getWidth()+CAMERA_WIDTH+coin.getWidth()) / 350),
					CAMERA_WIDTH + coin.getWidth(), -coin.getWidth(), spawnY, spawnY));
			// The coin cycles its five tiles every 100 ms.
			coin.animate(100);
			coin.setZIndex(3);
			this.gameScene.attachChild(coin);
	}
	
	/*
	 * Ground obstacles of area one. Scaled ones get no glow attached.
	 */
	final void createBullets() {
		// A value of 1 to 13 gives one per bullet region; 13 falls to the last branch.
		int random = new Random().nextInt(13) + 1;
		final TextureRegion bulletRegion = (random == 1) ? bulletRegion1 : (random == 2) ? bulletRegion2
				: (random == 3) ? bulletRegion3 : (random == 4) ? bulletRegion4 : (random == 5) ? bulletRegion5
				: (random == 6) ? bulletRegion6 : (random == 7) ? bulletRegion7 : (random == 8) ? bulletRegion8
				: (random == 9) ? bulletRegion9 : (random == 10) ? bulletRegion10 : (random == 11) ? bulletRegion11
				: (random == 12) ? bulletRegion12 : bulletRegion13;
		
		// Only size 2, a one-in-three chance, is scaled; values 1 and 3 both leave the bullet at
		// normal size.
		int size = new Random().nextInt(3) + 1;
		Sprite bullet = new LowObstacleSprite(this, bulletRegion);
		if(size == 2) {
			// Scaling around the top-left corner keeps x and y at the top-left, so the scaled
			// height can rest the bottom edge on y 520.
			bullet.setScaleCenter(0, 0);
			bullet.setScale(1.5f);
		}
		// The duration uses the scaled width, so a 1.5× bullet still moves at 350 pixels per
		// second. y = 520 minus the scaled height puts the bottom edge at 520 for every size.
		bullet.registerEntityModifier(new MoveModifier((bullet.getWidthScaled() + CAMERA_WIDTH + bullet.getWidthScaled()) / 350,
				bullet.getWidthScaled() + CAMERA_WIDTH, -bullet.getWidthScaled(),
				520 - bullet.getHeightScaled(), 520 - bullet.getHeightScaled()));
		bullet.setZIndex(3);
		// Only unscaled bullets get the glow. It is placed 25 pixels left of the bullet and 10
		// pixels above its bottom, in the bullet's own coordinates, so it moves with its parent.
		if(size != 2) {
			Sprite glow = new BulletGlowSprite(this, bullet.getHeightScaled(), glowRegion1);
			glow.setPosition(-25, bullet.getHeightScaled() - 10);
			glow.setZIndex(3);
			bullet.attachChild(glow);
		}
		this.gameScene.attachChild(bullet);
	}
	
	final void createAreaOneFlyers() {
		// Values 1 to 18 map onto exactly the 18 regions area one loads, each with equal odds.
		int random = new Random().nextInt(18) + 1;
		final TextureRegion flyerRegion = (random == 1) ? glideRegion1 : (random == 2) ? glideRegion2
				: (random == 3) ? flyerRegion2 : (random == 4) ? flyerRegion3 : (random == 5) ? flyerRegion4
				: (random == 6) ? flyerRegion5 : (random == 7) ? flyerRegion6 : (random == 8) ? flyerRegion7
				: (random == 9) ? flyerRegion8 : (random == 10) ? flyerRegion9 : (random == 11) ? flyerRegion10
				: (random == 12) ? flyerRegion11 : (random == 13) ? flyerRegion12 : (random == 14) ? flyerRegion13
				: (random == 15) ? flyerRegion14 : (random == 16) ? flyerRegion15 : (random == 17) ? flyerRegion16
				: flyerRegion17;
		
		Sprite flyer = new ObstacleSprite(this, flyerRegion);
		// Moves at the same 350 pixels per second as the other obstacles, but its bottom edge is
		// at y 540 rather than 520.
		flyer.registerEntityModifier(new MoveModifier((flyer.getWidth() + CAMERA_WIDTH + flyer.getWidth()) / 350,
				flyer.getWidth() + CAMERA_WIDTH, -flyer.getWidth(), 540 - flyer.getHeight(), 540 - flyer.getHeight()));
		flyer.setZIndex(3);
		this.gameScene.attachChild(flyer);
	}
	
	final void createClouds() {
		// Picks one of five clouds. Clouds 1 and 3 sit at z 2, behind the copter; clouds 2, 4 and
		// 5 sit at z 4, in front of it.
		int random = new Random().nextInt(5) + 1;
		// The cloud's top edge falls between y 10 and 200.
		int cloudY = new Random().nextInt(191) + 10;
		TextureRegion cloudRegion;
		int zIndex;
		if(random == 1) {
			cloudRegion = cloudRegion1;
			zIndex = 2;
		}
		else if(random == 2) {
			cloudRegion = cloudRegion2;
			zIndex = 4;
		}
		else if(random == 3) {
			cloudRegion = cloudRegion3;
			zIndex = 2;
		}
		else if(random == 4) {
			cloudRegion = cloudRegion4;
			zIndex = 4;
		}
		else {
			cloudRegion = cloudRegion5;
			zIndex = 4;
		}
		Sprite cloud = new CloudSprite(this, cloudRegion);
		// Each crossing takes 10 to 20 seconds, so clouds drift at varied speeds unrelated to the
		// ground's.
		int duration = new Random().nextInt(11) + 10;
		cloud.registerEntityModifier(new MoveModifier(duration, CAMERA_WIDTH + cloud.getWidth(), -cloud.getWidth(), cloudY, cloudY));
		cloud.setZIndex(zIndex);
		this.gameScene.attachChild(cloud);
	}
	
	final void createAreaTwoFlyers() {
		// Draws 1 to 18, but area two loads only 16 regions. 16 gives flyerRegion15, and both 17
		// and 18 give flyerRegion16, so that one comes up twice as often.
		int random = new Random().nextInt(18) + 1;
		final TextureRegion flyerRegion = (random == 1) ? glideRegion1 : (random == 2) ? glideRegion2
				: (random == 3) ? flyerRegion2 : (random == 4) ? flyerRegion3 : (random == 5) ? flyerRegion4
				: (random == 6) ? flyerRegion5 : (random == 7) ? flyerRegion6 : (random == 8) ? flyerRegion7
				: (random == 9) ? flyerRegion8 : (random == 10) ? flyerRegion9 : (random == 11) ? flyerRegion10
				: (random == 12) ? flyerRegion11 : (random == 13) ? flyerRegion12 : (random == 14) ? flyerRegion13
				: (random == 15) ? flyerRegion14 : (random == 16) ? flyerRegion15 : flyerRegion16;
		
		// Its bottom edge is at y 520 and it moves at 350 pixels per second.
		Sprite flyer = new SecondObstacleSprite(this, flyerRegion);
		flyer.registerEntityModifier(new MoveModifier((flyer.getWidth() + CAMERA_WIDTH + flyer.getWidth()) / 350,
				flyer.getWidth() + CAMERA_WIDTH, -flyer.getWidth(), 520 - flyer.getHeight(), 520 - flyer.getHeight()));
		flyer.setZIndex(3);
		this.gameScene.attachChild(flyer);
	}
	
	final void createAreaThreeFlyers() {
		// Values 1 to 14 map onto the 14 regions area three loads; 14 falls to flyerRegion13.
		int random = new Random().nextInt(14) + 1;
		final TextureRegion flyerRegion = (random == 1) ? glideRegion1 : (random == 2) ? glideRegion2
				: (random == 3) ? flyerRegion2 : (random == 4) ? flyerRegion3 : (random == 5) ? flyerRegion4
				: (random == 6) ? flyerRegion5 : (random == 7) ? flyerRegion6 : (random == 8) ? flyerRegion7
				: (random == 9) ? flyerRegion8 : (random == 10) ? flyerRegion9 : (random == 11) ? flyerRegion10
				: (random == 12) ? flyerRegion11 : (random == 13) ? flyerRegion12 : flyerRegion13;
		
		Sprite flyer = new ThirdObstacleSprite(this, flyerRegion);
		flyer.registerEntityModifier(new MoveModifier((flyer.getWidth() + CAMERA_WIDTH + flyer.getWidth()) / 350,
				flyer.getWidth() + CAMERA_WIDTH, -flyer.getWidth(), 520 - flyer.getHeight(), 520 - flyer.getHeight()));
		flyer.setZIndex(3);
		this.gameScene.attachChild(flyer);
	}
	
	/*
	 * Rockets fly in at the copter's current height
	 */
	final void createRockets() {
		// Debug log line written on each rocket spawn.
		Log.d("xAx", "-- createRockets --");
		// The rocket's height is fixed to the copter's y at spawn time, so it does not follow
		// later movement.
		float rocketY = copterSprite.getY();
		int random = new Random().nextInt(3) + 1;
		
		final TiledTextureRegion rocketRegion = (random == 1) ? rocketRegion1 : (random == 2) ? rocketRegion2 : rocketRegion3;
		
		AnimatedSprite rocket = new FlyingEnemySprite(this, rocketY, rocketRegion);
		// The rocket cycles its four tiles every 150 ms.
		rocket.animate(150);
		// Every rocket starts at x 1100, 100 pixels past the right edge, and crosses in a fixed 2
		// seconds, so wider rockets move faster. A 100-wide rocket covers 1200 pixels at 600 per
		// second.
		rocket.registerEntityModifier(new MoveModifier(2.0f, 1100, -rocket.getWidth(), rocketY, rocketY));
		rocket.setZIndex(3);
		this.gameScene.attachChild(rocket);
	}
	
	/*
	 * Pause the music when the life cycle of the game is paused
	 */
	
	@Override
	protected void onPause() {
		// The null check covers a failed music load.
		if(bgMusic != null) {
			bgMusic.pause();
		}
		super.onPause();
	}
	

	@Override
	protected void onResume() {
		// Music resumes only when the setting allows; otherwise it is paused, so it stays silent
		// whenever the setting is off.
		if(GameSettings.isMusicEnabled(this) && bgMusic != null) {
			bgMusic.resume();
		}
		else {
			if(bgMusic != null) {
				bgMusic.pause();
			}
		}
		super.onResume();
	}
	
	/*
	 * Touches on the screen switch between the up and down sounds of the copter
	 */

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// ACTION_DOWN plays the up sound and ACTION_UP the down sound, each only when the touching
		// flag actually changes. A repeated down event therefore does not restart the sound, and
		// move events are ignored.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			if(touching == false) {
				downSound.stop();
				// The crash sound is cut on each press and release so it never plays over the
				// flight sounds.
				crashSound.stop();
				upSound.play();
			}
			touching = true;
		}
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			if(touching == true) {
				upSound.stop();
				crashSound.stop();
				downSound.play();
			}
			touching = false;
		}
		// Every event is consumed, including moves and other actions.
		return true;
	}
	
	
	
}
