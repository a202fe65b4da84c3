package tasks;

/** Work that follows a task. */
public interface TaskContinuation {
}
