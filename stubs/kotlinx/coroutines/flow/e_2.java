// Stand-in for a Kotlin flow: an empty one, which keeps the collector and caller it was collected with
// and completes without suspending.
package kotlinx.coroutines.flow;

import continuation.Resumable;
import streams.StreamCollector;

public class e_2 {
    public StreamCollector collector;
    public Resumable caller;

    public Object collect(StreamCollector collector, Resumable caller) {
        this.collector = collector;
        this.caller = caller;
        return kotlin.Unit.INSTANCE;
    }
}
