/*
 * Stand-in for FastBle (com.clj.fastble): which devices a scan reports and how long it runs.
 */
package com.clj.fastble.scan;

/**
 * This rule filters by address only; FastBle's rule also filters by service UUID and device name.
 */
public class BleScanRuleConfig {

    /** Scan time when the rule gives none: 10 s. */
    public static final long DEFAULT_SCAN_TIME = 10000;

    private String deviceMac;
    private long scanTimeOut = DEFAULT_SCAN_TIME;

    /** Only this address, or any device when null. */
    public String getDeviceMac() {
        return deviceMac;
    }

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /** Whether a device with this address passes the rule. */
    public boolean accepts(String mac) {
        return deviceMac == null || deviceMac.equalsIgnoreCase(mac);
    }

    public static class Builder {

        private String deviceMac;
        private long scanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceMac = deviceMac;
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
