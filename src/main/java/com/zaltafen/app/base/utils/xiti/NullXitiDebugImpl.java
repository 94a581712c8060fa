/*
 * Implements XitiDebug with a showInfo that does nothing and ignores both arguments.
 */
package com.zaltafen.app.base.utils.xiti;

import android.content.Context;

import com.atinternet.tag.ATParams;

public class NullXitiDebugImpl implements XitiDebug {
    @Override
    public void showInfo(final Context context, final ATParams params) {}
}
