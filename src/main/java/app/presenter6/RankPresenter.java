/*
 * Presenter for the RankingContract view with two independent requests: one loads in-room data for
 * a ranking entry, the other loads the ranking list for a type and country code. Both run through
 * the RxUtils.observableSchedulers transformer, are registered with addSubscribe, and report
 * failures by message only.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.core.bean.RankingDataBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import contract2.RankingContract;
import base.BasePresenter2;
import javax.inject.Inject;

public class RankPresenter extends BasePresenter2<RankingContract.View2> implements RankingContract.Presenter {
    public DataManager dataManager;

    @Inject
    public RankPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }


    @Override
    public void loadRankingPage(int id, String title) {
        // The observer captures id and title and hands them back to showRoomRanking with the
        // result, so each response stays tied to its own entry even when several calls overlap.
        addSubscribe(dataManager.getIsInRoom(id)
                .compose(RxUtils.<BaseResponse<InRoombean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<InRoombean> s) throws Exception {
                        mView.showRoomRanking(s.getResult(),id,title);
                    }

                    @Override
                    public void onFailure(Throwable s, boolean networkError) throws Exception {
                        mView.showErrorMsg(s.getMessage());
                    }
                })
        );

    }

    @Override
    public void getRankList(String type, String countryCode) {
        // type and countryCode go to the data layer as given, and the whole RankingDataBean result
        // goes to showRankings.
        addSubscribe(dataManager.getRankList(type, countryCode)
                .compose(RxUtils.<BaseResponse<RankingDataBean>>observableSchedulers())
                .subscribeWith(new ResponseObserver<RankingDataBean>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<RankingDataBean> rankingDataBeanListBaseResponse) throws Exception {
                        mView.showRankings(rankingDataBeanListBaseResponse.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean networkError) throws Exception {
                        mView.showErrorMsg(e.getMessage());
                    }
                }));
    }

}
