package com.pelmemex.feature.profile.info.impl.data

/** The profile that ProfileInfoQuery's viewer holds: the Apollo 3 copy's (same fields, same order). */
typealias Profile = com.pelmemex.feature.profile.info.data.ProfileInfoQuery.ProfileDetails
