/*
 * An immutable snapshot of device details. The constructor reads each of the eleven values once
 * through the builder's static accessors, and no field is reassigned afterwards.
 */
package face.detector;

/** The device details that a DeviceInfoBuilder collected, taken once when it builds. */
public final class ClientInfo {
    private final String deviceName, deviceId, manufacturer, deviceModel, language;
    private final ImmutableList2 platform;
    private final Boolean isRooted, isEmulator, isPhysical;
    private final Integer sdkLevel, cpuCount;

    /**
     * The Object parameter is never read. Every field is a boxed type, so whatever an accessor
     * returns, null included, is stored as it is.
     */
    ClientInfo(DeviceInfoBuilder builder, Object unused) {
        deviceName = DeviceInfoBuilder.getDeviceName(builder);
        deviceId = DeviceInfoBuilder.getDeviceId(builder);
        manufacturer = DeviceInfoBuilder.getManufacturer(builder);
        deviceModel = DeviceInfoBuilder.getDeviceModel(builder);
        language = DeviceInfoBuilder.getLanguage(builder);
        platform = DeviceInfoBuilder.getPlatform(builder);
        isRooted = DeviceInfoBuilder.getIsRooted(builder);
        isEmulator = DeviceInfoBuilder.getIsEmulator(builder);
        isPhysical = DeviceInfoBuilder.getIsPhysical(builder);
        sdkLevel = DeviceInfoBuilder.getSdkLevel(builder);
        cpuCount = DeviceInfoBuilder.getCpuCount(builder);
    }
}
