/*
 * Picasso target for a company logo. Once the bitmap loads, it is shown and a Palette is built
 * from it in the background. The palette's vibrant color, or a dark gray default, then fills the
 * logo background. After a 250 ms delay, a 300 ms animation grows the main content's top margin
 * from 0 to the background's height. At the same time it slides the header down from half that
 * height above its place. Load failures are only logged.
 */
package com.zaltafen.app.offerdetail.view.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.graphics.Palette;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.nineoldandroids.animation.ValueAnimator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class CompanyLogoPicassoTarget implements Target {
	Context context;
	ImageView img_companyLogo;
	View img_companyLogoBackground, headerContent, mainContent;

	/**
	 * Only stores the views; nothing happens until Picasso calls onBitmapLoaded. mainContent and
	 * headerContent must carry RelativeLayout.LayoutParams, because the animation casts to that
	 * type.
	 */
	public CompanyLogoPicassoTarget(Context context, View img_companyLogoBackground, ImageView img_companyLogo, View mainContent, View headerContent)	{
		this.context = context;
		this.img_companyLogoBackground = img_companyLogoBackground;
		this.img_companyLogo = img_companyLogo;
		this.mainContent = mainContent;
		this.headerContent = headerContent;
	}

	@Override
	public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
		img_companyLogo.setImageBitmap(bitmap);
		Palette.generateAsync(bitmap, new Palette.PaletteAsyncListener() {

			public void onGenerated(Palette palette) {

				int defaultColor = Color.rgb(45, 49, 51);

				try{
					if (palette.getVibrantColor(defaultColor) != 0){
						img_companyLogoBackground.setBackgroundColor(palette.getVibrantColor(defaultColor));
					}else{
						img_companyLogoBackground.setBackgroundColor(defaultColor);
					}

					// The background's current height is the end value of the animation. If the
					// view has not been laid out yet, this is 0 and the animation moves nothing.
					final int actualHeight = img_companyLogoBackground.getHeight();
					int finalHeight = actualHeight;

					final ValueAnimator anim = ValueAnimator.ofInt(0, finalHeight);
					anim.setDuration(300);

					anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

						@Override
						public void onAnimationUpdate(ValueAnimator animation) {
							Integer value = (Integer) animation.getAnimatedValue();
							RelativeLayout.LayoutParams mainLP = (RelativeLayout.LayoutParams)mainContent.getLayoutParams();
							mainLP.setMargins(0,value,0,0);
							mainContent.setLayoutParams(mainLP);
							RelativeLayout.LayoutParams headerLP = (RelativeLayout.LayoutParams)headerContent.getLayoutParams();
							// The header's top margin is value/2 - height/2. With a height of 200,
							// it runs from -100 at the start to 0 at the end, at half the speed of
							// the main content's margin.
							headerLP.setMargins(0,(value/2)-(actualHeight/2),0,0);
							headerContent.setLayoutParams(headerLP);

						}
					});

					// A Handler built with no arguments posts to the looper of the thread running
					// onGenerated, so the animation starts on that same thread.
					Handler h = new Handler();
					h.postDelayed(new Runnable() {

						@Override
						public void run() {
							anim.start();
						}
					}, 250);


				} catch (Exception e) {
					Log.e("ERROR", "onGenerated()", e);
					// Errors during color and animation setup are logged and reported to
					// Crashlytics instead of leaving the palette listener.
					Crashlytics.logException(e);
				}

			}
		});

	}

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		Log.e("PICASSO", "onBitmapFailed()");
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) { }
}
