/*
 * Returns a bound reference to the view model's avatar photo-taking handler without invoking it.
 */
package com.zaltafen.cv.ui

internal fun takeAvatarPictureAction(viewModel: CvViewModel) =
    viewModel::takeAvatarPicture
