/*
 * Domain model holding the one web domain string used for deposit pages.
 */
package com.pelmemex.feature.deposit.web.domain.model

data class Config(val webDomain: String)
