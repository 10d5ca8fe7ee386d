/*
 * Stand-in for XBanner (com.stx.xhb.androidx): the model of one banner page, giving the image
 * source the page loads and its title.
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
