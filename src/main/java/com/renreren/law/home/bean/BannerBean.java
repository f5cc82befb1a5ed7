/*
 * Gives the XBanner library a banner image address, taken from the imgUrl field.
 */
package com.renreren.law.home.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerBean implements BaseBannerInfo {
    private String imgUrl;

    @Override
    public String getXBannerUrl() {
        return imgUrl;
    }
}
