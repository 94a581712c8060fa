/*
 * Turns a choice in a photo-source dialog into an activity launch from the held fragment. Item 0
 * starts an image-capture intent that writes to the URI given by the photo URI provider, and item
 * 1 opens a chooser for image content. Results return to the fragment under request codes 1 for
 * the camera and 3 for the gallery, so the fragment's result handling must use the same codes.
 * Each launch that succeeds records an analytics event, and when no matching app exists the
 * failure is only logged.
 */
package com.zaltafen.app.avatar.view.listener;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.ui.PhotoUriProvider;
import com.zaltafen.cv.domain.event.ChoosePhotoCameraClicked;
import com.zaltafen.cv.domain.event.ChoosePhotoGalleryClicked;

import timber.log.Timber;

/**
 * This listener manages the user selected action and delegates in the proper manner generating
 * the needed intents.
 */
public class AvatarOnClickListener implements DialogInterface.OnClickListener {

    private  final Fragment fragment;
    private final EventTracker eventTracker;
    private final PhotoUriProvider photoUriProvider;

    public AvatarOnClickListener(Fragment fragment, EventTracker eventTracker, PhotoUriProvider photoUriProvider){
        this.fragment = fragment;
        this.eventTracker = eventTracker;
        this.photoUriProvider = photoUriProvider;
    }

    /**
     * Any item index other than 0 or 1 is ignored and nothing is launched.
     */
    @Override public void onClick(DialogInterface dialogInterface, int itemSelected) {
        if (itemSelected == 0) {
            launchCameraApp();
        } else if (1 == itemSelected) {
            launchGalleryAppWithPermissionRequest();
        }
    }

    private void launchGalleryAppWithPermissionRequest() {
        launchGalleryApp();
    }

    private void launchCameraApp() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera app writes the full-size photo to this URI instead
            // of returning it inside the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUriProvider.getPhotoUri());
            intent.putExtra("return-data", false);
            // Request code 1: camera capture
            fragment.startActivityForResult(intent, 1);

            // This runs only after the launch call returns, so when no camera app exists the
            // exception skips it and no event is recorded.
            eventTracker.track(new ChoosePhotoCameraClicked());
        } catch (ActivityNotFoundException ex) {
            Timber.e(ex, "No camera app found");
        }
    }

    private void launchGalleryApp() {
        try {
            Intent intentGoToGallery = new Intent();
            intentGoToGallery.setType("image/*");
            intentGoToGallery.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 3: gallery pick
            fragment.startActivityForResult(Intent.createChooser(intentGoToGallery, ""),
                    3);

            // As with the camera, the event is recorded only when the chooser actually launched.
            eventTracker.track(new ChoosePhotoGalleryClicked());
        } catch (ActivityNotFoundException ex) {
            Timber.e(ex, "No gallery app found");
        }
    }


}
