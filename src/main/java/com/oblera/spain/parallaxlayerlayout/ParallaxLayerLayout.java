package com.oblera.spain.parallaxlayerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are layers: updateTranslations shifts each child in proportion to
 * its depth, so the front (last) child moves most.
 */
public class ParallaxLayerLayout extends FrameLayout {

    /**
     * Source of translations, e.g. an animation; it calls updateTranslations while subscribed.
     */
    public interface TranslationUpdater {
        void subscribe(ParallaxLayerLayout parallaxLayerLayout);

        void unSubscribe();
    }

    private static final float OFFSET_PER_LAYER_DP = 10f;

    public ParallaxLayerLayout(Context context) {
        super(context);
    }

    public ParallaxLayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * translations holds the x and y factors, each usually between -1 and 1.
     */
    public void updateTranslations(float[] translations) {
        // translations needs at least two elements: x first, then y. The offset is 10 dp in
        // pixels, e.g. 20 px at density 2.
        float offset = OFFSET_PER_LAYER_DP * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Depth starts at 1, so even the back child moves. With x = 0.5 and 20 px, child 2
            // shifts 0.5 * 3 * 20 = 30 px.
            float depth = i + 1;
            child.setTranslationX(translations[0] * depth * offset);
            child.setTranslationY(translations[1] * depth * offset);
        }
    }
}
