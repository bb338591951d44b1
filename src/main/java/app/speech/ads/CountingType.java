/*
 * Order matters: MainActivity takes (ordinal + 1) * 10 as the last number.
 */
package app.speech.ads;

// Counting from 1 to 10, 20, ... 100.
public enum CountingType {
    Ten, Twenty, Thirty, Forty, Fifty, Sixty, Seventy, Eighty, Ninety, Hundred
}
