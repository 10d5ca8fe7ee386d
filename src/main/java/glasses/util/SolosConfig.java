/*
 * Routes replies to configuration reads and writes, each identified by a config type and a
 * parameter id, to the callbacks that callers store in its public fields. onConfigResponse decodes
 * a read reply into the value each get callback receives (scaled, taken from bit fields, or turned
 * into an input type) and keeps some decoded bits in public fields. onSerialNumberResponse handles
 * the serial-number reply on its own. The failure and set-success notifiers first turn the pair
 * into an index with toCallbackIndex, then switch on ConfigCallbackType.ordinal of that index. A
 * callback field left null is skipped, and unknown pairs are logged in onConfigResponse.
 */
package glasses.util;

import android.util.Log;

import hk.com.renrino.solosairgosdk.core.SolosInputType;
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffTimeoutCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOffVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOnVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertDurationCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetProductSerialNumCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetTapSensitivityCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetUnplugChargerAutoPowerOnCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetVirtualAssistantInputCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffTimeoutCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOffVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOnVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertDurationCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetTapSensitivityCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetUnplugChargerAutoPowerOnCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetVirtualAssistantInputCallback;

import java.nio.charset.StandardCharsets;

public final class SolosConfig
{
    /**
     * Log tag for the unknown type, parameter and input messages.
     */
    private static final String TAG = "SolosConfig";
    /**
     * Set callbacks take no result: notifySetSuccess calls onSuccess() and notifySetFailed calls
     * onFailed() on whichever one the pair selects.
     */
    public SetUnplugChargerAutoPowerOnCallback setUnplugChargerAutoPowerOnCallback;
    public SetVirtualAssistantInputCallback setVirtualAssistantInputCallback;
    public SetTapSensitivityCallback setTapSensitivityCallback;
    public SetLinkLossAlertVolumeCallback setLinkLossAlertVolumeCallback;
    public SetLinkLossAlertDurationCallback setLinkLossAlertDurationCallback;
    public SetGlassesOffVolumeCallback setGlassesOffVolumeCallback;
    public SetGlassesOnVolumeCallback setGlassesOnVolumeCallback;
    public SetAutoPowerOffTimeoutCallback setAutoPowerOffTimeoutCallback;
    public SetAutoPowerOffCallback setAutoPowerOffCallback;
    /**
     * Get callbacks receive decoded values from onConfigResponse and onFailed() from
     * notifyGetFailed; nothing here clears them after a call, so each stays registered for later
     * replies.
     */
    public GetUnplugChargerAutoPowerOnCallback getUnplugChargerAutoPowerOnCallback;
    public GetVirtualAssistantInputCallback getVirtualAssistantInputCallback;
    public GetTapSensitivityCallback getTapSensitivityCallback;
    public GetLinkLossAlertVolumeCallback getLinkLossAlertVolumeCallback;
    public GetLinkLossAlertDurationCallback getLinkLossAlertDurationCallback;
    public GetGlassesOffVolumeCallback getGlassesOffVolumeCallback;
    public GetGlassesOnVolumeCallback getGlassesOnVolumeCallback;
    public GetAutoPowerOffTimeoutCallback getAutoPowerOffTimeoutCallback;
    public GetAutoPowerOffCallback getAutoPowerOffCallback;
    /**
     * Used only by the type 5, parameter 0 serial reply and its failure notice, outside the
     * toCallbackIndex mapping.
     */
    public GetProductSerialNumCallback getProductSerialNumCallback;

