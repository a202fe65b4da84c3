package app.watchface;

/**
 * Answers whether ads may be requested under the consent the user has given.
 */
public interface ConfigGate {
    /**
     * Asked before ads initialise and before onCreate's layout listener loads a banner.
     */
    boolean canRequestAds();
}
