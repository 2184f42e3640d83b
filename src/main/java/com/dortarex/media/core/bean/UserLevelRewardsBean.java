/*
 * Gson maps a JSON object whose "rewards" array holds, per level, a reward_info object with an
 * icon string, and Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.dortarex.media.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class UserLevelRewardsBean {

    @SerializedName("rewards")
    private List<RewardsDTO> rewards;

    @Data
    public class RewardsDTO {

        @SerializedName("level")
        private Integer level;

        /**
         * The nested "reward_info" object maps onto RewardInfoDTO below.
         */
        @SerializedName("reward_info")
        private RewardInfoDTO rewardInfo;
    }

    @Data
    public class RewardInfoDTO {

        @SerializedName("icon")
        private String icon;
    }
}
