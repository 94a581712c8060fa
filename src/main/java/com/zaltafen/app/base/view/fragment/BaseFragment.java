package com.zaltafen.app.base.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.view.controller.BaseView;
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException;

import butterknife.ButterKnife;

/**
 * Base of the fragments of the Dagger screens: their fields are injected from the object graph
 * when they attach, and their views are bound once the view exists (ButterKnife 8 binders and the
 * older ButterKnife 6 injectors alike).
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injected right after attach, so injected fields are ready by onCreate and onCreateView.
        Injector.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on the view just created, so every view id a binding annotation names must exist in
        // that layout.
        ButterKnife.bind(this, view);
        butterknife.v6.ButterKnife.inject(this, view);
    }

    /**
     * Gives the fragment the chance to show an error its host received; false leaves it to the
     * host.
     */
    public boolean showError(ErrorEvent errorEvent) {
        // By default the fragment shows nothing and the host handles the error.
        return false;
    }

    /** The host screen shows the API-down screen. */
    public void openApiDownScreen() {
        FragmentActivity activity = getActivity();
        // With no host, because the fragment is detached, or with a host that is not a BaseView,
        // the call is dropped silently.
        if (activity instanceof BaseView) {
            ((BaseView) activity).openApiDownScreen();
        }
    }

    /** The host screen shows the generic error of a failed request. */
    public void showGenericRequestError(@NonNull ApiRuntimeControlledException error) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseView) {
            ((BaseView) activity).showGenericRequestError(error);
        }
    }
}
