/*
 * A brand section that adds nothing to BasePageContent's title, flags and more-link.
 */
package com.zaldatia.lightchain.home.model.home;

public final class PageContentBrand extends BasePageContent{
}
