/*
 * Holds one timed task: display payload for a room event plus the timeout fields that
 * TimeOutScheduler reads and writes. start hands this object to a fresh scheduler. If the delay
 * passes without isResult being set, the scheduler sets isTimeOut and passes this same object to
 * onTimeOutLinsenet.
 */
package app.timeout;

import com.dortarex.media.core.bean.FullVenueGiftBean;
import com.dortarex.media.core.bean.MoveMicBean;
import com.dortarex.media.core.bean.NewJoinRoomBean;

import java.util.List;

/***
 *
 *           写一个定时任务
 *           Bean
 *
 */
public class TimeOutTaskData {

    public int level;
    public int is_honey;
    /**
     * 是否执行
     */
    public boolean isTimeOut;
    /**
     * 是否返回结果
     */
    public boolean isResult;
    public int num;
    /**
     * Delay in milliseconds given to Handler.postDelayed; 0 disables the timer entirely.
     */
    public long timeOut;

    /**
     * 直播间用户头像
     */
    public String avatar;

    /**
     * 直播间用户昵称
     */
    public String name;

    /**
     * 进房播报中需要文字内容
     */
    public String notice;

    /**
     * 资源地址 svga或html
     */
    public String url;

    /**
     * 进房列表数据
     */
    public List<NewJoinRoomBean.AnchorsDTO> mData;
    public FullVenueGiftBean mFullVenueGiftBean;
    public MoveMicBean mMoveMicBean;
    /**
     * 任务id
     */
    public String taskNo;
    /**
     * *普通用户进房 vip进房
     */
    public String planNo;

    /**
     * 超时事件
     */
    public TimeOutListener onTimeOutLinsenet;

    public interface TimeOutListener{
        void timeOut(TimeOutTaskData task);
    }

    public void start (){
        // Each call makes a new scheduler, so calling start twice posts two independent timers and
        // the listener can fire twice.
        new TimeOutScheduler().withTask(this).start();
    }


    /**
     * Must be set before the delay ends whenever isResult may still be false at that point,
     * because the scheduler calls it without a null check.
     */
    public void setOnTimeOutLinsenet(TimeOutListener onTimeOutLinsenet) {
        this.onTimeOutLinsenet = onTimeOutLinsenet;
    }
}
