/*
 * Picasso transformation that cuts a wide strip from the lower part of the source bitmap and blurs
 * it with BlurUtil, using a radius read from a dimension resource.
 */
package com.zaltafen.app.base.view.picasso;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.BlurUtil;
import com.squareup.picasso.Transformation;

public class DrawerUserPicturePicassoTransformation implements Transformation {

    private Context applicationContext;

    public DrawerUserPicturePicassoTransformation(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public String key() {
        // The key is constant, so Picasso's cache treats every result of this transformation
        // alike.
        return "DrawerUserPicturePicassoTarget";
    }

    @Override
    public Bitmap transform(Bitmap source) {
        try {
            // For a 900x600 source: width 600, height 211, bottom margin 60, so the strip runs
            // from the left edge over y 329 to 540.
            int width = source.getWidth() / 3 * 2;
            int height = (int) (width * 0.3524774774774775);


            int marginBottom = source.getHeight() / 10;

            int minusHeight = source.getHeight() - marginBottom - height;
            int minusWidth = 0;

            // If the strip falls outside the source, for example when a wide, short image gives a
            // negative minusHeight, this call throws and the catch returns the source.
            Bitmap toBlurBmp = Bitmap.createBitmap(source,minusWidth,minusHeight,width,height);
            source.recycle();
            Bitmap result = BlurUtil.fastblur(DrawerUserPicturePicassoTransformation.this.applicationContext,
                    toBlurBmp,(int)DrawerUserPicturePicassoTransformation.this.applicationContext.getResources().getDimension(R.dimen.drawer_userpicture_blur_radius));
            toBlurBmp.recycle();
            return result;
        } catch (Exception e) {
            return source;
        }
    }
}
