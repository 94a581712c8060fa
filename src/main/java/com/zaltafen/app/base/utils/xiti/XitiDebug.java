/*
 * Declares a single callback that receives an ATParams tag set along with a Context.
 */
package com.zaltafen.app.base.utils.xiti;

import android.content.Context;

import com.atinternet.tag.ATParams;

public interface XitiDebug {
    void showInfo(final Context context, final ATParams params);
}
