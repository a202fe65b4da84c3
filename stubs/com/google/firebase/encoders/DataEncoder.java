// Stand-in for Firebase's data encoder: writes an object to a writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object o, Writer w) throws EncodingException, IOException;
}