    /**
     * Low byte of the last type 0x03, parameter 2 reply, so 0 to 255; bits 13 to 15 of the same
     * reply set the three sensor flags below.
     */
    public int sensitivityValue;
    /**
     * Bit 0 of the last type 0x02, parameter 5 reply; the only one of these bits passed to a
     * callback.
     */
    public boolean unplugChargerAutoPowerOn;
    /**
     * Bits 1, 2, 4 and 5 of that reply are stored here; bit 3 and bits above 5 are not read.
     */
    public boolean isUnplugFlagBit1InResponse;
    public boolean isUnplugFlagBit2InResponse;
    public boolean isUnplugFlagBit4InResponse;
    public boolean isUnplugFlagBit5InResponse;
    /**
     * Each is true when its bit (13 for A, 14 for B, 15 for C) is clear, so a set bit reads as not
     * configured.
     */
    public boolean isSensorFlagAConfigured;
    public boolean isSensorFlagBConfigured;
    public boolean isSensorFlagCConfigured;

    /**
     * Maps a pair to an index for the notifiers. Type 0x02 uses parameters 0, 1 and 3 to 7;
     * parameter 2 is logged and gets 0. Type 0x03 maps only parameter 2, and type 0x04 returns 2
     * for every parameter id. For example, (0x02, 5) gives 3 and (0x03, 1) falls through to 0.
     */
    public final int toCallbackIndex(int configType, int paramId)
    {
        // Return value: a integer value starting from '0' to '9'
        switch(configType)
        {
            case 0x02:
                switch(paramId)
                {
                    case 0:
                        return 5; // 'Auto power off timeout' callback

                    case 1:
                        return 4; // 'Auto power off' callback

                    case 3:
                        return 6; // 'Glasses on volume' callback

                    case 4:
                        return 7; // 'Glasses off volume' callback

                    case 5:
                        return 3; // 'Unplug charger automatic power on' callback

                    case 6:
                        return 8; // 'Link loss alert duration' callback

                    case 7:
                        return 9; // 'Link loss alert volume' callback

                    default:
                        Log.e(TAG, "Unknown param response " + paramId);
                        break;
                }
                break;

            // Any other sensor id breaks out with no log and maps to 0.
            case 0x03:
                if (paramId == 2)
                    return 1; // 'Tap sensitivity' callback

                break;

            // The parameter id is not checked here, just as onConfigResponse ignores it for 0x04
            // and tests only the low byte of the value.
            case 0x04:
                return 2; // 'Virtual assistant input' callback
        }

        return 0; // no callback
    }

