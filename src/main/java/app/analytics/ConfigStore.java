package app.analytics;

/**
 * Held by the container for ComponentBase.getConfig(); settings are read through the
 * ValueSuppliers.
 */
public final class ConfigStore {
}
