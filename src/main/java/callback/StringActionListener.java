/*
 * Callbacks for a text input that can be submitted, acted on with a view, or cancelled.
 */
package callback;

import android.view.View;

public interface StringActionListener {
    void onSubmit(String value, String cancel, String ok);
    void onAction(String value, String cancel, String ok, View view);
    void onCancel();
}
