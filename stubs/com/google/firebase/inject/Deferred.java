// Stand-in for Firebase's deferred component: handlers get its provider once available.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
