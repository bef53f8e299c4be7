package unnamed

// The answer of the Apollo 4 copy of the profile info query (feature/profile/info/impl/data): its
// viewer is the query's own, its profile the Apollo 3 copy's (same fields, same order).

typealias ProfileViewer = com.pelmemex.feature.profile.info.impl.data.ProfileInfoQuery.Viewer

typealias ProfileDetails = com.pelmemex.feature.profile.info.impl.data.Profile
