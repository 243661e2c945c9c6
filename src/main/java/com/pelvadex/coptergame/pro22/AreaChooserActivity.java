package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Shows one area panel at a time; the arrows step through the three panels and a tap on the shown
 * panel opens the copter chooser for that area.
 */
public class AreaChooserActivity extends BaseGameActivity
{
	private Camera camera;
	
	private BitmapTextureAtlas chooserAtlas;
	
	private TextureRegion backgroundRegion;
	private TiledTextureRegion area1Region;
	private TiledTextureRegion area2Region;
	private TiledTextureRegion area3Region;
	private TiledTextureRegion leftRegion;
	private TiledTextureRegion rightRegion;
	
	AnimatedSprite scene1Sprite;
	AnimatedSprite scene2Sprite;
	AnimatedSprite scene3Sprite;
	
	@Override
	public Engine onLoadEngine()
	{
		// 768/1.28f is 600, so the camera covers 1000 by 600 units, and the policy keeps that 5:3
		// ratio on any screen.
		camera = new Camera(0, 0, 1000.0f, 768/1.28f);
		return new Engine(new EngineOptions(true,
										    ScreenOrientation.LANDSCAPE,
										    new RatioResolutionPolicy(1000.0f, 768/1.28f),
										    camera
										   ));
	}

	/**
	 * Regions are packed into one 2048x2048 atlas: the background at the origin, the three panels
	 * below it and the arrows under the panels.
	 */
	@Override
	public void onLoadResources()
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.chooserAtlas = new BitmapTextureAtlas(2048, 2048, TextureOptions.DEFAULT);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.chooserAtlas, this, "areabg.png", 0, 0);
		// Each panel and arrow image holds two side-by-side tiles, the normal and pressed states.
		this.area1Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "area1.png", 0, 601, 2, 1);
		// The panels are 301 apart in y (601, 902, 1203), so each panel image may be at most 301
		// pixels tall, and the background at most 601.
		this.area2Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "area2.png", 0, 902, 2, 1);
		this.area3Region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "area3.png", 0, 1203, 2, 1);
		this.leftRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "left.png", 0, 1504, 2, 1);
		// The right arrow starts at x 181, so both tiles of left.png together must fit in 181
		// pixels.
		this.rightRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.chooserAtlas, this, "right.png", 181, 1504, 2, 1);
		
		// The regions point into this atlas, so it is loaded before onLoadScene builds sprites
		// from them.
		this.mEngine.getTextureManager().loadTextures(this.chooserAtlas);
	}
	
	/**
	 * The panels share one place, with only the first shown; the right arrow is as far from the
	 * right edge as the left arrow, at x 45, is from the left.
	 */
	@Override
	public Scene onLoadScene()
	{
		Scene scene = new Scene();
		
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, 1000.0f, 768/1.28f, this.backgroundRegion)));
		
		scene1Sprite = new AreaOneSprite(this, this.area1Region);
		scene2Sprite = new AreaTwoSprite(this, this.area2Region);
		// Only one panel is visible at a time, and each panel checks its own visibility before it
		// reacts to a touch.
		scene2Sprite.setVisible(false);
		scene3Sprite = new AreaThreeSprite(this, this.area3Region);
		scene3Sprite.setVisible(false);
		
		AnimatedSprite leftSprite = new AreaCycleLeftSprite(this, this.leftRegion);
		// With a 1000-wide camera, a 90-wide tile puts the right arrow at x 865 (1000 - 45 - 90).
		AnimatedSprite rightSprite = new AreaCycleRightSprite(this, 1000 - 45 - this.rightRegion.getTileWidth(), this.rightRegion);
		
		// The attach order is relied on: child 3 is the left arrow and child 4 is the right one.
		scene.attachChild(scene1Sprite);
		scene.attachChild(scene2Sprite);
		scene.attachChild(scene3Sprite);
		scene.attachChild(leftSprite);
		scene.attachChild(rightSprite);
		
		// All three panels are registered at the same spot, and a hidden panel returns false, so
		// the tap reaches the shown one.
		scene.registerTouchArea(scene1Sprite);
		scene.registerTouchArea(scene2Sprite);
		scene.registerTouchArea(scene3Sprite);
		scene.registerTouchArea(leftSprite);
		scene.registerTouchArea(rightSprite);
		
		return scene;
	}

	@Override
	public void onLoadComplete()
	{

	}
}
