package streams;

/** The stream that a source reads from. */
public interface SourceStream {
}
