package glasses.util;

/**
 * Case numbers of the SolosConfig callback switches for the slots toCallbackIndex returns: slot 1
 * (tap sensitivity) is case 0 and so on up to slot 9 (link-loss alert volume), case 8; slot 0 (no
 * callback) gives -1.
 */
final class ConfigCallbackType {

    private ConfigCallbackType() {
    }

    /**
     * Slot 1 becomes 0 and slot 9 becomes 8. Slot 0 becomes -1, which reaches only the default
     * branch of the callers' switches.
     */
    static int ordinal(int callbackIndex) {
        return callbackIndex - 1;
    }
}
