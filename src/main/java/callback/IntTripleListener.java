/*
 * Callback that receives a duration as separate hour, minute and second values.
 */
package callback;

public interface IntTripleListener {
    void onValuesSet(int hours, int minutes, int seconds);
}
