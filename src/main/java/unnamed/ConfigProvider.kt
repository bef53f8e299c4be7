package unnamed

/** The app configuration's source as the newer view models take it (W-8BEN, tax id); the W-8BEN one calls no member of it. */
interface ConfigProvider {
    /** (Re)loads the configuration of a region (the newer profile menu: "eu" or "non-eu"). */
    suspend fun load(region: String) {}
}
