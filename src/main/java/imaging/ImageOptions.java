package imaging;

/** Options for loading an image; the defaults when built empty. */
public final class ImageOptions {
}
