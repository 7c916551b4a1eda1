// Stand-in for the androidx executor type that DelayedWorkState holds.
package androidx.appcompat.widget;

/**
 * The executor a DelayedWorkState holds. No member is called on it.
 */
public class n_2 {
}
