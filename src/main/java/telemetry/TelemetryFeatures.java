/*
 * Holds one g5.d constant, CLIENT_TELEMETRY, and a one-element array containing it.
 */
package telemetry;

public final class TelemetryFeatures {
    public static final g5.d clientTelemetry = new g5.d("CLIENT_TELEMETRY", 1L);
    public static final g5.d[] features = {TelemetryFeatures.clientTelemetry};
}
