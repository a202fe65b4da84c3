package app.callbacks;

import android.app.Application;

/**
 * Base class for the application.
 */
public abstract class BaseApp extends Application {
}