    /**
     * Decodes a read reply and passes the result to the matching get callback. A config type other
     * than 0x02, 0x03 or 0x04 returns silently, while an unknown parameter or input code is logged
     * at the end.
     */
    public final void onConfigResponse(int configType, int paramId, int value)
    {
        String s;

        int i;

        // i serves as a boolean that starts true; case 1 and the 0x03 branch clear it to build
        // their flag values.
        i = 1;
        switch(configType)
        {
            default:
                return;

            case 0x02:
                switch(paramId)
                {
                    case 0:
                        if (getAutoPowerOffTimeoutCallback != null)
                        {
                            if (getAutoPowerOffTimeoutCallback != null)
                                getAutoPowerOffTimeoutCallback.onSuccess(value);
                        }
                        return;

                    // Only a value of exactly 1 reports true; 0, 2 or any other value reports
                    // false.
                    case 1:
                        if (value != 1)
                            i = 0;

                        if (getAutoPowerOffCallback != null)
                        {
                            if (getAutoPowerOffCallback != null)
                                getAutoPowerOffCallback.onSuccess(i != 0);
                        }
                        return;

                    case 3:
                        if (getGlassesOnVolumeCallback != null)
                        {
                            if (getGlassesOnVolumeCallback != null)
                                getGlassesOnVolumeCallback.onSuccess(value);
                        }
                        return;

                    case 4:
                        if (getGlassesOffVolumeCallback != null)
                        {
                            if (getGlassesOffVolumeCallback != null)
                                getGlassesOffVolumeCallback.onSuccess(value);
                        }
                        return;

                    // Example: value 0x13 (bits 0, 1 and 4 set) gives autoPowerOn true, the bit-1
                    // flag true, the bit-2 flag false, the bit-4 flag true and the bit-5 flag
                    // false.
                    case 5:
                        unplugChargerAutoPowerOn = testBit(value, 0);
                        isUnplugFlagBit1InResponse = testBit(value, 1);
                        isUnplugFlagBit2InResponse = testBit(value, 2);
                        isUnplugFlagBit4InResponse = testBit(value, 4);
                        isUnplugFlagBit5InResponse = testBit(value, 5);

                        // The callback receives only bit 0; the other decoded bits are left in the
                        // public fields for callers to read.
                        boolean autoPowerOn = unplugChargerAutoPowerOn;
                        if (getUnplugChargerAutoPowerOnCallback != null)
                        {
                            if (getUnplugChargerAutoPowerOnCallback != null)
                                getUnplugChargerAutoPowerOnCallback.onSuccess(autoPowerOn);
                        }
                        return;

                    // The reply is divided by 60 using integer division, so 300 reports 5 and 90
                    // reports 1, dropping the remainder.
                    case 6:
                        int duration = value / 60;
                        if (getLinkLossAlertDurationCallback != null)
                        {
                            if (getLinkLossAlertDurationCallback != null)
                                getLinkLossAlertDurationCallback.onSuccess(duration);
                        }
                        return;

                    case 7:
                        if (getLinkLossAlertVolumeCallback != null)
                        {
                            if (getLinkLossAlertVolumeCallback != null)
                                getLinkLossAlertVolumeCallback.onSuccess(value);
                        }
                        return;

                    // Falls to the Log.e after the switch instead of returning.
                    default:
                        s = "Unknown param response " + paramId;
                        break;
                }
                break;

            case 0x03:
                if (paramId != 2)
                {
                    s = "Unknown sensor " + paramId;
                    break;
                }

                // Example: value 0x8005 gives sensitivity 5, flags A and B true (bits 13 and 14
                // clear) and flag C false (bit 15 set); bits 8 to 12 are ignored.
                sensitivityValue = value & 0xFF;
                isSensorFlagAConfigured = (value & 0x2000) == 0;
                isSensorFlagBConfigured = (value & 0x4000) == 0;
                if ((value & 0x8000) != 0)
                    i = 0;

                isSensorFlagCConfigured = i != 0;
                if (getTapSensitivityCallback != null)
                {
                    if (getTapSensitivityCallback != null)
                        getTapSensitivityCallback.onSuccess(sensitivityValue);
                }
                return;

            case 0x04:
                // Only the low byte selects the input type, so 0x104 is read as 4 and reported as
                // doubleTap.
                value &= 0xFF;
                if (value == 4)
                {

                    if (getVirtualAssistantInputCallback != null)
                    {
                        if (getVirtualAssistantInputCallback != null)
                            getVirtualAssistantInputCallback.onSuccess(SolosInputType.doubleTap);
                    }
                    return;
                }

                // Codes other than 4 and 12 reach the log with no callback call, so the registered
                // get callback receives neither onSuccess nor onFailed.
                if (value == 12)
                {
                    if (getVirtualAssistantInputCallback != null)
                    {
                        if (getVirtualAssistantInputCallback != null)
                            getVirtualAssistantInputCallback.onSuccess(SolosInputType.pressAndHoldRightTemple);
                    }
                    return;
                }

                s = "Unknown inputType " + value;
                break;
        }

        // Reached only through a break; every decoded case returns before this line.
        Log.e(TAG, s);
    }

    /**
     * Decodes the whole byte array as UTF-8 and trims it. trim drops leading and trailing
     * characters up to U+0020, NUL included, so the bytes of "AB12" followed by zero padding yield
     * "AB12". Other pairs are ignored, and serialBytes must be non-null whenever a callback is
     * set.
     */
    public final void onSerialNumberResponse(int configType, int paramId, byte[] serialBytes)
    {
        if ((configType == 5) && (paramId == 0) && (getProductSerialNumCallback != null))
        {
            if (getProductSerialNumCallback != null)
                getProductSerialNumCallback.onSuccess(new String(serialBytes, 0, serialBytes.length, StandardCharsets.UTF_8).trim());
        }
    }

