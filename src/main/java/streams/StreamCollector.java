package streams;

/** Receives a stream's values. */
public interface StreamCollector {
}
