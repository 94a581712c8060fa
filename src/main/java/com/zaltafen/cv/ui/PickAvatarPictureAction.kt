/*
 * Returns a bound reference to the view model's avatar-picking handler without invoking it.
 */
package com.zaltafen.cv.ui

internal fun pickAvatarPictureAction(viewModel: CvViewModel) = viewModel::pickAvatarPicture
