package app.work;

/**
 * The scheduler type a DelayedWorkState holds. Nothing calls a member on it yet, so it has none.
 */
public class WorkScheduler {
}
