/*
 * Option codes; PayDialog passes the first two as button indexes.
 */
package app.vivo.ads;

public interface PayOptions {

    int CHANNEL_ONE = 1;
    int CHANNEL_TWO = 2;
    int CHANNEL_EIGHT = 8;
}
