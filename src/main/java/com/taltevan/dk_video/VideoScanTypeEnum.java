/*
 * Three picture-scaling choices for video; the enum holds no behaviour.
 */
package com.taltevan.dk_video;

/**
 * 视频画面比例
 */
public enum VideoScanTypeEnum {
    SCALE_ADAPT,
    SCALE_MATCH,
    SCALE_CENTER
}
