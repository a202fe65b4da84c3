// Stand-in for a Kotlin flow: keeps the collector and caller it was collected with.
package kotlinx.coroutines.flow;

import continuation.Resumable;
import streams.SourceStream;
import streams.StreamCollector;

public class e_2 implements SourceStream {
    public StreamCollector collector;
    public Resumable caller;

    public void collect(StreamCollector collector, Resumable caller) {
        this.collector = collector;
        this.caller = caller;
    }
}
