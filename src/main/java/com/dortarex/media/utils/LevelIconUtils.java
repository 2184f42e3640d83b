package com.dortarex.media.utils;

import com.dortarex.media.R;

/**
 * Level numbers to icon resources: user (wealth) level "level_N", anchor (charm) level
 * "anchor_level_N", VIP level "vip_N", room role "role_N" (4 = ordinary user, no icon), likes
 * "like_1".."like_5", room tag backgrounds. A missing level, or one without an icon, gives 0 (no picture).
 */
public class LevelIconUtils {

    public static int getLevelIcon(Integer level) {
        return level == null ? 0 : ResourceUtils.getMipmapId("level_" + level);
    }

    public static int getUserLevelIcon(Integer level) {
        return getLevelIcon(level);
    }

    public static int getAnchorLevelIcon(Integer level) {
        return level == null ? 0 : ResourceUtils.getMipmapId("anchor_level_" + level);
    }

    public static int getAuthorLevelIcon(Integer level) {
        return getAnchorLevelIcon(level);
    }

    public static int getVipIcon(Integer vipLevel) {
        return vipLevel != null && vipLevel > 0 ? ResourceUtils.getMipmapId("vip_" + vipLevel) : 0;
    }

    public static int getVipLevelIcon(Integer vipLevel) {
        return getVipIcon(vipLevel);
    }

    /** Room role: 1 owner, 2 admin, 3 fan; 4 (ordinary user) has no icon. */
    public static int getRoleIcon(Integer role) {
        return role == null || role == 4 ? 0 : ResourceUtils.getMipmapId("role_" + role);
    }

    public static int getLevelIconRes(Integer role) {
        return getRoleIcon(role);
    }

    /** Likes received: one icon per order of magnitude, like_1 (under 10) to like_5 (10000 up). */
    public static int getLikesLevelIcon(Integer likes) {
        if (likes == null || likes < 10) {
            return R.mipmap.like_1;
        } else if (likes < 100) {
            return R.mipmap.like_2;
        } else if (likes < 1000) {
            return R.mipmap.like_3;
        } else if (likes < 10000) {
            return R.mipmap.like_4;
        }
        return R.mipmap.like_5;
    }

    public static int getLikeIcon(Integer likes) {
        return getLikesLevelIcon(likes);
    }

    /** Background of a room's tag label (the same four tags as the room lists). */
    public static int getTagBackground(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "交友":
                return R.mipmap.r_jy;
            case "扩列":
                return R.mipmap.r_kl;
            case "男神":
                return R.mipmap.r_ns;
            case "娱乐":
                return R.mipmap.r_yl;
            default:
                return 0;
        }
    }
}
