/*
 * Pairs a view contract with a presenter bound to that view type.
 */
package app.contract5;

import presenter.BasePresenter;

import app.view.BaseView;

public interface PresenterContracts {
	interface ContractView extends BaseView{}
	interface ContractPresenter extends BasePresenter<ContractView>{}
}
