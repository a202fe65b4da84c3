/*
 * Declares one method that turns a TaskRequest into a TaskHandle.
 */
package tasks;

public interface Observer {
    TaskHandle createTask(TaskRequest r);
}
