package tasks;

/**
 * Something an analytics component is built on and hands out as a task result.
 */
public interface AnalyticsHost {
}
