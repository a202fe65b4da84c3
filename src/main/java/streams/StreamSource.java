package streams;

/** Something that wraps a source stream. */
public interface StreamSource {
}
