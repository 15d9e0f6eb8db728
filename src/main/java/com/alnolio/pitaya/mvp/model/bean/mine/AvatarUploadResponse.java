/*
 * Adds a single preview URL string to the shared base response fields.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import com.alnolio.pitaya.app.base.BaseResponse;

public class AvatarUploadResponse extends BaseResponse {
    public String previewUrl;
}
