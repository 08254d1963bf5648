/*
 * Holds a user's learning totals as strings and returns them with defaults, converting the stored
 * duration from seconds to hours when it is read.
 */
package com.dalsarix.mzcrgk.entity.mine;

import java.io.Serializable;

import com.taltevan.utils.EmptyUtils;

/**
 * 我的学习统计
 */
public class UserLearningRecordBean implements Serializable {

    private String duration;//课时时长，单位秒，取值时转为小时
    private String itemCount;
    private String userCount;//累计学习人数
    private String videoCount;//课时数

    public String getDuration() {
        if (EmptyUtils.isEmpty(duration) || "0".equals(duration)){
            return "0";
        }else {
            // Seconds are divided by 3600 as a float and printed by String.valueOf: "5400" gives
            // "1.5" and "3600" gives "1.0". A value that is not an integer makes parseInt throw
            // NumberFormatException.
            return String.valueOf(Integer.parseInt(duration) / 3600f);
        }
    }

    public String getItemCount() {
        return itemCount==null?"":itemCount;
    }

    public String getUserCount() {
        return userCount==null?"0":userCount;
    }

    public String getVideoCount() {
        return videoCount==null?"":videoCount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }
}
