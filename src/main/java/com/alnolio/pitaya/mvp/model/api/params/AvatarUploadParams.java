/*
 * Avatar upload body: the constructor stores the file data and always sets the suffix to "jpg".
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class AvatarUploadParams {

    public String suffix;// 文件扩展名
    public String fileData;// 文件流

    public AvatarUploadParams(String fileData) {
        this.fileData = fileData;
        this.suffix = "jpg";
    }
}
