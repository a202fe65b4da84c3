package wiring;

import tasks.TaskHandle;

/** Turns a finished task into a task of a list. */
public interface ListCollector {
    /**
     * The return type is Object, so callers cast it; the tests cast it to TaskImpl.
     */
    Object collectList(TaskHandle task);
}
