/*
 * Pairs a view that shows a CurrencyRateBean and learns of a finished conversion with a presenter
 * that loads rates and converts a gold value given as a String.
 */
package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.CurrencyRateBean;

public interface CurrencyConvertContract2 {
    interface View2 extends BaseView {

        void showCurrencyRate(CurrencyRateBean bean);

        void onCurrencyConverted();
    }

    interface Presenter extends BasePresenter<View2> {
        void getCurrencyRate();
        void convertCurrency(String gold);
    }
}
