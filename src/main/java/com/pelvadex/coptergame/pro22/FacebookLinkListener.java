/*
 * Runs once the main menu's social button finishes animating. Depending on the activity's
 * randomChoice, it either opens a fixed web page through an ACTION_VIEW intent or calls the
 * activity's shareApp.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class FacebookLinkListener implements AnimatedSprite.IAnimationListener {
    final MainMenuFacebookSprite sprite;

    FacebookLinkListener(MainMenuFacebookSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
        // Resets the button to its first tile before leaving the screen.
        sprite.setCurrentTileIndex(0);
        // The values 1 and 2 open the page, and any other value, 0 included, goes to shareApp.
        if (sprite.activity.randomChoice == 1 || sprite.activity.randomChoice == 2) {

            Intent pageIntent = new Intent();
            pageIntent.setAction(Intent.ACTION_VIEW);
            pageIntent.setData(Uri.parse("http://www.facebook.com/pages/Sample-Apps/100000000000000"));
            sprite.activity.startActivity(pageIntent);
        } else {
            sprite.activity.shareApp();
        }
    }
}
