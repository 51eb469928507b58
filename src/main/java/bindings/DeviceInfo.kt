package bindings

/** This phone's registration (device id, number, token, key version) as the wake flow names it. */
typealias DeviceInfo = h4.Device
