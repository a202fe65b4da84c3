package streams;

import continuation.Resumable;

/** A stream that hands its values to a collector. */
public interface DataStream {
    /**
     * The caller to resume is passed in along with the collector.
     */
    Object collect(StreamCollector collector, Resumable continuation);
}
