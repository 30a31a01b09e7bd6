/*
 * Holds the stored location of an uploaded photo.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 上传图片结果: path is where the server stored the photo.
 */
@Data
public class UploadPhotoBean {
    private String path;
}
