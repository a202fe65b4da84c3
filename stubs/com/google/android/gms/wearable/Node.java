// Stand-in for a Wear OS watch connected to the phone.
package com.google.android.gms.wearable;

public final class Node {
    public final String id;
    public final String displayName;

    public Node(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
