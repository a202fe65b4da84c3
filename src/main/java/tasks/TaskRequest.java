/*
 * Marker interface with no methods; it is the input type for Observer.createTask.
 */
package tasks;

public interface TaskRequest {
}
