package presenter;

/**
 * Presenter side of an MVP pair: the screen attaches itself as the view once it is ready and
 * detaches it when it goes away.
 */
public interface BasePresenter<V> {

    void attachView(V view);

    void detachView();
}
