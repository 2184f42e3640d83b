package base;

import com.dortarex.media.core.DataManager;

import app.view.BaseView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import presenter.BasePresenter;

/**
 * Base of the app's presenters. It holds the attached view (under both names the presenters read,
 * view and mView) and collects the requests' disposables, which are cleared when the view detaches
 * so that no answer reaches a screen that is gone.
 */
public abstract class BasePresenter2<V extends BaseView> implements BasePresenter<V> {

    public V view;

    public V mView;

    public DataManager mDataManager;

    public CompositeDisposable compositeDisposable;

    public BasePresenter2(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        this.mView = null;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void addDisposable(Disposable disposable) {
        addSubscribe(disposable);
    }
}
