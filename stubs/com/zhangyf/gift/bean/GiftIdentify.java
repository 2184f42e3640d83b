/* Stand-in for RewardLayout (com.zhangyf.gift.bean.GiftIdentify): what RewardLayout needs to know
 * about a gift: who sent which gift, how many, and how long its row stays after the last send. */
package com.zhangyf.gift.bean;

public interface GiftIdentify {

    int getTheGiftId();

    int getTheUserId();

    /** Running total shown in the row. */
    int getTheGiftCount();

    void setTheGiftCount(int count);

    /** Number of gifts in this one send. */
    int getTheSendGiftSize();

    /** Milliseconds the row stays after its last send; 0 or less means the default 3000. */
    long getTheGiftStay();
}
