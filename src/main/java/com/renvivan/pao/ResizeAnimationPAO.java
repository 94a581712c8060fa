/*
 * Animates a view's height, and optionally its width, between two values. Each frame eases the
 * progress with an accelerate-decelerate curve, writes the interpolated size into the layout
 * params and requests layout. The constructors write the starting height at once, so the view's
 * params must be LinearLayout.LayoutParams or a ClassCastException occurs.
 */
package com.renvivan.pao;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ResizeAnimationPAO extends Animation
{
    private float mFromHeight;
	/**
	 * Boxed so it stays null with the height-only constructor; applyTransformation then leaves the
	 * width alone.
	 */
	private Float mFromWidth;
    private float mToHeight;
	private Float mToWidth;
    private View mView;
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public ResizeAnimationPAO(View v, float fromWidth, float fromHeight, float toWidth, float toHeight, int duration ) {
    	mToHeight = toHeight;
    	mToWidth = toWidth;
    	mFromHeight = fromHeight;
    	mFromWidth = fromWidth;
    	mView = v;
    	setDuration(duration);
    	
		// reset the height
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mView.getLayoutParams();
		p.height = (int) (mFromHeight);
    }

    
    public ResizeAnimationPAO(View v, float fromHeight, float toHeight, int duration ) {
    	mToHeight = toHeight;
    	mFromHeight = fromHeight;
    	mView = v;
    	setDuration(duration);
    	
		// reset the height
		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mView.getLayoutParams();
		p.height = (int) (mFromHeight) + 1;
    }

    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
    	
		float actualTime = interpolator.getInterpolation(interpolatedTime);

		LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) mView.getLayoutParams();
		
    	// Linear blend of the eased progress: from 100 to 300 at eased progress 0.5 gives 200.
    	float height =
                (mToHeight - mFromHeight)
                        * actualTime + mFromHeight;
    	p.height = (int) height;
		
    	if( mFromWidth != null )
    	{
	    	float width =
	                (mToWidth - mFromWidth)
	                        * actualTime + mFromWidth;
	    	p.width = (int) width;
    	}
        mView.requestLayout();
    }
}
