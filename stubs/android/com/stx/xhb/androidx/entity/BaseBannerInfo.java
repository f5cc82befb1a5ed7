// Stand-in for XBanner's banner-info type (no registry serves XBanner here).
package com.stx.xhb.androidx.entity;

/** A banner model: the image its page shows. */
public interface BaseBannerInfo {
    Object getXBannerUrl();
}
