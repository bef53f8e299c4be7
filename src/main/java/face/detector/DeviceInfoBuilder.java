/*
 * Mutable fluent builder that collects device and client details, then hands itself to a new
 * ClientInfo on build(). Every setter stores its argument and returns this so calls can be
 * chained, and package-level static accessors expose each field to other classes in face.detector.
 * Any field left unset stays null.
 */
package face.detector;

public final class DeviceInfoBuilder {
    private String deviceName;
    private String deviceId;
    private String manufacturer;
    private String deviceModel;
    private ImmutableList2 platform;
    private String language;
    private Boolean isRooted;
    private Boolean isEmulator;
    private Boolean isPhysical;
    private Integer sdkLevel;
    private Integer cpuCount;

    /**
     * The accessors are static and take the builder as an argument instead of being instance
     * getters. Each returns whatever was set, or null.
     */
    static ImmutableList2 getPlatform(DeviceInfoBuilder builder) {
        return builder.platform;
    }

    static Boolean getIsRooted(DeviceInfoBuilder builder) {
        return builder.isRooted;
    }

    static Boolean getIsPhysical(DeviceInfoBuilder builder) {
        return builder.isPhysical;
    }

    static Boolean getIsEmulator(DeviceInfoBuilder builder) {
        return builder.isEmulator;
    }

    static Integer getSdkLevel(DeviceInfoBuilder builder) {
        return builder.sdkLevel;
    }

    static Integer getCpuCount(DeviceInfoBuilder builder) {
        return builder.cpuCount;
    }

    static String getDeviceName(DeviceInfoBuilder builder) {
        return builder.deviceName;
    }

    static String getDeviceId(DeviceInfoBuilder builder) {
        return builder.deviceId;
    }

    static String getLanguage(DeviceInfoBuilder builder) {
        return builder.language;
    }

    static String getManufacturer(DeviceInfoBuilder builder) {
        return builder.manufacturer;
    }

    static String getDeviceModel(DeviceInfoBuilder builder) {
        return builder.deviceModel;
    }

    /**
     * Setters do no checking apart from setSdkLevel, and values, null included, are stored as
     * given.
     */
    public final DeviceInfoBuilder setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public final DeviceInfoBuilder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * Unboxing means a null argument throws NullPointerException, whereas the other setters accept
     * null. Example: -1 becomes 2147483647, while 33 stays 33.
     */
    public final DeviceInfoBuilder setSdkLevel(Integer sdkLevel) {
        // Clear the sign bit so the stored value is never negative.
        this.sdkLevel = sdkLevel.intValue() & 0x7fffffff;
        return this;
    }

    public final DeviceInfoBuilder setIsRooted(Boolean isRooted) {
        this.isRooted = isRooted;
        return this;
    }

    public final DeviceInfoBuilder setIsPhysical(Boolean isPhysical) {
        this.isPhysical = isPhysical;
        return this;
    }

    public final DeviceInfoBuilder setIsEmulator(Boolean isEmulator) {
        this.isEmulator = isEmulator;
        return this;
    }

    /**
     * Stores the given list reference exactly as passed.
     */
    public final DeviceInfoBuilder setPlatform(ImmutableList2 immutableList) {
        this.platform = immutableList;
        return this;
    }

    public final DeviceInfoBuilder setLanguage(String language) {
        this.language = language;
        return this;
    }

    public final DeviceInfoBuilder setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public final DeviceInfoBuilder setCpuCount(Integer cpuCount) {
        this.cpuCount = cpuCount;
        return this;
    }

    public final DeviceInfoBuilder setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    /**
     * Passes this builder itself, plus null, to the ClientInfo constructor, so each call yields a
     * new ClientInfo.
     */
    public final ClientInfo build() {
        return new ClientInfo(this, null);
    }
}