    /**
     * Shift binds looser than + and -, so the shift count is bitOffset itself: testBit(0x13, 4)
     * masks with 0x10 and returns true. Java uses only the low five bits of an int shift count, so
     * offsets of 32 and up wrap around.
     */
    public final boolean testBit(int bitValue, int bitOffset)
    {
        return (bitValue & 1 << bitOffset + 1 - 1) != 0;

    }

    /**
     * Reports a failed read to the get callback chosen by the index. The case labels are compared
     * with whatever ConfigCallbackType.ordinal returns for that index, so they must stay aligned
     * with that mapping and with toCallbackIndex. Results outside 0 to 8 do nothing.
     */
    public final void notifyGetFailed(int configType, int paramId)
    {
        switch(ConfigCallbackType.ordinal(toCallbackIndex(configType, paramId)))
        {
            case 0:
                if (getTapSensitivityCallback != null)
                {
                    if (getTapSensitivityCallback != null)
                        getTapSensitivityCallback.onFailed();
                }
                break;

            case 1:
                if (getVirtualAssistantInputCallback != null)
                {
                    if (getVirtualAssistantInputCallback != null)
                        getVirtualAssistantInputCallback.onFailed();
                }
                break;

            case 2:
                if (getUnplugChargerAutoPowerOnCallback != null)
                {
                    if (getUnplugChargerAutoPowerOnCallback != null)
                        getUnplugChargerAutoPowerOnCallback.onFailed();
                }
                break;

            case 3:
                if (getAutoPowerOffCallback != null)
                {
                    if (getAutoPowerOffCallback != null)
                        getAutoPowerOffCallback.onFailed();
                }
                break;


            // Some cases return and others break; both end the method, so the choice has no
            // effect.
            case 4:
                if (getAutoPowerOffTimeoutCallback != null)
                {
                    if (getAutoPowerOffTimeoutCallback != null)
                        getAutoPowerOffTimeoutCallback.onFailed();
                    return;
                }
                break;

            case 5:
                if (getGlassesOnVolumeCallback != null)
                {
                    if (getGlassesOnVolumeCallback != null)
                        getGlassesOnVolumeCallback.onFailed();
                    return;
                }
                break;

            case 6:
                if (getGlassesOffVolumeCallback != null)
                {
                    if (getGlassesOffVolumeCallback != null)
                        getGlassesOffVolumeCallback.onFailed();
                    return;
                }
                break;


            case 7:
                if (getLinkLossAlertDurationCallback != null)
                {
                    if (getLinkLossAlertDurationCallback != null)
                        getLinkLossAlertDurationCallback.onFailed();
                    return;
                }
                break;

            case 8:
                if (getLinkLossAlertVolumeCallback != null)
                {
                    if (getLinkLossAlertVolumeCallback != null)
                        getLinkLossAlertVolumeCallback.onFailed();
                }
                break;

            default:
                return;
        }

    }

    /**
     * Same type 5, parameter 0 check as onSerialNumberResponse; any other pair is ignored.
     */
    public final  void notifySerialFailed(int configType, int paramId)
    {
        if ((configType == 5) && (paramId == 0) && (getProductSerialNumCallback != null))
        {
            if (getProductSerialNumCallback != null)
                getProductSerialNumCallback.onFailed();
            return;
        }
    }

