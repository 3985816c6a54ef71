/*
 * Completion callback with separate success, error-with-message and cancel outcomes.
 */
package app.vivo.ads;

public interface ResultCallback {

    void onSuccess();

    void onError(String errorMsg);

    void onCancel();
}
