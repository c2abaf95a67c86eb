/*
 * Immutable snapshot of ten values: nine non-null strings and one int, sdk_int. The constructor
 * rejects any null string, and hashCode depends on that by calling each string's hashCode
 * unguarded. equals compares all ten in declaration order, and toString prints them in the same
 * order. currentDateAndTime is an ordinary string that takes part in equality, so two snapshots
 * that differ only there are not equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDeviceInfo {
    public final String packageName;
    public final String brand;
    public final String device;
    public final String manufacturer;
    public final String model;
    public final String product;
    /**
     * A primitive, so it is never null and needs no check; it is added into the hash as its raw
     * value.
     */
    public final int sdk_int;
    public final String fingerprint;
    public final String carrier;
    public final String currentDateAndTime;

    public ModelDeviceInfo(
            String packageName,
            String brand,
            String device,
            String manufacturer,
            String model,
            String product,
            int sdk_int,
            String fingerprint,
            String carrier,
            String currentDateAndTime
    ) {
        // Checks run in parameter order, and the first null throws before any field is set.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        Intrinsics.checkNotNullParameter(currentDateAndTime, "currentDateAndTime");
        this.packageName = packageName;
        this.brand = brand;
        this.device = device;
        this.manufacturer = manufacturer;
        this.model = model;
        this.product = product;
        this.sdk_int = sdk_int;
        this.fingerprint = fingerprint;
        this.carrier = carrier;
        this.currentDateAndTime = currentDateAndTime;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ModelDeviceInfo) {
            // sdk_int is compared with == as a primitive, and the && chain stops at the first
            // field that differs.
            return Intrinsics.areEqual(this.packageName, ((ModelDeviceInfo) other).packageName) && Intrinsics.areEqual(this.brand, ((ModelDeviceInfo) other).brand) && Intrinsics.areEqual(this.device, ((ModelDeviceInfo) other).device) && Intrinsics.areEqual(this.manufacturer, ((ModelDeviceInfo) other).manufacturer) && Intrinsics.areEqual(this.model, ((ModelDeviceInfo) other).model) && Intrinsics.areEqual(this.product, ((ModelDeviceInfo) other).product) && this.sdk_int == ((ModelDeviceInfo) other).sdk_int && Intrinsics.areEqual(this.fingerprint, ((ModelDeviceInfo) other).fingerprint) && Intrinsics.areEqual(this.carrier, ((ModelDeviceInfo) other).carrier) && Intrinsics.areEqual(this.currentDateAndTime, ((ModelDeviceInfo) other).currentDateAndTime);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Nine multiply-by-31 steps fold the fields in declaration order. sdk_int is followed by
        // three more fields, so raising it by 1 shifts the hash by 31 cubed, which is 29791, with
        // int overflow wrapping.
        return ((((((((this.packageName.hashCode() * 31 + this.brand.hashCode()) * 31 + this.device.hashCode()) * 31 + this.manufacturer.hashCode()) * 31 + this.model.hashCode()) * 31 + this.product.hashCode()) * 31 + this.sdk_int) * 31 + this.fingerprint.hashCode()) * 31 + this.carrier.hashCode()) * 31 + this.currentDateAndTime.hashCode();
    }

    @Override
    public String toString() {
        return "ModelDeviceInfo(packageName=" + this.packageName + ", brand=" + this.brand + ", device=" + this.device + ", manufacturer=" + this.manufacturer + ", model=" + this.model + ", product=" + this.product + ", sdk_int=" + this.sdk_int + ", fingerprint=" + this.fingerprint + ", carrier=" + this.carrier + ", currentDateAndTime=" + this.currentDateAndTime + ')';
    }
}
