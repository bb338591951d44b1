/*
 * Button events that Utils.logEvent logs by their enum name; Audio is the only one.
 */
package app.speech.ads;

public enum ButtonEvents {
    Audio
}