    /**
     * Same dispatch as notifyGetFailed but on the set callbacks, calling onFailed() with no
     * argument.
     */
    public final void notifySetFailed(int configType, int paramId)
    {
        switch(ConfigCallbackType.ordinal(toCallbackIndex(configType, paramId)))
        {
            default:
                return;

            case 0:
                if (setTapSensitivityCallback == null)
                    break;

                if (setTapSensitivityCallback != null)
                    setTapSensitivityCallback.onFailed();
                break;

            case 1:
                if (setVirtualAssistantInputCallback == null)
                    break;

                if (setVirtualAssistantInputCallback != null)
                    setVirtualAssistantInputCallback.onFailed();
                break;

            case 2:
                if (setUnplugChargerAutoPowerOnCallback == null)
                    break;

                if (setUnplugChargerAutoPowerOnCallback != null)
                    setUnplugChargerAutoPowerOnCallback.onFailed();
                break;

            case 3:
                if (setAutoPowerOffCallback == null)
                    break;

                if (setAutoPowerOffCallback != null)
                    setAutoPowerOffCallback.onFailed();
                break;

            case 4:
                if (setAutoPowerOffTimeoutCallback == null)
                    break;

                if (setAutoPowerOffTimeoutCallback != null)
                    setAutoPowerOffTimeoutCallback.onFailed();
                break;

            case 5:
                if (setGlassesOnVolumeCallback == null)
                    break;

                if (setGlassesOnVolumeCallback != null)
                    setGlassesOnVolumeCallback.onFailed();
                break;

            case 6:
                if (setGlassesOffVolumeCallback == null)
                    break;

                if (setGlassesOffVolumeCallback != null)
                    setGlassesOffVolumeCallback.onFailed();
                break;

            case 7:
                if (setLinkLossAlertDurationCallback == null)
                    break;

                if (setLinkLossAlertDurationCallback != null)
                    setLinkLossAlertDurationCallback.onFailed();
                break;

            case 8:
                if (setLinkLossAlertVolumeCallback == null)
                    break;

                if (setLinkLossAlertVolumeCallback != null)
                    setLinkLossAlertVolumeCallback.onFailed();
                break;
        }

    }

    /**
     * Mirror of notifySetFailed that calls onSuccess(). Labels and callbacks pair up in the same
     * order in both, so a change to one switch needs the same change in the other.
     */
    public final void notifySetSuccess(int configType, int paramId)
    {
        switch(ConfigCallbackType.ordinal(toCallbackIndex(configType, paramId)))
        {
            default:
                return;

            case 0:
                if (setTapSensitivityCallback == null)
                    break;

                if (setTapSensitivityCallback != null)
                    setTapSensitivityCallback.onSuccess();
                break;

            case 1:
                if (setVirtualAssistantInputCallback == null)
                    break;

                if (setVirtualAssistantInputCallback != null)
                    setVirtualAssistantInputCallback.onSuccess();
                break;

            case 2:
                if (setUnplugChargerAutoPowerOnCallback == null)
                    break;

                if (setUnplugChargerAutoPowerOnCallback != null)
                    setUnplugChargerAutoPowerOnCallback.onSuccess();
                break;

            case 3:
                if (setAutoPowerOffCallback == null)
                    break;

                if (setAutoPowerOffCallback != null)
                    setAutoPowerOffCallback.onSuccess();
                break;

            case 4:
                if (setAutoPowerOffTimeoutCallback == null)
                    break;

                if (setAutoPowerOffTimeoutCallback != null)
                    setAutoPowerOffTimeoutCallback.onSuccess();
                break;

            case 5:
                if (setGlassesOnVolumeCallback == null)
                    break;

                if (setGlassesOnVolumeCallback != null)
                    setGlassesOnVolumeCallback.onSuccess();
                break;

            case 6:
                if (setGlassesOffVolumeCallback == null)
                    break;

                if (setGlassesOffVolumeCallback != null)
                    setGlassesOffVolumeCallback.onSuccess();
                break;

            case 7:
                if (setLinkLossAlertDurationCallback == null)
                    break;

                if (setLinkLossAlertDurationCallback != null)
                    setLinkLossAlertDurationCallback.onSuccess();
                break;

            case 8:
                if (setLinkLossAlertVolumeCallback == null)
                    break;

                if (setLinkLossAlertVolumeCallback != null)
                    setLinkLossAlertVolumeCallback.onSuccess();
                break;
        }
    }
}
