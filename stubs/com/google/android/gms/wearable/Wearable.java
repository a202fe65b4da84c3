// Stand-in for the Wear OS data layer: the watches connected to the phone (none unless a run or test adds one) and what was sent to each.
package com.google.android.gms.wearable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import tasks.TaskImpl;

public final class Wearable {
    public static final List<Node> nodes = new ArrayList<>();
    /** "nodeId path data" of each message delivered. */
    public static final List<String> sent = new ArrayList<>();

    public static synchronized TaskImpl getConnectedNodes() {
        TaskImpl task = new TaskImpl();
        task.setResult(new ArrayList<>(nodes));
        return task;
    }

    /** Delivers to a connected watch only. */
    public static synchronized TaskImpl sendMessage(String nodeId, String path, byte[] data) {
        TaskImpl task = new TaskImpl();
        for (Node node : nodes) {
            if (node.id.equals(nodeId)) {
                sent.add(nodeId + " " + path + " " + new String(data, StandardCharsets.UTF_8));
                // Real client yields a request id; this stub, the count sent.
                task.setResult(sent.size());
                return task;
            }
        }
        task.setException(new IllegalStateException("Watch " + nodeId + " is not connected"));
        return task;
    }
}
