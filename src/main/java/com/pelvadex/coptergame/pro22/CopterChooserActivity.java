package com.pelvadex.coptergame.pro22;

import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Shows one copter at a time for the area chosen before; the arrows step through the three
 * copters and a tap on the shown copter starts the game with it.
 */
public class CopterChooserActivity extends BaseGameActivity
{
	private Camera camera;
	
	private BitmapTextureAtlas chooserAtlas;
	
	private TiledTextureRegion backgroundRegion;
	private TiledTextureRegion copter1Region;
	private TiledTextureRegion copter2Region;
	private TiledTextureRegion copter3Region;
	private TiledTextureRegion leftRegion;
	private TiledTextureRegion rightRegion;
	
	/**
	 * This is 1, 2 or 3 from the area chooser, and it is passed on under AREAA_TYPE when a copter
	 * is chosen.
	 */
	int areaType;
	
	AnimatedSprite backgroundSprite;
	AnimatedSprite copter1Sprite;
	AnimatedSprite copter2Sprite;
	AnimatedSprite copter3Sprite;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		// The area chooser sends 1, 2 or 3; a missing extra defaults to area one.
		areaType = getIntent().getIntExtra("AREA_TYPE", 1);
		// areaType is set before super.onCreate, which loads the engine, so every later callback
		// can read it.
		super.onCreate(pSavedInstanceState);
	}
	
	@Override
	public Engine onLoadEngine()
	{
		// The view is 1000 by 600 units, the same as in the area chooser, so the arrow positions
		// carry over.
		camera = new Camera(0, 0, 1000.0f, 768/1.28f);
		return new Engine(new EngineOptions(true,
										    ScreenOrientation.LANDSCAPE,
										    new RatioResolutionPolicy(1000.0f, 768/1.28f),
										    camera
										   ));
	}

	/**
	 * Regions are packed into one 2048x1024 atlas: the two background tiles at the origin, the
	 * game's copter sheets below them and the arrows under the copters.
	 */
	@Override
	public void onLoadResources()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.chooserAtlas = new BitmapTextureAtlas(2048, 1024, TextureOptions.DEFAULT);
		// The background's second tile flashes while a chosen copter starts.
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "copterbg.png", 0, 0, 2, 1);
		// Each copter sheet is one row of five tiles, and the sheets sit 101 apart in y, so a
		// sheet may be at most 101 pixels tall.
		this.copter1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "copter1.png", 0, 601, 5, 1);
		this.copter2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "copter2.png", 0, 702, 5, 1);
		this.copter3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "copter3.png", 0, 803, 5, 1);
		this.leftRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "left.png", 0, 904, 2, 1);
		// The right arrow starts at x 181, so both tiles of left.png together must fit in 181
		// pixels.
		this.rightRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "right.png", 181, 904, 2, 1);
		
		// The regions point into this atlas, so it is loaded before onLoadScene builds sprites
		// from them.
		this.mEngine.getTextureManager().loadTextures(this.chooserAtlas);
	}
	
	/**
	 * The copters share one place in the middle of the view, with only the first shown; the arrows
	 * stand as in the area chooser.
	 */
	@Override
	public Scene onLoadScene()
	{
		Scene scene = new Scene();
		
		// The background is a sprite rather than a scene background, so its tile can be switched
		// to flash. Being attached first puts it behind the copters.
		backgroundSprite = new AnimatedSprite(0, 0, this.backgroundRegion);
		
		// The tile sizes are ints and divide before the conversion to float. A 151-wide tile gives
		// x 500 - 75 = 425, which centres it on (500, 300).
		final float copterX = 500 - this.copter1Region.getTileWidth() / 2;
		final float copterY = 300 - this.copter1Region.getTileHeight() / 2;
		// All three copters are placed using copter1's tile size, so the other copters are centred
		// only if their tiles are the same size.
		copter1Sprite = new CopterSprite1(this, copterX, copterY, this.copter1Region);
		copter2Sprite = new CopterSprite2(this, copterX, copterY, this.copter2Region);
		copter2Sprite.setVisible(false);
		copter3Sprite = new CopterSprite3(this, copterX, copterY, this.copter3Region);
		copter3Sprite.setVisible(false);
		
		AnimatedSprite leftSprite = new CopterCycleLeftSprite(this, this.leftRegion);
		AnimatedSprite rightSprite = new CopterCycleRightSprite(this, 1000 - 45 - this.rightRegion.getTileWidth(), this.rightRegion);
		
		// The attach order is relied on: child 4 is the left arrow and child 5 is the right one.
		scene.attachChild(backgroundSprite);
		scene.attachChild(copter1Sprite);
		scene.attachChild(copter2Sprite);
		scene.attachChild(copter3Sprite);
		scene.attachChild(leftSprite);
		scene.attachChild(rightSprite);
		
		// The copters overlap, and the shown one's visibility decides which takes the tap.
		scene.registerTouchArea(copter1Sprite);
		scene.registerTouchArea(copter2Sprite);
		scene.registerTouchArea(copter3Sprite);
		scene.registerTouchArea(leftSprite);
		scene.registerTouchArea(rightSprite);
		
		return scene;
	}

	@Override
	public void onLoadComplete()
	{

	}
}
