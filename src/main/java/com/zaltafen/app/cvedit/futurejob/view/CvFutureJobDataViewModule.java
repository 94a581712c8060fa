/*
 * Declares the Dagger 1 module for the future-job editing screens: it names the activity and the
 * two fragments whose fields may be injected, and it provides the view mapper.
 */
package com.zaltafen.app.cvedit.futurejob.view;

import com.zaltafen.app.cvedit.futurejob.view.activity.phone.EditCvFutureJobActivity;
import com.zaltafen.app.cvedit.futurejob.view.fragment.EditCvFutureJobFragment;
import com.zaltafen.app.cvedit.futurejob.view.fragment.SubcategoryPickerDialogFragment;
import com.zaltafen.app.cvedit.futurejob.view.mapper.EditCvFutureJobViewMapper;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                EditCvFutureJobActivity.class,
                EditCvFutureJobFragment.class,
                SubcategoryPickerDialogFragment.class},
        complete = false,
        library = true
)
public class CvFutureJobDataViewModule {

    @Provides
    public EditCvFutureJobViewMapper provideEditCvFutureJobViewMapper(){
        // The method has no scope annotation, so every injection receives its own mapper instance.
        return new EditCvFutureJobViewMapper();
    }


}
