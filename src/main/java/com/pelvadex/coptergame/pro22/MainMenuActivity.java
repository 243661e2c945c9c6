package com.pelvadex.coptergame.pro22;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.da.feazhisheng.core.CoreInitializer;
import com.da.feazhisheng.starter.SdkStarter;
import com.tapjoy.TapjoyConnect;
import com.zhishengji.tuntun.R;

import java.io.IOException;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MainMenuActivity extends BaseGameActivity
{	
	
	Handler handler = new MenuMessageHandler(this);
	
	private Camera camera;
	private Scene scene;
	
	private BitmapTextureAtlas mainAtlas;
	private BitmapTextureAtlas fontAtlas;
	
	private TextureRegion backgroundRegion;
	
	private Font scoreFont;
	ChangeableText scoreText;
	
	private TiledTextureRegion playRegion;
	private TiledTextureRegion ofRegion;
	private TiledTextureRegion moreRegion;
	private TiledTextureRegion soundRegion;
	private TiledTextureRegion shareRegion;
	AnimatedSprite playSprite;
	AnimatedSprite ofSprite;
	AnimatedSprite moreSprite;
	private AnimatedSprite shareSprite;
	private AnimatedSprite soundSprite;
	
	Music music;
	
	int randomChoice;
	@Override
	public Engine onLoadEngine()
	{
		// The view is 1000 wide and 768/1.28 = 600 tall; the same size is used for the resolution
		// policy, background and layout below.
		camera = new Camera(0, 0, 1000.0f, 768/1.28f);
		// Music must be enabled on the engine options, or the MusicFactory call in onLoadResources
		// has no music manager to use.
		return new Engine(new EngineOptions(true,
										    ScreenOrientation.LANDSCAPE,
										    new RatioResolutionPolicy(1000.0f, 768/1.28f),
										    camera
										   ).setNeedsMusic(true));
	}

	/**
	 * Regions are packed into one 1024x1024 atlas: the background at the origin, buttons in rows
	 * at y 601, 721 and 841, with the right column starting at x 601.
	 */
	@Override
	public void onLoadResources()
	{
		/* Load the Graphics. */
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Regions must not overlap in this atlas, so any new asset needs free coordinates inside
		// 1024x1024.
		this.mainAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.DEFAULT);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mainAtlas, this, "mainbg.png", 0, 0);
		
		FontFactory.setAssetBasePath("font/");
		fontAtlas = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.scoreFont = FontFactory.createFromAsset(fontAtlas, this, "1.ttf", 32, true, Color.WHITE);
		
		// Each button image holds two side-by-side tiles (2 columns, 1 row), used as the normal
		// and pressed or on/off states.
		this.playRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "play.png", 0, 601, 2, 1);
		this.ofRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "of.png", 0, 721, 2, 1);
		this.moreRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "more.png", 0, 841, 2, 1);
		/* The share button image is picked at random. */
		Random generator = new Random();
		// nextInt(4)+1 yields 1 to 4, so fb.png is picked for 1 or 2 and tpshare.png for 3 or 4,
		// each half the time.
		randomChoice = generator.nextInt(4)+1;
		if(randomChoice == 1 || randomChoice == 2)
		{
			// Both share images occupy the same atlas slot, so only one is loaded per run.
			this.shareRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "fb.png", 601, 841, 2, 1);
		}
		else
		{
			this.shareRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "tpshare.png", 601, 841, 2, 1);
		}
		this.soundRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mainAtlas, this, "sound.png", 601, 721, 2, 1);
		
		/* Load the music. */
		MusicFactory.setAssetBasePath("mfx/");
		// If the asset fails to load, music stays null; every later use of it checks for null.
		try
		{
			this.music = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "mm.ogg");
			this.music.setLooping(true);

		}
		catch (IOException e)
		{
			Debug.e(e);
		}

		/* Load the textures. */
		this.mEngine.getTextureManager().loadTextures(mainAtlas, fontAtlas);
		// Atlases and fonts are loaded only after all regions are created on them.
		getFontManager().loadFonts(this.scoreFont);
	}
	
	/**
	 * Builds the menu scene; buttons are right-aligned by subtracting their tile width from the
	 * 1000 view width.
	 */
	@Override
	public Scene onLoadScene()
	{
		scene = new Scene();
		
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, 1000.0f, 768/1.28f, this.backgroundRegion)));
		
		// Starts at (1000, 600), at the view's edge, until updateBestScoreText moves it into view
		// once a best score exists.
		scoreText = new ChangeableText(1000.0f, 768/1.28f, this.scoreFont, "最佳分:00000000");
		updateBestScoreText();
		
		playSprite = new AreaChooserButtonSprite(this,
											   1000 - this.playRegion.getTileWidth(),
											   (200 - this.playRegion.getTileHeight() / 3),
											   this.playRegion
											  );
		
		ofSprite = new DashboardButtonSprite(this,
													1000 - this.ofRegion.getTileWidth(), 
													this.ofRegion
												   );
		
		moreSprite = new MainMenuTouchSprite(this,
											1000 - this.moreRegion.getTileWidth(),
											this.playRegion.getTileHeight() / 3 + 400,
											this.moreRegion										
				                            );
		
		shareSprite = new MainMenuFacebookSprite(this,
								   		 1000 - this.shareRegion.getTileWidth(), 
								   		 this.shareRegion 
					                    );
		
		// Placed relative to the more button, 75 to its left and 20 lower, so it moves with that
		// button.
		soundSprite = new MainMenuSoundToggleSprite(this,
										this.moreSprite.getX() - 75.0f,
										this.moreSprite.getY() + 20.0f,  
										this.soundRegion
										);
		
		// Tile 1 shows sound off and tile 0 sound on, matching the saved setting.
		if(!GameSettings.isMusicEnabled(this))
		{
			this.soundSprite.setCurrentTileIndex(1);
		}
		else
		{
			this.soundSprite.setCurrentTileIndex(0);
		}
		scene.registerTouchArea(this.soundSprite);
		scene.attachChild(this.soundSprite);
		
		scene.attachChild(playSprite);
		scene.attachChild(ofSprite);
		
		scene.attachChild(moreSprite);
		scene.attachChild(shareSprite);
		
		// Only sprites registered here receive onAreaTouched calls; attaching alone just draws
		// them.
		scene.registerTouchArea(this.playSprite);
		scene.registerTouchArea(this.ofSprite);
		scene.registerTouchArea(this.moreSprite);
		scene.registerTouchArea(this.shareSprite);
		
		scene.attachChild(this.scoreText);
		
		if(GameSettings.isMusicEnabled(this) && this.music!=null)
		{
			music.play();
		}
		return scene;
	}
	
	@Override
	public void onLoadComplete()
	{

	}
	/**
	 * Music is paused here and resumed or kept paused in onResume according to the setting.
	 */
	@Override
	protected void onPause()
	{
		if(this.music!=null)
		{
			music.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		if(GameSettings.isMusicEnabled(this) && this.music!=null)
		{
			music.resume();
		}
		else if(this.music!=null)
		{
			music.pause();
		}
		// When the app is not yet rated, the rate prompt is posted one second later on every fifth
		// game; a count of 0 is skipped, since 0 % 5 is also 0.
		if(!getSharedPreferences("game_sett_new", MODE_PRIVATE).getBoolean("app_rated", false))
		{
			if(GameSettings.getGameCount(this)!=0 && GameSettings.getGameCount(this)%5==0)
			{
				Message msg = handler.obtainMessage(888);
				handler.sendMessageDelayed(msg, 1000);
			}
		}
		
		// soundSprite is null if onResume runs before onLoadScene, so the tile is set only when it
		// exists.
		if( !GameSettings.isMusicEnabled(this) && this.soundSprite != null)
		{
			this.soundSprite.setCurrentTileIndex(1);
		}
		else if(this.soundSprite != null)
		{
			this.soundSprite.setCurrentTileIndex(0);
		}
		updateBestScoreText();
		super.onResume();
	}
	
	/**
	 * A best score of 0 leaves the placeholder text where it is, outside the view.
	 */
	private void updateBestScoreText()
	{
		int bestScore = (int)GameSettings.getBestScore(this);
		if(bestScore!=0 && this.scoreText!=null)
		{
			this.scoreText.setText("最佳分:"+bestScore);
			
			// Right-aligns the text by its current width, so it is repositioned after every text
			// change.
			this.scoreText.setPosition(1000.0f - this.scoreText.getWidth(), 100);
		}
	}
	
	final void shareApp()
	{
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		
		shareIntent.setType("text/plain");
		
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Copter Escape");
		
		shareIntent.putExtra(Intent.EXTRA_TEXT, "I recommend Copter Escape game. Its fun. \n https://market.android.com/details?id=" + getPackageName());
		
		startActivity(Intent.createChooser(shareIntent, "分享应用"));
	}
	
	/**
	 * Opens the store's list of the publisher's games, from the more button and the quit dialog.
	 */
	final void showMoreGames()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/search?q=pub:Sample+Apps")));
	}
	
	@Override
	public void onBackPressed()
	{
		// Back opens the quit dialog (id 123) instead of leaving the activity at once.
		showDialog(123);
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		CoreInitializer.initialize(this);
		SdkStarter.startSdk(this);
		TapjoyConnect.requestTapjoyConnect(this,"YOUR_TAPJOY_APP_ID","YOUR_TAPJOY_SECRET_KEY");
	}                                     

	/**
	 * Id 123 is the quit dialog opened by onBackPressed, and id 122 is the rate dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		case 123:
			dialog = new AlertDialog.Builder(this)
	        .setTitle(getString(R.string.str_areYouSure))
	        .setMessage(getString(R.string.str_doYouReallyWantToQuit))
	        .setPositiveButton(getString(R.string.str_yes), new ExitDialogListener(this))
	        .setNegativeButton(getString(R.string.str_moreGames), new MoreGamesDialogListener(this))
					.create();
			break;
		case 122:
			dialog = new AlertDialog.Builder(this)
			.setIcon(R.drawable.star_dialog)
			.setTitle("给我们评分")
			.setMessage("喜欢直升机逃亡吗？\n请给我们评分支持我们的发展，接收免费升级。")
			.setPositiveButton("给我们评分", new RateDialogListener(this))
			.setNegativeButton("取消", new RateDialogCancelListener(this))
			.create();
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		 }
		 return dialog;
	}
}
