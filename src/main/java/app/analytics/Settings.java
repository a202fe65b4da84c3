package app.analytics;

/**
 * Held by the container for ComponentBase.getSettings(); it carries no values of its own.
 */
public final class Settings {
}
