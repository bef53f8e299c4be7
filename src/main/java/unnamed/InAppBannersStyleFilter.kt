package unnamed

/**
 * The in-app banners filter of the promo banners query; its input adapter writes no field of it.
 */
class InAppBannersStyleFilter
