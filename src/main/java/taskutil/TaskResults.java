package taskutil;

import tasks.TaskImpl;

/** Ready-made tasks. */
public final class TaskResults {
    /** A task already completed with {@code result}. */
    public static TaskImpl completed(Object result) {
        // The result is set before the task is returned, so a caller never receives it unset.
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
