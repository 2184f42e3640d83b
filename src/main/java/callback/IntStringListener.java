/*
 * Callbacks for choosing one item, given as an integer id and its text, or for cancelling.
 */
package callback;

public interface IntStringListener {
    void onItemSelected(int wordId, String word);
    void onCancel();
}
