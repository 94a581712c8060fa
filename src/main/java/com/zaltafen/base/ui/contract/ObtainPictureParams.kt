/*
 * Chooses between the pick and take branches of ObtainPictureContract.
 */
package com.zaltafen.base.ui.contract

sealed interface ObtainPictureParams {
    object PickPicture : ObtainPictureParams
    object TakePicture : ObtainPictureParams
}
