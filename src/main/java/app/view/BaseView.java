package app.view;

/**
 * View side of an MVP pair: the hooks that presenters and ResponseObserver call on a screen.
 * PresenterActivity and BaseMvpFragment implement the loading popup and toasts; the other hooks
 * have default bodies so that every screen has them. The error hooks end in a toast.
 */
public interface BaseView {

    void showLoading(String text);

    void dismissLoading();

    default void hideLoading() {
        dismissLoading();
    }

    void showToast(String message);

    default void showMessage(String message) {
        showToast(message);
    }

    default void showErrorToast(String message) {
        showToast(message);
    }

    default void showErrorMessage(String message) {
        showErrorToast(message);
    }

    default void showErrorMsg(String message) {
        showErrorMessage(message);
    }

    default void showError(String message) {
        showErrorMessage(message);
    }

    /** A request failed; the screen closes its loading popup. */
    default void onRequestError() {
        dismissLoading();
    }

    /** The server answered with an auth error code (40001 / 41001). */
    default void onAuthFailed(int errorCode) {
    }

    default void onLoginExpired() {
    }

    default void onAccessRejected() {
    }

    default void onPermissionDenied() {
    }

    void onLoadComplete();

    default void onEmptyState() {
    }

    default void onNetworkError() {
    }

    default void onDataEmpty() {
    }

    default void onRetry() {
    }

    default void onPageChanged(int index) {
    }
}
