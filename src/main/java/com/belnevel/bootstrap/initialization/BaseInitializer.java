package com.belnevel.bootstrap.initialization;

import android.app.Application;

/**
 * One piece of start-up work. SDKInitializer creates initialisers by reflection, through the
 * public constructor taking the Application.
 */
public abstract class BaseInitializer {
    protected final Application application;

    /**
     * Subclasses must keep this exact public constructor, or SDKInitializer cannot create them by
     * reflection.
     */
    public BaseInitializer(Application application) {
        this.application = application;
    }

    public abstract void initialize() throws Exception;
}
